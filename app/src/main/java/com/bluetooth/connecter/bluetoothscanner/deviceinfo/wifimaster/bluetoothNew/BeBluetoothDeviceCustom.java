/*
 * Holds one scanned Bluetooth device as the app shows it: address, name, signal strength,
 * discovery time, bond state, major class and LE flag. The scanning constructor copies these from
 * a BluetoothDevice. Nameless devices get a numbered placeholder name, kept in a static map keyed
 * by address so the same address gets the same label each time. Equality and hashing use only the
 * address, so rescans of one device count as the same entry. The bond-state and class-name methods
 * query the adapter for the address in BeHelper.beSelectedDeviceMac, not this object's own
 * address.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew;

import android.Manifest;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class BeBluetoothDeviceCustom {


    /**
     * Built on the first call to getBluetoothDeviceKnownSupportedServices and reused after that;
     * transient, so Java serialization leaves it out.
     */
    private transient Set mServiceSet;
    /**
     * Shared by every instance: maps a MAC address to the name given to it, filled by
     * assignUnknownName and setName.
     */
    private static volatile HashMap<String, String> deviceNames = new HashMap<>();
    private static final Object lock = new Object();
    /**
     * Counter behind the placeholder names; read and incremented only under lock in
     * assignUnknownName.
     */
    private static volatile int deviceNum = 0;

    private String name;
    private String mac;
    private int rssi;
    private long lastDiscovered;

    private BluetoothDevice bluetooth_device;
    private int bondState;
    private int deviceClass;
    private boolean Is_LE_Device;
    private int type;


    public BeBluetoothDeviceCustom() { }

    /**
     * The device must be non-null, since its address is read before any other step.
     */
    public BeBluetoothDeviceCustom(Context context, BluetoothDevice device, int rssi, boolean Is_LE_Device) {

        this.mac = device.getAddress();
        // Without the permission on Android 12+, only mac is set. Name stays null (getName then gives "Unknown"),
        // and rssi and lastDiscovered stay 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        this.type = device.getType();
        this.bondState =device.getBondState();
        this.bluetooth_device = device;
        this.Is_LE_Device = Is_LE_Device;
        // Falls back to the uncategorized major class when the device reports no class.
        this.deviceClass =(device.getBluetoothClass() !=null)?device.getBluetoothClass().getMajorDeviceClass():BluetoothClass.Device.Major.UNCATEGORIZED;
        this.rssi = rssi;
        this.lastDiscovered = new Date().getTime();

        // A null or empty reported name goes to assignUnknownName; mac is already set at this
        // point, which that method needs as its map key.
        if (device.getName() == null || device.getName().isEmpty()) {
            assignUnknownName();
        } else {
            this.name = device.getName();
        }
    }

    /**
     * Builds an entry without a BluetoothDevice; bondState, deviceClass and the LE flag keep their
     * defaults, and lastDiscovered is the current time in milliseconds.
     */
    public BeBluetoothDeviceCustom(String name, String mac, int rssi,int type) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
        this.type = type;
        this.lastDiscovered = new java.util.Date().getTime();
    }

    /**
     * Runs under the shared lock so two threads naming new devices cannot take the same number. A
     * MAC seen before gets its stored name back. Otherwise the counter rises, e.g. the third new
     * address becomes "Unknown Device (3)".
     */
    private void assignUnknownName() {

        synchronized (lock) {

            if(deviceNames.containsKey(mac)) {
                this.name = deviceNames.get(mac);
            } else {
                deviceNum++;
                this.name = "Unknown Device" + " (" + deviceNum + ")";
                deviceNames.put(mac, name);
            }

        }
    }

    /**
     * Compares only MAC addresses, so two entries for one device with different RSSI or name are
     * equal; this matches hashCode.
     */
    public boolean equals(Object o) {
        if(o instanceof BeBluetoothDeviceCustom) {
            return mac.equals(((BeBluetoothDeviceCustom) o).mac);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return (mac == null) ? 0 : mac.hashCode();
    }


    public BluetoothDevice getBluetoothDevice() {
        return bluetooth_device;
    }
    /**
     * Reads the live bond state from the adapter rather than the stored bondState. Without the
     * permission on Android 12+ it passes ERROR, which resolveBondingState turns into "Unknown".
     */
    public String getBluetoothDeviceBondState(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return resolveBondingState(BluetoothDevice.ERROR);
        }
        int bondState = ((BluetoothManager)
                context.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getRemoteDevice(BeHelper.beSelectedDeviceMac).getBondState();

        return resolveBondingState(bondState);
    }
    /**
     * Same adapter lookup as the bond-state method, but passes the full device class code to the
     * resolver, or the uncategorized code when the device has no class.
     */
    public String getBluetoothDeviceClassName(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return BeBluetoothClassResolver.resolveMajorDeviceClass(BluetoothClass.Device.Major.UNCATEGORIZED);
        }
        BluetoothClass bluetoothClass = ((BluetoothManager)
                context.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getRemoteDevice(BeHelper.beSelectedDeviceMac).getBluetoothClass();
        int classCode = (bluetoothClass != null) ? bluetoothClass.getDeviceClass() : BluetoothClass.Device.Major.UNCATEGORIZED;

        return BeBluetoothClassResolver.resolveMajorDeviceClass(classCode);
    }
    /**
     * Double-checked locking on this: the first call builds the set, and later calls return that
     * same unmodifiable set whatever context they pass. Each enum value is kept when the device's
     * class reports that service; a missing class adds nothing, so the set may be empty.
     */
    public Set<BeBluetoothService> getBluetoothDeviceKnownSupportedServices(Context context) {
        if (mServiceSet == null) {
            synchronized (this) {
                if (mServiceSet == null) {
                    HashSet<BeBluetoothService> serviceSet = new HashSet<BeBluetoothService>();
                    for (BeBluetoothService service : BeBluetoothService.values()) {

                        ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT);
                        if(bluetooth_device != null) {
                            if (bluetooth_device.getBluetoothClass() != null && bluetooth_device.getBluetoothClass().hasService(service.getAndroidConstant())) {
                                serviceSet.add(service);
                            }
                        }else {
                            // With no device held, a toast is shown for each enum value and the
                            // cached set stays empty.
                            Toast.makeText(context, "null bebluetooth", Toast.LENGTH_SHORT).show();
                        }
                    }
                    mServiceSet = Collections.unmodifiableSet(serviceSet);
                }
            }
        }
        return mServiceSet;
    }
    /**
     * Like getBluetoothDeviceClassName, but reduces the class to its major part before resolving
     * it.
     */
    public String getBluetoothDeviceMajorClassName(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return BeBluetoothClassResolver.resolveMajorDeviceClass(BluetoothClass.Device.Major.UNCATEGORIZED);
        }
        BluetoothClass bluetoothClass = ((BluetoothManager)
                context.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getRemoteDevice(BeHelper.beSelectedDeviceMac).getBluetoothClass();
        int classCode = (bluetoothClass != null) ? bluetoothClass.getMajorDeviceClass() : BluetoothClass.Device.Major.UNCATEGORIZED;
        return BeBluetoothClassResolver.resolveMajorDeviceClass(classCode);
    }
    public int getBondState() {
        return bondState;
    }
    public int getDeviceClass() {
        return deviceClass;
    }
    public long getLastDiscovered() {
        return lastDiscovered;
    }
    public String getMac() {
        // A null mac is replaced with a fixed placeholder address and stored, so later calls and
        // equals see that value.
        return (mac == null) ? mac = "00:00:00:00:00:00" : mac;
    }
    public String getName() {
        // Stores "Unknown" into name on the first read when it is null, so the value sticks.
        return (name == null) ? name = "Unknown" : name;
    }
    /**
     * Maps RSSI in dBm to a rough distance by thresholds checked from strongest down, and the
     * first match wins. For example, -65 fails > -40 and > -60 but passes > -70, giving "2m"; -90
     * or below gives "6+ m".
     */
    public String getRange() //in meter
    {
        try {
            if (rssi > -40)
                return "0.5m";
            if (rssi > -60)
                return "1m";
            if (rssi > -70)
                return "2m";
            if (rssi > -75)
                return "3m";
            if (rssi > -80)
                return "4m";
            if (rssi > -85)
                return "5m";
            if (rssi > -90)
                return "6m";
            else
                return "6+ m";
        } catch (Exception exception) {
            return null;
        }
    }
    public int getRssi() {
        return rssi;
    }
    public String getRssiString() {
        // Short.MIN_VALUE marks an unavailable RSSI value
        return (rssi == Short.MIN_VALUE) ? "---" : "" + rssi;
    }
    public int getType() {
        return type;
    }
    public boolean is_LE_Device() {
        return Is_LE_Device;
    }
    public void setBluetoothDevice(BluetoothDevice bluetooth_device) {
        this.bluetooth_device = bluetooth_device;
    }
    public void setBondState(int bondState) {
        this.bondState = bondState;
    }
    public void setDeviceClass(int deviceClass) {
        this.deviceClass = deviceClass;
    }
    public void setLastDiscovered(long lastDiscovered) {
        this.lastDiscovered = lastDiscovered;
    }
    public void setMac(String mac) {
        this.mac = mac;
    }
    public void setName(String name) {
        this.name = name;
        // Also records the name in the shared map under the current mac, so a later nameless scan
        // of that address through the scanning constructor reuses it.
        deviceNames.put(mac, name);
    }
    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void set_LE_Device(boolean Is_LE_Device) {
        this.Is_LE_Device = Is_LE_Device;
    }

    /**
     * Turns BluetoothDevice bond constants into display text; any other value, ERROR included,
     * gives "Unknown".
     */
    private static String resolveBondingState(int bondState) {

        switch (bondState) {
            case BluetoothDevice.BOND_BONDED:
                return "Paired";
            case BluetoothDevice.BOND_BONDING:
                return "Pairing";
            case BluetoothDevice.BOND_NONE:
                return "Unbonded";
        }

        return "Unknown";
    }





}
