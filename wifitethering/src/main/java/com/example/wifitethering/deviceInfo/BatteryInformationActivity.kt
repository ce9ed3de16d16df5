/*
 * Shows the device's battery properties as a list of titled rows while the screen is in the
 * foreground. A receiver is registered in onResume and removed in onPause. It passes each
 * battery-changed broadcast to newBatteryValues, which rebuilds the rows from the intent extras
 * and BatteryManager properties and puts a new adapter on the RecyclerView. Both the on-screen
 * back button and system back go through one callback. That callback either shows an interstitial
 * ad or counts an interaction and closes the activity.
 */
package com.example.wifitethering.deviceInfo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.annas.admobads.InterstitialManager
import com.bumptech.glide.Glide
import com.example.wifitethering.R
import com.example.wifitethering.databinding.ActivityBatteryInformationBinding
import com.example.wifitethering.modelClasses.GeneralDataModel
import com.example.wifitethering.utils.PropertiesViewHolder

class BatteryInformationActivity : AppCompatActivity() {
    private lateinit var binding : ActivityBatteryInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBatteryInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Glide.with(this).load(getDrawable(R.drawable.sensor_info)).into(binding.image)
        // Routes the button through the dispatcher so it reaches the same callback as system back,
        // registered just below.
        binding.backBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // An ad is shown only when one is loaded and InterstitialManager reports enough
                // interactions. Otherwise this visit counts as one more interaction and the
                // activity closes without an ad.
                if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {
                    InterstitialManager.showInterstitialAd(this@BatteryInformationActivity, binding.backBtn, true);
                } else {
                    InterstitialManager.addInteraction();
                    finish();
                }
            }

        })

    }

    /**
     * Kept as a field so that onPause unregisters the same instance that loadBatterySection
     * registered.
     */
    private val dataBroadcaster: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Connect and disconnect broadcasts reach here too. They carry no EXTRA_PRESENT, so
            // only battery-changed broadcasts update the list.
            if (intent.action == Intent.ACTION_BATTERY_CHANGED) newBatteryValues(intent)
        }
    }


    /**
     * Runs once per battery broadcast and builds a new list each time, so rows never pile up
     * across updates.
     */
    private fun newBatteryValues(i: Intent) {
        val batteryList = arrayListOf<GeneralDataModel>()

        // Defaults to false, so an intent without this extra is treated like a device with no
        // battery: a toast appears and the list ends up empty.
        val batterypresent = i.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)
        if (batterypresent) {
            // Health
            val health = i.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
            // Any health code not listed maps to -1, and the check below then adds no Health row.
            val stringHealth = when (health) {
                BatteryManager.BATTERY_HEALTH_COLD -> R.string.battery_health_chilly
                BatteryManager.BATTERY_HEALTH_DEAD -> R.string.battery_health_dead
                BatteryManager.BATTERY_HEALTH_GOOD -> R.string.battery_health_satisfactory
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> R.string.battery_health_overheat
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> R.string.battery_health_High_voltage
                BatteryManager.BATTERY_HEALTH_UNKNOWN -> R.string.unknown
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> R.string.battery_health_unspecified_Error
                else -> -1
            }

            if(stringHealth != -1) {
                val healthStatus = getString(stringHealth)
                batteryList.add((GeneralDataModel("Health", healthStatus)))
            }

            // Level
            val batteryLever = i.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val maxLevel = i.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

            // Plugged
            val plugged: Int = i.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
            // A plugged value of 0 (on battery) or any unlisted source shows the "none" text.
            val stringPlugged = when (plugged) {
                BatteryManager.BATTERY_PLUGGED_AC -> R.string.battery_plugged_ac
                BatteryManager.BATTERY_PLUGGED_USB -> R.string.battery_plugged_usb
                BatteryManager.BATTERY_PLUGGED_WIRELESS -> R.string.battery_plugged_wireless
                else -> R.string.battery_plugged_none
            }
            val chargingPlugged = getString(stringPlugged)
            batteryList.add(GeneralDataModel("Plugged", chargingPlugged))

            // Battery Status
            val status = i.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            // Only UNKNOWN hides the row. Any other unlisted value falls to discharging, including
            // a missing extra (-1) and NOT_CHARGING.
            val stringStatus = when (status) {
                BatteryManager.BATTERY_STATUS_CHARGING -> R.string.battery_status_charging
                BatteryManager.BATTERY_STATUS_UNKNOWN -> -1
                BatteryManager.BATTERY_STATUS_FULL -> R.string.battery_status_full
                else -> R.string.battery_status_discharging
            }

            if(stringStatus != -1){
                val chargingStatus = getString(stringStatus)
                batteryList.add(GeneralDataModel("Battery Charging Status", chargingStatus))
            }

            // Battery Tech
            val others = i.extras

            // When the intent has no extras bundle, the Technology row is skipped.
            others?.let {
                val batteryTechnology = it.getString(BatteryManager.EXTRA_TECHNOLOGY)

                if("" != batteryTechnology){
                    batteryList.add(GeneralDataModel("Technology", batteryTechnology!!))
                }

            }

            // Temperature Value
            val batteryTemperature = i.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
            // The extra is in tenths of a degree, so 253 becomes "25.3 °C". Zero and negative
            // readings add no row.
            if (batteryTemperature > 0) {
                val temp = "${(batteryTemperature / 10f)} °C"
                batteryList.add(GeneralDataModel("Temperature", temp))
            }

            // Battery Voltage Value
            val voltageReadings = i.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
            // The extra is already in millivolts, so it is shown as is, for example "4123 mV".
            if (voltageReadings > 0) {
                val voltage = "$voltageReadings mV"
                batteryList.add(GeneralDataModel("batteryVoltage", voltage))
            }

            // Battery Capacity Value
            val batteryCapacity =  getBatteryCapacity(this)
            // Added only when getBatteryCapacity yields a positive whole number of mAh.
            if (batteryCapacity > 0) {
                val capacity  = "$batteryCapacity mAh"
                batteryList.add(GeneralDataModel("Capacity", capacity))
            }

        } else {
            Toast.makeText(this, "No Battery present", Toast.LENGTH_SHORT).show()

        }
        // The rows appear in a random order, which changes with every broadcast.
        batteryList.shuffle()
        // A new adapter that captures this call's list is set on each update, and it replaces the
        // previous adapter.
        binding.recyclerView.adapter = object : RecyclerView.Adapter<ViewHolder>() {
            override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
                return PropertiesViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.properties_layout, viewGroup, false))
            }

            override fun onBindViewHolder(viewHolderRt: ViewHolder, i: Int) {
                // The cast holds because onCreateViewHolder only creates PropertiesViewHolder
                // instances.
                val holderRt1 = viewHolderRt as PropertiesViewHolder
                holderRt1.header.text = batteryList[i].key
                holderRt1.description.text = batteryList[i].value
            }

            override fun getItemCount(): Int {
                return batteryList.size
            }
        }
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getBatteryCapacity(ctx: Context): Long {
        // Reads two live properties: the remaining charge in µAh and the remaining level as a
        // percentage.
        val bm = ctx.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val chargeCounter = bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        val capacity = bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // The charge counter (µAh) in mAh, scaled from the remaining percentage to 100 %. For
        // example, 3,000,000 µAh at 75 % gives 4,000 mAh. A zero percentage gives 0/0 = NaN in
        // Float, and toLong turns that into 0, so the capacity row is left out.
        return ((chargeCounter.toFloat() / 1000 * 100 / capacity) ).toLong();
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering here delivers the current
     * battery state at once and fills the list without waiting for a change.
     */
    override fun onResume() {
        loadBatterySection()
        super.onResume()
    }

    override fun onPause() {
        // Every onPause follows an onResume, so the receiver is registered at this point. Removing
        // it stops updates while the screen is hidden.
        unregisterReceiver(dataBroadcaster)
        super.onPause()
    }

    private fun loadBatterySection() {
        // Power connect and disconnect actions are included in the filter. onReceive ignores them
        // and only uses battery-changed intents.
        val iFilter = IntentFilter()
        iFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        iFilter.addAction(Intent.ACTION_POWER_CONNECTED)
        iFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        registerReceiver(dataBroadcaster, iFilter)

    }
}
