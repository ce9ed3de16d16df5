/*
 * Shows one Bluetooth device passed in through intent extras (name, MAC, RSSI, type), lets the
 * user pair or unpair a device, and starts a BeBluetoothManager scan that watches that MAC.
 * onCreate builds a BeBluetoothDeviceCustom from the extras, fills the labels, picks scan flags by
 * device type and by BeHelper.beHelperEnabled, registers a bond-state receiver and starts the
 * scan. onDestroy undoes those steps in reverse. Scan results come back through onScanFinished
 * into updateDisplay, which shows the first sighting beside the latest one. Pair taps act on the
 * shared BeHelper.beBluetoothDevice rather than on the device built from the extras, and the pair
 * label follows bond broadcasts.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityDetailsBinding;
import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * onScanFinished, bluetoothOff and bluetoothOn implement the two BeBluetoothManager listener
 * interfaces, and the activity passes itself to the manager's onResume and onPause.
 */
public class DetailsActivity extends AppCompatActivity implements BeBluetoothManager.BluetoothScanListener, BeBluetoothManager.BluetoothStateListener {
    /**
     * Assigned once, in onCreate; updateDisplay reads these but never rewrites them.
     */
    String rssiText;
    String lastDiscoveredText;

    /**
     * Starts as the device built from the extras and is replaced by each device that updateDisplay
     * receives.
     */
    private BeBluetoothDeviceCustom beDevice;
    /**
     * onCreate creates this before the first updateDisplay call, which formats with it.
     */
    SimpleDateFormat dateFormat;


    private Context activityContext;

    private String TAG = "DetailsActivity";
    ActivityDetailsBinding binding;
    /**
     * Its calls come in pairs: onResume then startScan in onCreate, and stopScan then onPause in
     * onDestroy and in bluetoothOff.
     */
    public BeBluetoothManager beBluetoothManager = new BeBluetoothManager();

    /**
     * Only two transitions change the label: BONDING to BONDED and BONDED to NONE. Any other
     * transition, such as BONDING to NONE, leaves the text as it was. A missing extra defaults to
     * ERROR, which matches neither case.
     */
    private final BroadcastReceiver mPairReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)){
                final int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                final int prevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR);

                if (state == BluetoothDevice.BOND_BONDED && prevState == BluetoothDevice.BOND_BONDING){
                    binding.beTxtPairDevice.setText("Paired");

                } else if (state == BluetoothDevice.BOND_NONE && prevState == BluetoothDevice.BOND_BONDED){
                    binding.beTxtPairDevice.setText("Pair Now");


                }
            }
        }
    };

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
         binding = ActivityDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Edge-to-edge lets content run under the system bars, so the root is padded by their
        // insets. Returning the insets unconsumed lets child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        activityContext = this;
        // HH is the 24-hour clock, so an afternoon time such as 14:05:09 keeps its hour.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        binding.btnPairDeviceCard.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"MissingPermission", "DefaultLocale"})
            @Override
            public void onClick(View view) {
                // Without a current device or, on Android 12+, the BLUETOOTH_CONNECT grant the tap does nothing and
                // shows no message.
                if (BeHelper.beBluetoothDevice == null) {
                    return;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(DetailsActivity.this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                // A bonded device is unpaired and any other state starts pairing. The label itself
                // changes later, through mPairReceiver.
                if (BeHelper.beBluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED){
                    unpairDevice(BeHelper.beBluetoothDevice);
                    Snackbar.make(binding.main, "Effect May Take Time, Please Wait", Snackbar.LENGTH_LONG).show();
                } else {
                    pairDevice(BeHelper.beBluetoothDevice);
                    Snackbar.make(binding.main, "Effect May Take Time, Please Wait", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        String name  = getIntent().getStringExtra("name");
        String mac = getIntent().getStringExtra("mac");
        // A missing rssi extra becomes Short.MIN_VALUE (-32768). A missing type becomes 0, which
        // is neither DEVICE_TYPE_CLASSIC nor DEVICE_TYPE_LE, so it takes the last branch of each
        // type split below.
        int rssi = getIntent().getIntExtra("rssi", Short.MIN_VALUE);
        int type = getIntent().getIntExtra("type", 0);

        beDevice = new BeBluetoothDeviceCustom(name,mac,rssi,type);

        // These two strings keep the first sighting. updateDisplay puts them in beTxt14 and
        // beTxt16, next to the latest sighting's values in beTxt18 and beTxt20.
        lastDiscoveredText = dateFormat.format(beDevice.getLastDiscovered());
        rssiText = String.valueOf(beDevice.getRssi());

        // The first label comes from the shared BeHelper.beIsPaired flag, not from a bond-state
        // query; after this only mPairReceiver changes it.
        if (BeHelper.beIsPaired){
            binding.beTxtPairDevice.setText("Paired");

        } else {
            binding.beTxtPairDevice.setText("Pair Now");

        }

        binding.beTxt2.setText(beDevice.getName());
        binding.beTxt4.setText(beDevice.getMac());
        // The type name is read from BeHelper.beSelectedDeviceClass, not from the type extra.
        binding.beTxt6.setText(NewBluetoothActivity.getTypeName(BeHelper.beSelectedDeviceClass));
        // These three labels are fixed text, and nothing in this activity updates them.
        binding.beTxt8.setText("Uncategorized");
        binding.beTxt10.setText("Uncategorized");
        binding.beTxt12.setText("Unbonded");

        // On this first call both column pairs show the sighting from the extras; later calls
        // change only beTxt18 and beTxt20.
        updateDisplay(beDevice);

        // BeHelper.beHelperEnabled chooses which set of scan flags is applied. Both sets end by
        // passing this device's MAC to setWatchMac.
        if (BeHelper.beHelperEnabled) {
            // Set only once the scan settings were applied without error
            BeBluetoothManager watchManager = null;
            BeBluetoothDeviceCustom watchDevice = null;
            try {
                // Classic, LE and every other type (the default 0 included) each get their own
                // scan settings. The else branch repeats the same split with the classic and LE
                // flags set the other way.
                if (beDevice.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC) {
                    beBluetoothManager.setBeIsScanningClassic(false);
                } else if (beDevice.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
                    beBluetoothManager.setBeIsScanningLE(true);
                    // Only the LE case sets the LE cycle pause and the discovery deadline, to 1000
                    // and 3000 in both branches.
                    beBluetoothManager.setBePauseLECycle(1000);
                    beBluetoothManager.setBeDiscoveryDeadline(3000);
                } else {
                    beBluetoothManager.setBeIsScanningClassic(false);
                    beBluetoothManager.setBeIsScanningLE(true);
                }

                watchManager = beBluetoothManager;
                watchDevice = beDevice;


            } catch (Exception e){

            }

            watchManager.setWatchMac(watchDevice.getMac());

        } else {
            if (beDevice.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC) {
                beBluetoothManager.setBeIsScanningClassic(true);
            } else if (beDevice.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
                beBluetoothManager.setBeIsScanningLE(false);
                beBluetoothManager.setBePauseLECycle(1000);
                beBluetoothManager.setBeDiscoveryDeadline(3000);
            } else {
                beBluetoothManager.setBeIsScanningClassic(true);
                beBluetoothManager.setBeIsScanningLE(false);
            }

            beBluetoothManager.setWatchMac(beDevice.getMac());

        }

        // The receiver is registered once here and unregistered once in onDestroy, so it lives
        // exactly as long as the activity.
        registerReceiver(mPairReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));

        // The manager's onResume receives this activity before startScan runs; onDestroy reverses
        // that order.
        beBluetoothManager.onResume(this);
        beBluetoothManager.startScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mPairReceiver);
        beBluetoothManager.stopScan();
        beBluetoothManager.onPause(this);
    }

    /**
     * beTxt14 and beTxt16 are redrawn from the stored first-sighting strings, while beTxt18 and
     * beTxt20 take the passed device's time and RSSI string.
     */
    private void updateDisplay(BeBluetoothDeviceCustom device) {
        beDevice = device;

        binding.beTxt14.setText(lastDiscoveredText);
        binding.beTxt16.setText(rssiText);
        binding.beTxt18.setText(dateFormat.format(beDevice.getLastDiscovered()));
        binding.beTxt20.setText(device.getRssiString());

    }

    /**
     * Calls BluetoothDevice.createBond by reflection. A lookup or invocation failure is only
     * printed, so no exception reaches the click handler and its Snackbar still shows.
     */
    private void pairDevice(BluetoothDevice device){
        try{
            Method method = device.getClass().getMethod("createBond");
            method.invoke(device);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same reflective pattern with removeBond; failures are printed and swallowed.
     */
    private void unpairDevice(BluetoothDevice device){
        try{
            Method method = device.getClass().getMethod("removeBond");
            method.invoke(device);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onScanFinished(ArrayList<BeBluetoothDeviceCustom> devices) {
        // Only the first device in the list is shown, and an empty list leaves the display as it
        // was.
        if (!devices.isEmpty()) updateDisplay(devices.get(0));
    }

    @Override
    public void bluetoothOff() {
        // Releases the manager the same way onDestroy does, then hands result code 1 to the caller
        // as the activity finishes.
        beBluetoothManager.stopScan();
        beBluetoothManager.onPause(this);
        setResult(1);
        finish();

    }

    /**
     * Bluetooth turning back on needs no action on this screen.
     */
    @Override
    public void bluetoothOn() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
