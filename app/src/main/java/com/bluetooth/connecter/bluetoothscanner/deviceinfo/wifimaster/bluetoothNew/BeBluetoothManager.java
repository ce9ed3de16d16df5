/*
 * Collects nearby Bluetooth devices from classic discovery, LE scan callbacks and the
 * bonded-device set into one list, and hands that list to a listener after each pass. Scanning
 * runs as timed cycles on a Handler: a start method begins a scan and posts a stop runnable, the
 * stop runnable ends the scan, ages stale entries and reports, and the stop method posts a restart
 * while that mode's flag is still set. onResume must run before scanning, because it stores the
 * context used by permission checks and device construction and registers the broadcast receivers,
 * and onPause unregisters them. A non-empty watchMac narrows adding to one address and ends
 * scanning as soon as that device is seen. A2DP connection state is tracked in a static flag that
 * gates playing an asset sound.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Set;

public class BeBluetoothManager {

    /**
     * Set when the A2DP profile service connects, cleared when it disconnects, and handed to
     * closeProfileProxy in onPause.
     */
    public BluetoothA2dp beA2dpProxy;
    public AudioManager beAudioManager;
    /**
     * Assigned in onResume only when the context implements the interface, and unlike
     * beScanListener it is not cleared in onPause.
     */
    public BluetoothStateListener beStateListener;
    /**
     * Set by onResume and onPause. Permission checks, device construction and asset loading all
     * read it, so one of those must run before any scan or sound call.
     */
    private Context beContext;
    private final BroadcastReceiver beBTStateReceiver =
            new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    if ("android.bluetooth.adapter.action.STATE_CHANGED"
                            .equals(intent.getAction())) {
                        // Integer.MIN_VALUE is the default when the extra is missing. It matches
                        // neither STATE_OFF nor STATE_ON, and the turning-on and turning-off
                        // states are ignored as well.
                        int state =
                                intent.getIntExtra(
                                        "android.bluetooth.adapter.extra.STATE",
                                        Integer.MIN_VALUE);
                        if (state == BluetoothAdapter.STATE_OFF) {
                            if (beStateListener != null) beStateListener.bluetoothOff();
                            return;
                        }
                        if (state == BluetoothAdapter.STATE_ON && beStateListener != null) {
                            beStateListener.bluetoothOn();
                        }
                    }
                }
            };
    /**
     * getDefaultAdapter returns null on hardware without Bluetooth. Only isBluetoothSupported and
     * isBluetoothEnabled test for that; the other methods use the adapter directly, so callers
     * check support first.
     */
    private BluetoothAdapter beBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    private final BroadcastReceiver beClassicReceiver =
            new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    if ("android.bluetooth.device.action.FOUND"
                            .equals(intent.getAction())) {
                        BluetoothDevice bluetoothDevice =
                                intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                        // A missing RSSI extra yields Short.MIN_VALUE (-32768), the same value
                        // processResults assigns to stale devices.
                        short rssi =
                                intent.getShortExtra(
                                        "android.bluetooth.device.extra.RSSI", Short.MIN_VALUE);
                        // With watchMac empty every found device is offered to addDevice.
                        // Otherwise only the matching address is added, after which scanning stops
                        // and the list is reported at once rather than on the next timer.
                        if (watchMac.isEmpty())
                            addDevice(
                                    new BeBluetoothDeviceCustom(beContext, bluetoothDevice, rssi, false));
                        else if (watchMac.equals(bluetoothDevice.getAddress())) {
                            addDevice(
                                    new BeBluetoothDeviceCustom(beContext, bluetoothDevice, rssi, false));
                            stopVirtualScan();
                            refreshResults();
                        }
                    }
                }
            };
    /**
     * Entries are matched through indexOf, so BeBluetoothDeviceCustom equality decides whether a
     * sighting updates an entry or appends a new one. The list itself, not a copy, is passed to
     * the scan listener.
     */
    private ArrayList<BeBluetoothDeviceCustom> beBtDevices = new ArrayList();
    private boolean beIsScanningClassic;
    private boolean beIsScanningLE;
    private boolean beIsScanningPaired;
    /**
     * Age limit in seconds used by processResults.
     */
    private int beDiscoveryDeadline = 12;
    /**
     * An empty list means no filtering; otherwise only listed MACs are kept.
     */
    private ArrayList<String> beFiltersMac = new ArrayList();
    /**
     * One player is reused for every playback; playSound refuses while it is playing, and onPause
     * stops it.
     */
    private final MediaPlayer bePlayer = new MediaPlayer();
    private BluetoothScanListener beScanListener;
    /**
     * Registered twice in onResume, once per A2DP action, so both kinds of intent reach this
     * receiver.
     */
    private BroadcastReceiver beSoundReceiver =
            new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    if ("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED"
                            .equals(intent.getAction())) {
                        // Connecting and disconnecting states leave the flag as it is.
                        // PLAYING_STATE_CHANGED intents also arrive here, but the action check
                        // drops them.
                        int state =
                                intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
                        if (state == BluetoothProfile.STATE_CONNECTED) {
                            setIsA2dpReady(true);
                            return;
                        }
                        if (state == BluetoothProfile.STATE_DISCONNECTED) {
                            setIsA2dpReady(false);
                        }
                    }
                }
            };
    /**
     * Must stay non-null, because both scan callbacks call isEmpty on it; the empty string turns
     * watch mode off.
     */
    public String watchMac = "";
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so every scan
     * runnable runs on that thread, and construction needs a thread that has a Looper.
     */
    private Handler beHandler = new Handler();
    private BluetoothAdapter.LeScanCallback beLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {
                public void onLeScan(BluetoothDevice bluetoothDevice, int rssi,
                                     byte[] scanRecord) {
                    if (watchMac.isEmpty())
                        addDevice(
                                new BeBluetoothDeviceCustom(
                                        beContext, bluetoothDevice, rssi, true));
                    else if (watchMac.equals(bluetoothDevice.getAddress())) {
                        addDevice(
                                new BeBluetoothDeviceCustom(
                                        beContext, bluetoothDevice, rssi, true));
                        stopVirtualScan();
                        refreshResults();
                    }
                }
            };
    /**
     * Milliseconds between the end of one classic discovery and the start of the next.
     */
    private long bePauseClassicCycle = 1000L;
    /**
     * Posted by stopClassicScan; restarts discovery after the pause.
     */
    private Runnable bePauseClassicRun =
            new Runnable() {
                public void run() {
                    startClassicScan();
                }
            };
    private long bePauseLECycle = 1000L;
    private BluetoothProfile.ServiceListener beA2dpListener =
            new BluetoothProfile.ServiceListener() {
                public void onServiceConnected(int profileType, BluetoothProfile profile) {
                    // The readiness flag is seeded from AudioManager because no connection
                    // broadcast may follow.
                    if (profileType == BluetoothProfile.A2DP) {
                        beA2dpProxy = (BluetoothA2dp) profile;
                        setIsA2dpReady(beAudioManager.isBluetoothA2dpOn());
                    }
                }

                public void onServiceDisconnected(int profileType) {
                    setIsA2dpReady(false);
                    beA2dpProxy = null;
                }
            };
    /**
     * Milliseconds between successive polls of the bonded-device set.
     */
    private long pausePairedCycle = 1000L;
    private final Runnable pausePairedRun =
            new Runnable() {
                public void run() {
                    scanPairedDevices();
                }
            };
    /**
     * Milliseconds each scan runs before its stop runnable fires. With the defaults a classic
     * cycle is 5 s of discovery plus a 1 s pause, so one report about every 6 s; LE is 1 s plus 1
     * s.
     */
    private long scanClassicCycle = 5000L;
    private long scanLECycle = 1000L;
    /**
     * Posted by startClassicScan; stopClassicScan inside it also posts the next restart when the
     * classic flag is set, which closes the loop.
     */
    private final Runnable startClassicRun =
            new Runnable() {
                public void run() {
                    stopClassicScan();
                    processResults();
                    refreshResults();
                }
            };
    /**
     * Same role for LE: stops the scan, ages entries, reports, and through stopLEScan schedules
     * pauseLERun.
     */
    private Runnable startLERun =
            new Runnable() {
                public void run() {
                    stopLEScan();
                    processResults();
                    refreshResults();
                }
            };

    /**
     * Static, so the value is shared by every instance. The A2DP receiver, the profile listener
     * and the public setter write it; playSound reads it.
     */
    private static boolean beIsA2dpReady;
    private Runnable pauseLERun =
            new Runnable() {
                public void run() {
                    startLEScan();
                }
            };

    /**
     * Only modes whose flags were set beforehand through the setters are started. Bonded-device
     * polling is not started here; scanPairedDevices starts it.
     */
    private void startVirtualScan() {
        if (beIsScanningClassic) startClassicScan();

        if (beIsScanningLE) startLEScan();
    }

    /**
     * Removes the pending repoll, which ends the loop that scanPairedDevices keeps alive by
     * reposting itself.
     */
    private void stopPairedScan() {
        beHandler.removeCallbacks(pausePairedRun);
    }

    /**
     * removeBond is not part of the public SDK, so it is found and invoked by reflection. Any
     * failure is printed and ignored, with no report to the caller.
     */
    private void unpairDevice(BeBluetoothDeviceCustom device) {
        try {
            Object bluetoothDevice = device.getBluetoothDevice();
            Method method = bluetoothDevice.getClass().getMethod("removeBond", (Class[]) null);
            method.invoke(bluetoothDevice, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the fresh sighting into the stored entry instead of replacing it, so the object
     * already held in the list keeps its identity. The name is copied only when non-empty, so a
     * nameless sighting does not erase a known name.
     */
    private void updateDevice(BeBluetoothDeviceCustom device, int index) {
        BeBluetoothDeviceCustom device1 = beBtDevices.get(index);
        device1.setLastDiscovered(device.getLastDiscovered());
        device1.setRssi(device.getRssi());
        device1.setBondState(device.getBondState());
        device1.setBluetoothDevice(device.getBluetoothDevice());
        if ((device.getName() != null) && (!device.getName().isEmpty())) device1.setName(device.getName());
    }

    /**
     * Filtering runs first: with any filter present, a device whose MAC is not listed is dropped
     * entirely, neither added nor updated.
     */
    public void addDevice(BeBluetoothDeviceCustom beBluetoothDeviceCustom) {
        if (beFiltersMac.isEmpty() || beFiltersMac.contains(beBluetoothDeviceCustom.getMac())) {
            int index = beBtDevices.indexOf(beBluetoothDeviceCustom);
            if (index > -1) updateDevice(beBluetoothDeviceCustom, index);
            else beBtDevices.add(beBluetoothDeviceCustom);
        }
    }

    public void addMacFilter(String mac) {
        beFiltersMac.add(mac);
    }

    /**
     * Covers only the legacy permissions; BLUETOOTH_SCAN and BLUETOOTH_CONNECT are checked
     * separately inside the scan methods.
     */
    public boolean areAllPermissionAllowed(Context context) {
        return ContextCompat.checkSelfPermission(
                context, "android.permission.BLUETOOTH")
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                context, "android.permission.BLUETOOTH_ADMIN")
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                context, "android.permission.ACCESS_COARSE_LOCATION")
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request code 10; the outcome arrives in the activity's permission result callback.
     */
    public void askForMissingPermissions(Activity activity) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{
                        "android.permission.BLUETOOTH",
                        "android.permission.BLUETOOTH_ADMIN",
                        "android.permission.ACCESS_COARSE_LOCATION"
                },
                10);
    }

    /**
     * Reports right away so the listener sees the empty list.
     */
    public void clearDevices() {
        beBtDevices.clear();
        refreshResults();
    }

    /**
     * Returns the live list, so changes made by the caller alter filtering immediately.
     */
    public ArrayList<String> getBeFiltersMac() {
        return beFiltersMac;
    }

    public String getWatchMac() {
        return watchMac;
    }

    public boolean isBluetoothEnabled() {
        return beBluetoothAdapter == null ? false : beBluetoothAdapter.isEnabled();
    }

    public boolean isBluetoothSupported() {
        return beBluetoothAdapter != null;
    }

    /**
     * Each provider check has its own try block, so a failure on one provider still lets the other
     * count; the result is true if either is on.
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService("location");
        boolean gpsEnabled = false;
        boolean networkEnabled = false;
        try {
            gpsEnabled = locationManager.isProviderEnabled("gps");
        } catch (Exception ex) {
        }
        try {
            networkEnabled = locationManager.isProviderEnabled("network");
        } catch (Exception ex) {
        }
        return (gpsEnabled || networkEnabled);
    }

    /**
     * Unregistration runs in one try block, so if one call throws (for example a receiver that was
     * never registered) the remaining steps are skipped. Pending scan runnables are not removed
     * here, so cycles continue until stopScan.
     */
    public void onPause(Context context) {
        beScanListener = null;
        beContext = context;
        try {
            context.unregisterReceiver(beClassicReceiver);
            context.unregisterReceiver(beSoundReceiver);
            context.unregisterReceiver(beBTStateReceiver);
            // 2 is the value of BluetoothProfile.A2DP.
            beBluetoothAdapter.closeProfileProxy(2, beA2dpProxy);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bePlayer.isPlaying()) bePlayer.stop();
    }

    public void onResume(Context context) {
        beContext = context;
        if (context instanceof BluetoothScanListener)
            beScanListener = (BluetoothScanListener) context;

        if (context instanceof BluetoothStateListener)
            beStateListener = (BluetoothStateListener) context;

        // Needed before the profile proxy connects, because beA2dpListener reads isBluetoothA2dpOn
        // from it.
        beAudioManager = (AudioManager) context.getSystemService("audio");
        try {
            context.registerReceiver(
                    beClassicReceiver, new IntentFilter("android.bluetooth.device.action.FOUND"));
            context.registerReceiver(
                    beSoundReceiver,
                    new IntentFilter("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED"));
            context.registerReceiver(
                    beSoundReceiver,
                    new IntentFilter("android.bluetooth.a2dp.profile.action.PLAYING_STATE_CHANGED"));
            context.registerReceiver(
                    beBTStateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
            // The proxy arrives asynchronously in beA2dpListener.onServiceConnected.
            beBluetoothAdapter.getProfileProxy(context, beA2dpListener, BluetoothProfile.A2DP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when playback actually starts; false when A2DP is not ready, the player is
     * already playing, or loading the asset fails.
     */
    public boolean playSound() {
        if (beIsA2dpReady) {
            if (bePlayer.isPlaying()) return false;
            try (AssetFileDescriptor assetFileDescriptor =
                        beContext.getAssets().openFd("siren_sound.mp3")) {
                // reset returns the reused player to the idle state, the only state in which
                // setDataSource is accepted after an earlier playback.
                bePlayer.reset();
                bePlayer.setDataSource(
                        assetFileDescriptor.getFileDescriptor(),
                        assetFileDescriptor.getStartOffset(),
                        assetFileDescriptor.getLength());
                bePlayer.prepare();
                // Volume is relative to the stream volume, so 1.0 is the player's maximum, not the
                // system's.
                bePlayer.setVolume(1.0F, 1.0F);
                bePlayer.start();
                return true;
            } catch (Exception exception) {
                return false;
            }
        }
        return false;
    }

    // Devices not seen within the discovery deadline (in seconds) get the minimum RSSI.
    public void processResults() {
        Calendar calendar = Calendar.getInstance();
        // The cutoff is now minus beDiscoveryDeadline seconds.
        // With the default of 12, a device last seen 15 s ago falls below the cutoff and is reset
        // to -32768, while one seen 5 s ago keeps its RSSI.
        calendar.add(Calendar.SECOND, -beDiscoveryDeadline);
        long cutoffMillis = calendar.getTimeInMillis();
        for (int i = 0; i < beBtDevices.size(); i++) {
            BeBluetoothDeviceCustom device = beBtDevices.get(i);
            if (device.getLastDiscovered() < cutoffMillis) device.setRssi(Short.MIN_VALUE);
        }
    }

    /**
     * The listener receives the live list on each report.
     */
    public void refreshResults() {
        if (beScanListener != null) beScanListener.onScanFinished(beBtDevices);
    }

    public void removeMacFilter(String mac) {
        beFiltersMac.remove(mac);
    }

    /**
     * Each poll wraps every bonded device with RSSI -32768 and appends " (paired)" to its name; a
     * null name becomes "null (paired)". Because updateDevice copies non-empty names, an entry
     * already found by scanning takes the suffixed name. The method reposts itself every
     * pausePairedCycle until stopPairedScan.
     */
    public void scanPairedDevices() {
        // Without BLUETOOTH_CONNECT on Android 12+ this returns before rescheduling, so the paired loop stops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(beContext, "android.permission.BLUETOOTH_CONNECT")
                != PackageManager.PERMISSION_GRANTED)
            return;


        Set<BluetoothDevice> set = beBluetoothAdapter.getBondedDevices();
        // An empty bonded set skips the loop but still ages, reports and reschedules.
        if (set.size() > 0) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                BluetoothDevice bluetoothDevice = (BluetoothDevice) iterator.next();
                BeBluetoothDeviceCustom beBluetoothDeviceCustom =
                        new BeBluetoothDeviceCustom(
                                beContext, bluetoothDevice, Short.MIN_VALUE, false);
                beBluetoothDeviceCustom.setName(beBluetoothDeviceCustom.getName() + " (paired)");
                beBluetoothDeviceCustom.setBondState(bluetoothDevice.getBondState());
                beBluetoothDeviceCustom.setBluetoothDevice(bluetoothDevice);
                addDevice(beBluetoothDeviceCustom);
            }
        }
        processResults();
        refreshResults();
        beHandler.postDelayed(pausePairedRun, pausePairedCycle);
        return;
    }

    /**
     * Value in seconds; 0 marks any device not seen in the current instant as stale.
     */
    public void setBeDiscoveryDeadline(int discoveryDeadline) {
        this.beDiscoveryDeadline = discoveryDeadline;
    }

    /**
     * Replaces the list reference, so the caller's list is shared from then on.
     */
    public void setBeFiltersMac(ArrayList<String> beFiltersMac) {
        this.beFiltersMac = beFiltersMac;
    }

    public void setIsA2dpReady(boolean beIsA2dpReady) {
        BeBluetoothManager.beIsA2dpReady = beIsA2dpReady;
    }

    public void setBePauseClassicCycle(long bePauseClassicCycle) {
        this.bePauseClassicCycle = bePauseClassicCycle;
    }

    public void setBePauseLECycle(long bePauseLECycle) {
        this.bePauseLECycle = bePauseLECycle;
    }

    public void setPausePairedCycle(long pausePairedCycle) {
        this.pausePairedCycle = pausePairedCycle;
    }

    public void setScanClassicCycle(long scanClassicCycle) {
        this.scanClassicCycle = scanClassicCycle;
    }

    public void setScanLECycle(long scanLECycle) {
        this.scanLECycle = scanLECycle;
    }

    public void setBeIsScanningClassic(boolean beIsScanningClassic) {
        this.beIsScanningClassic = beIsScanningClassic;
    }

    public void setBeIsScanningLE(boolean beIsScanningLE) {
        this.beIsScanningLE = beIsScanningLE;
    }

    public void setBeIsScanningPaired(boolean beIsScanningPaired) {
        this.beIsScanningPaired = beIsScanningPaired;
    }

    public void setWatchMac(String watchMac) {
        this.watchMac = watchMac;
    }

    /**
     * Without BLUETOOTH_SCAN this returns before posting the stop runnable, so the classic cycle
     * ends silently. Results arrive through beClassicReceiver.
     */
    public void startClassicScan() {
        if (ActivityCompat.checkSelfPermission(beContext, "android.permission.BLUETOOTH_SCAN")
                != PackageManager.PERMISSION_GRANTED) return;
        beBluetoothAdapter.startDiscovery();
        beHandler.postDelayed(startClassicRun, scanClassicCycle);
    }

    public void startLEScan() {
        if (ActivityCompat.checkSelfPermission(beContext, "android.permission.BLUETOOTH_SCAN")
                != PackageManager.PERMISSION_GRANTED) return;
        beBluetoothAdapter.startLeScan(beLeScanCallback);
        beHandler.postDelayed(startLERun, scanLECycle);
    }

    public boolean startScan() {
        startVirtualScan();
        return true;
    }

    /**
     * Without the permission, discovery is not cancelled and no restart is posted.
     */
    public void stopClassicScan() {
        if (ActivityCompat.checkSelfPermission(beContext, "android.permission.BLUETOOTH_SCAN")
                != PackageManager.PERMISSION_GRANTED) return;
        beBluetoothAdapter.cancelDiscovery();
        // Both pending runnables are removed before posting, so repeated stop calls leave at most
        // one scheduled restart.
        beHandler.removeCallbacks(startClassicRun);
        beHandler.removeCallbacks(bePauseClassicRun);
        if (beIsScanningClassic)
            beHandler.postDelayed(bePauseClassicRun, bePauseClassicCycle);
    }

    public void stopLEScan() {
        if (ActivityCompat.checkSelfPermission(beContext, "android.permission.BLUETOOTH_SCAN")
                != PackageManager.PERMISSION_GRANTED) return;
        beBluetoothAdapter.stopLeScan(beLeScanCallback);
        beHandler.removeCallbacks(startLERun);
        beHandler.removeCallbacks(pauseLERun);

        // Restarting only while the flag is set lets stopScan end the loop by clearing the flag
        // first.
        if (beIsScanningLE) {
            beHandler.postDelayed(pauseLERun, bePauseLECycle);
        }
    }

    /**
     * Flags are cleared before stopVirtualScan so the stop methods see them false and post no
     * restart. The return value is always false.
     */
    public boolean stopScan() {
        beIsScanningPaired = false;
        beIsScanningLE = false;
        beIsScanningClassic = false;
        stopVirtualScan();
        return false;
    }

    /**
     * Leaves the flags as they are, so after a watch-mode hit any mode whose flag is still set
     * gets a restart posted after its pause.
     */
    public void stopVirtualScan() {
        stopClassicScan();
        stopLEScan();
        stopPairedScan();
    }

    /**
     * Does nothing when the adapter is already on. Request code 11; if no activity handles the
     * request, a toast is shown instead.
     */
    public void turnOnBluetooth(Activity activity) {
        if (!beBluetoothAdapter.isEnabled()) {
            try {
                activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 11);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, activity.getResources().getString(R.string.turn_on_bluetooth), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Not cancelable, so the user must pick a button. Yes opens location settings with request
     * code 12; No shows a toast and closes the dialog.
     */
    public void turnOnLocation(Activity activity) {
        new AlertDialog
                .Builder(activity)
                .setMessage(
                        "Your location seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        (dialogInterface, which) -> {
                            try {
                                activity.startActivityForResult(
                                        new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 12);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        })
                .setNegativeButton("No",
                        (dialog, i) -> {
                            Toast.makeText(activity, "You need to turn on the Location so you can see nearby LTE devices!", Toast.LENGTH_SHORT).show();
                            dialog.cancel();
                        }).create().show();

    }

    /**
     * Called after every scan pass, watch-mode hit, paired poll and clear, each time with the same
     * live list.
     */
    public static interface BluetoothScanListener {
        public void onScanFinished(ArrayList<BeBluetoothDeviceCustom> devices);
    }

    /**
     * Driven by beBTStateReceiver; only the fully off and fully on adapter states reach these
     * callbacks.
     */
    public static interface BluetoothStateListener {
        public void bluetoothOff();

        public void bluetoothOn();
    }
}
