/*
 * Maps Bluetooth Low Energy identifiers to readable labels for display, using one shared
 * string-to-string table that is filled once when the object is first used. The table holds three
 * kinds of keys side by side: full 128-bit UUID strings for services, characteristics and
 * descriptors, short decimal strings for characteristic property values, and "0"/"1" for service
 * types. The lookup methods all read that table and differ in how they combine results, which
 * default they fall back on, and whether they log through android.util.Log. No call order is
 * required, because every entry is in place before any method can run.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ble

import java.util.HashMap
import java.util.UUID
import kotlin.text.trimIndent

/**
 * Singleton, so every caller shares the same table and the same entries. Its initializer runs
 * before any member is used, and the JVM's class initialization makes sure no thread sees it half
 * filled.
 */
object BleAttributes {
    /**
     * Lowercase full-UUID form, the same text used as a map key below. A lookup with this constant
     * returns "Heart Rate Measurement".
     */
    const val HEART_RATE_MEASUREMENT: String = "00002a37-0000-1000-8000-00805f9b34fb"
    /**
     * Lowercase key of the standard GATT descriptor that a client writes to turn notifications or
     * indications on or off. Looking it up returns a label that begins with "Descriptor" and a
     * line break.
     */
    const val CLIENT_CHARACTERISTIC_CONFIG: String = "00002902-0000-1000-8000-00805f9b34fb"
    /**
     * Single java.util.HashMap with no synchronization and case-sensitive keys. UUID keys are
     * lowercase with hyphens, so an uppercase or unhyphenated string finds nothing. Property
     * numbers and service types share this one key space with the UUIDs.
     */
    private val bleAttributes = HashMap<String, String>()

    /**
     * Each assignment is an ordinary put, so a later put with the same key replaces the earlier
     * value. Because of that, the order of the statements below decides what some lookups return.
     */
    init {
        // Service entries. Each key is a 16-bit assigned number placed on the standard Bluetooth
        // base UUID, written in lowercase. For example, "0000180f-0000-1000-8000-00805f9b34fb"
        // maps to "Battery Service".
        bleAttributes["0000180d-0000-1000-8000-00805f9b34fb"] = "Heart Rate Service"
        bleAttributes["0000180a-0000-1000-8000-00805f9b34fb"] = "Device Information Service"
        bleAttributes["00001800-0000-1000-8000-00805f9b34fb"] = "Generic Access"

        bleAttributes["00001801-0000-1000-8000-00805f9b34fb"] = "Generic Attribute"

        bleAttributes["00001802-0000-1000-8000-00805f9b34fb"] = "Immediate Alert"

        bleAttributes["00001803-0000-1000-8000-00805f9b34fb"] = "Link Loss"

        bleAttributes["00001804-0000-1000-8000-00805f9b34fb"] = "Tx Power"

        bleAttributes["00001805-0000-1000-8000-00805f9b34fb"] = "Current Time Service"

        bleAttributes["00001806-0000-1000-8000-00805f9b34fb"] = "Reference Time Update Service"

        bleAttributes["00001807-0000-1000-8000-00805f9b34fb"] = "Next DST Change Service"

        bleAttributes["00001808-0000-1000-8000-00805f9b34fb"] = "Glucose"

        bleAttributes["00001809-0000-1000-8000-00805f9b34fb"] = "Health Thermometer"

        bleAttributes["0000180e-0000-1000-8000-00805f9b34fb"] = "Phone Alert Status Service"

        bleAttributes["0000180f-0000-1000-8000-00805f9b34fb"] = "Battery Service"

        bleAttributes["00001810-0000-1000-8000-00805f9b34fb"] = "Blood Pressure"

        bleAttributes["00001811-0000-1000-8000-00805f9b34fb"] = "Alert Notification Service"

        bleAttributes["00001812-0000-1000-8000-00805f9b34fb"] = "Human Interface Device"

        bleAttributes["00001813-0000-1000-8000-00805f9b34fb"] = "Scan Parameters"

        bleAttributes["00001814-0000-1000-8000-00805f9b34fb"] = "Running Speed and Cadence"

        bleAttributes["00001815-0000-1000-8000-00805f9b34fb"] = "Automation IO"

        bleAttributes["00001816-0000-1000-8000-00805f9b34fb"] = "Cycling Speed and Cadence"

        bleAttributes["00001818-0000-1000-8000-00805f9b34fb"] = "Cycling Power"

        bleAttributes["00001819-0000-1000-8000-00805f9b34fb"] = "Location and Navigation"

        bleAttributes["0000181a-0000-1000-8000-00805f9b34fb"] = "Environmental Sensing"

        bleAttributes["0000181b-0000-1000-8000-00805f9b34fb"] = "Body Composition"

        bleAttributes["0000181c-0000-1000-8000-00805f9b34fb"] = "User Data"

        bleAttributes["0000181d-0000-1000-8000-00805f9b34fb"] = "Weight Scale"

        bleAttributes["0000181e-0000-1000-8000-00805f9b34fb"] = "Bond Management Service"

        bleAttributes["0000181f-0000-1000-8000-00805f9b34fb"] = "Continuous Glucose Monitoring"

        // Long labels are split across two lines only for layout; the stored value is one
        // single-line string.
        bleAttributes["00001820-0000-1000-8000-00805f9b34fb"] =
            "Internet Protocol Support Service"

        bleAttributes["00001821-0000-1000-8000-00805f9b34fb"] = "Indoor Positioning"

        bleAttributes["00001822-0000-1000-8000-00805f9b34fb"] = "Pulse Oximeter Service"

        bleAttributes["00001823-0000-1000-8000-00805f9b34fb"] = "HTTP Proxy"

        bleAttributes["00001824-0000-1000-8000-00805f9b34fb"] = "Transport Discovery"

        bleAttributes["00001825-0000-1000-8000-00805f9b34fb"] = "Object Transfer Service"

        bleAttributes["00001826-0000-1000-8000-00805f9b34fb"] = "Fitness Machine"

        bleAttributes["00001827-0000-1000-8000-00805f9b34fb"] =
            "Mesh Provisioning Service"

        bleAttributes["00001828-0000-1000-8000-00805f9b34fb"] = "Mesh Proxy Service"

        // Characteristic entries start here, keyed the same way as the services above. Lookups do
        // not tell a service from a characteristic; they only match the full key text.
        bleAttributes["00002a00-0000-1000-8000-00805f9b34fb"] = "Device Name"

        bleAttributes["00002a01-0000-1000-8000-00805f9b34fb"] = "Appearance"

        bleAttributes["00002a02-0000-1000-8000-00805f9b34fb"] = "Peripheral Privacy Flag"

        bleAttributes["00002a03-0000-1000-8000-00805f9b34fb"] = "Reconnection Address"

        bleAttributes["00002a04-0000-1000-8000-00805f9b34fb"] =
            "Peripheral Preferred Connection Parameters"

        bleAttributes["00002a05-0000-1000-8000-00805f9b34fb"] = "Service Changed"

        // org.bluetooth.characteristic.heart_rate_measurement
        bleAttributes["00002a37-0000-1000-8000-00805f9b34fb"] = "Heart Rate Measurement"


        // The keys from 00002a00 to 00002a05 that follow repeat ones already set above, with
        // identical text. Each repeated put therefore leaves the map's contents and size
        // unchanged.
        bleAttributes["00002a29-0000-1000-8000-00805f9b34fb"] = "Manufacturer Name String"

        bleAttributes["00002a00-0000-1000-8000-00805f9b34fb"] = "Device Name"

        bleAttributes["00002a01-0000-1000-8000-00805f9b34fb"] = "Appearance"

        bleAttributes["00002a02-0000-1000-8000-00805f9b34fb"] = "Peripheral Privacy Flag"

        bleAttributes["00002a03-0000-1000-8000-00805f9b34fb"] = "Reconnection Address"

        bleAttributes["00002a04-0000-1000-8000-00805f9b34fb"] =
            "Peripheral Preferred Connection Parameters"

        bleAttributes["00002a05-0000-1000-8000-00805f9b34fb"] = "Service Changed"

        bleAttributes["00002a06-0000-1000-8000-00805f9b34fb"] = "Alert Level"

        bleAttributes["00002a07-0000-1000-8000-00805f9b34fb"] = "Tx Power Level"

        bleAttributes["00002a08-0000-1000-8000-00805f9b34fb"] = "Date Time"

        bleAttributes["00002a09-0000-1000-8000-00805f9b34fb"] = "Day of Week"

        bleAttributes["00002a0a-0000-1000-8000-00805f9b34fb"] = "Day Date Time"

        bleAttributes["00002a0b-0000-1000-8000-00805f9b34fb"] = "Exact Time 100"

        bleAttributes["00002a0c-0000-1000-8000-00805f9b34fb"] = "Exact Time 256"

        bleAttributes["00002a0d-0000-1000-8000-00805f9b34fb"] = "DST Offset"

        bleAttributes["00002a0e-0000-1000-8000-00805f9b34fb"] = "Time Zone"

        bleAttributes["00002a0f-0000-1000-8000-00805f9b34fb"] = "Local Time Information"

        bleAttributes["00002a10-0000-1000-8000-00805f9b34fb"] = "Secondary Time Zone"

        bleAttributes["00002a11-0000-1000-8000-00805f9b34fb"] = "Time with DST"

        bleAttributes["00002a12-0000-1000-8000-00805f9b34fb"] = "Time Accuracy"

        bleAttributes["00002a13-0000-1000-8000-00805f9b34fb"] = "Time Source"

        bleAttributes["00002a14-0000-1000-8000-00805f9b34fb"] = "Reference Time Information"

        bleAttributes["00002a15-0000-1000-8000-00805f9b34fb"] = "Time Broadcast"

        bleAttributes["00002a16-0000-1000-8000-00805f9b34fb"] = "Time Update Control Point"

        bleAttributes["00002a17-0000-1000-8000-00805f9b34fb"] = "Time Update State"

        bleAttributes["00002a18-0000-1000-8000-00805f9b34fb"] = "Glucose Measurement"

        // Keyed by the full UUID, so a lookup through addServices(UUID) on this characteristic
        // returns "Battery Level".
        bleAttributes["00002a19-0000-1000-8000-00805f9b34fb"] = "Battery Level"

        bleAttributes["00002a1a-0000-1000-8000-00805f9b34fb"] = "Battery Power State"

        bleAttributes["00002a1b-0000-1000-8000-00805f9b34fb"] = "Battery Level State"

        bleAttributes["00002a1c-0000-1000-8000-00805f9b34fb"] = "Temperature Measurement"

        bleAttributes["00002a1d-0000-1000-8000-00805f9b34fb"] = "Temperature Type"

        bleAttributes["00002a1e-0000-1000-8000-00805f9b34fb"] = "Intermediate Temperature"

        bleAttributes["00002a1f-0000-1000-8000-00805f9b34fb"] = "Temperature Celsius"

        bleAttributes["00002a20-0000-1000-8000-00805f9b34fb"] = "Temperature Fahrenheit"

        bleAttributes["00002a21-0000-1000-8000-00805f9b34fb"] = "Measurement Interval"

        bleAttributes["00002a22-0000-1000-8000-00805f9b34fb"] = "Boot Keyboard Input Report"

        bleAttributes["00002a23-0000-1000-8000-00805f9b34fb"] = "System ID"

        bleAttributes["00002a24-0000-1000-8000-00805f9b34fb"] = "Model Number String"

        bleAttributes["00002a25-0000-1000-8000-00805f9b34fb"] = "Serial Number String"

        bleAttributes["00002a26-0000-1000-8000-00805f9b34fb"] = "Firmware Revision String"

        bleAttributes["00002a27-0000-1000-8000-00805f9b34fb"] = "Hardware Revision String"

        bleAttributes["00002a28-0000-1000-8000-00805f9b34fb"] = "Software Revision String"

        // This label contains a hyphen and digits but is still one plain single-line value. It is
        // returned unchanged by every lookup method.
        bleAttributes["00002a2a-0000-1000-8000-00805f9b34fb"] =
            "IEEE 11073-20601 Regulatory Certification Data"

        bleAttributes["00002a2b-0000-1000-8000-00805f9b34fb"] = "Current Time"

        bleAttributes["00002a2c-0000-1000-8000-00805f9b34fb"] = "Magnetic Declination"

        bleAttributes["00002a2f-0000-1000-8000-00805f9b34fb"] = "Position 2D"

        bleAttributes["00002a30-0000-1000-8000-00805f9b34fb"] = "Position 3D"

        bleAttributes["00002a31-0000-1000-8000-00805f9b34fb"] = "Scan Refresh"

        bleAttributes["00002a32-0000-1000-8000-00805f9b34fb"] = "Boot Keyboard Output Report"

        bleAttributes["00002a33-0000-1000-8000-00805f9b34fb"] = "Boot Mouse Input Report"

        bleAttributes["00002a34-0000-1000-8000-00805f9b34fb"] = "Glucose Measurement Context"

        bleAttributes["00002a35-0000-1000-8000-00805f9b34fb"] = "Blood Pressure Measurement"

        bleAttributes["00002a36-0000-1000-8000-00805f9b34fb"] = "Intermediate Cuff Pressure"

        bleAttributes["00002a38-0000-1000-8000-00805f9b34fb"] = "Body Sensor Location"

        bleAttributes["00002a39-0000-1000-8000-00805f9b34fb"] = "Heart Rate Control Point"

        bleAttributes["00002a3a-0000-1000-8000-00805f9b34fb"] = "Removable"

        bleAttributes["00002a3b-0000-1000-8000-00805f9b34fb"] = "Service Required"

        bleAttributes["00002a3c-0000-1000-8000-00805f9b34fb"] = "Scientific Temperature Celsius"

        bleAttributes["00002a3d-0000-1000-8000-00805f9b34fb"] = "String"

        bleAttributes["00002a3e-0000-1000-8000-00805f9b34fb"] = "Network Availability"

        bleAttributes["00002a3f-0000-1000-8000-00805f9b34fb"] = "Alert Status"

        bleAttributes["00002a40-0000-1000-8000-00805f9b34fb"] = "Ringer Control point"

        bleAttributes["00002a41-0000-1000-8000-00805f9b34fb"] = "Ringer Setting"

        bleAttributes["00002a42-0000-1000-8000-00805f9b34fb"] = "Alert Category ID Bit Mask"

        bleAttributes["00002a43-0000-1000-8000-00805f9b34fb"] = "Alert Category ID"

        bleAttributes["00002a44-0000-1000-8000-00805f9b34fb"] = "Alert Notification Control Point"

        bleAttributes["00002a45-0000-1000-8000-00805f9b34fb"] = "Unread Alert Status"

        bleAttributes["00002a46-0000-1000-8000-00805f9b34fb"] = "New Alert"

        bleAttributes["00002a47-0000-1000-8000-00805f9b34fb"] = "Supported New Alert Category"

        bleAttributes["00002a48-0000-1000-8000-00805f9b34fb"] =
            "Supported Unread Alert Category"

        bleAttributes["00002a49-0000-1000-8000-00805f9b34fb"] = "Blood Pressure Feature"

        bleAttributes["00002a4a-0000-1000-8000-00805f9b34fb"] = "HID Information"

        bleAttributes["00002a4b-0000-1000-8000-00805f9b34fb"] = "Report Map"

        bleAttributes["00002a4c-0000-1000-8000-00805f9b34fb"] = "HID Control Point"

        bleAttributes["00002a4d-0000-1000-8000-00805f9b34fb"] = "Report"

        bleAttributes["00002a4e-0000-1000-8000-00805f9b34fb"] = "Protocol Mode"

        bleAttributes["00002a4f-0000-1000-8000-00805f9b34fb"] = "Scan Interval Window"

        bleAttributes["00002a50-0000-1000-8000-00805f9b34fb"] = "PnP ID"

        bleAttributes["00002a51-0000-1000-8000-00805f9b34fb"] = "Glucose Feature"

        bleAttributes["00002a52-0000-1000-8000-00805f9b34fb"] = "Record Access Control Point"

        bleAttributes["00002a53-0000-1000-8000-00805f9b34fb"] = "RSC Measurement"

        bleAttributes["00002a54-0000-1000-8000-00805f9b34fb"] = "RSC Feature"

        bleAttributes["00002a55-0000-1000-8000-00805f9b34fb"] = "SC Control Point"

        bleAttributes["00002a56-0000-1000-8000-00805f9b34fb"] = "Digital"

        bleAttributes["00002a57-0000-1000-8000-00805f9b34fb"] = "Digital Output"

        bleAttributes["00002a58-0000-1000-8000-00805f9b34fb"] = "Analog"

        bleAttributes["00002a59-0000-1000-8000-00805f9b34fb"] = "Analog Output"

        bleAttributes["00002a5a-0000-1000-8000-00805f9b34fb"] = "Aggregate"

        bleAttributes["00002a5b-0000-1000-8000-00805f9b34fb"] = "CSC Measurement"

        bleAttributes["00002a5c-0000-1000-8000-00805f9b34fb"] = "CSC Feature"

        bleAttributes["00002a5d-0000-1000-8000-00805f9b34fb"] = "Sensor Location"

        bleAttributes["00002a5e-0000-1000-8000-00805f9b34fb"] = "PLX Spot-Check Measurement"

        bleAttributes["00002a5f-0000-1000-8000-00805f9b34fb"] =
            "PLX Continuous Measurement Characteristic"

        bleAttributes["00002a60-0000-1000-8000-00805f9b34fb"] = "PLX Features"

        bleAttributes["00002a62-0000-1000-8000-00805f9b34fb"] = "Pulse Oximetry Control Point"

        bleAttributes["00002a63-0000-1000-8000-00805f9b34fb"] = "Cycling Power Measurement"

        bleAttributes["00002a64-0000-1000-8000-00805f9b34fb"] = "Cycling Power Vector"

        bleAttributes["00002a65-0000-1000-8000-00805f9b34fb"] = "Cycling Power Feature"

        bleAttributes["00002a66-0000-1000-8000-00805f9b34fb"] = "Cycling Power Control Point"

        bleAttributes["00002a67-0000-1000-8000-00805f9b34fb"] = "Location and Speed Characteristic"

        bleAttributes["00002a68-0000-1000-8000-00805f9b34fb"] = "Navigation"

        bleAttributes["00002a69-0000-1000-8000-00805f9b34fb"] = "Position Quality"

        bleAttributes["00002a6a-0000-1000-8000-00805f9b34fb"] = "LN Feature"

        bleAttributes["00002a6b-0000-1000-8000-00805f9b34fb"] = "LN Control Point"

        bleAttributes["00002a6c-0000-1000-8000-00805f9b34fb"] = "Elevation"

        bleAttributes["00002a6d-0000-1000-8000-00805f9b34fb"] = "Pressure"

        bleAttributes["00002a6e-0000-1000-8000-00805f9b34fb"] = "Temperature"

        bleAttributes["00002a6f-0000-1000-8000-00805f9b34fb"] = "Humidity"

        bleAttributes["00002a70-0000-1000-8000-00805f9b34fb"] = "True Wind Speed"

        bleAttributes["00002a71-0000-1000-8000-00805f9b34fb"] = "True Wind Direction"

        bleAttributes["00002a72-0000-1000-8000-00805f9b34fb"] = "Apparent Wind Speed"

        bleAttributes["00002a73-0000-1000-8000-00805f9b34fb"] = "Apparent Wind Direction"

        bleAttributes["00002a74-0000-1000-8000-00805f9b34fb"] = "Gust Factor"

        bleAttributes["00002a75-0000-1000-8000-00805f9b34fb"] = "Pollen Concentration"

        bleAttributes["00002a76-0000-1000-8000-00805f9b34fb"] = "UV Index"

        bleAttributes["00002a77-0000-1000-8000-00805f9b34fb"] = "Irradiance"

        bleAttributes["00002a78-0000-1000-8000-00805f9b34fb"] = "Rainfall"

        bleAttributes["00002a79-0000-1000-8000-00805f9b34fb"] = "Wind Chill"

        bleAttributes["00002a7a-0000-1000-8000-00805f9b34fb"] = "Heat Index"

        bleAttributes["00002a7b-0000-1000-8000-00805f9b34fb"] = "Dew Point"

        bleAttributes["00002a7d-0000-1000-8000-00805f9b34fb"] = "Descriptor Value Changed"

        bleAttributes["00002a7e-0000-1000-8000-00805f9b34fb"] = "Aerobic Heart Rate Lower Limit"

        bleAttributes["00002a7f-0000-1000-8000-00805f9b34fb"] = "Aerobic Threshold"

        bleAttributes["00002a80-0000-1000-8000-00805f9b34fb"] = "Age"

        bleAttributes["00002a81-0000-1000-8000-00805f9b34fb"] = "Anaerobic Heart Rate Lower Limit"

        bleAttributes["00002a82-0000-1000-8000-00805f9b34fb"] = "Anaerobic Heart Rate Upper Limit"

        bleAttributes["00002a83-0000-1000-8000-00805f9b34fb"] = "Anaerobic Threshold"

        bleAttributes["00002a84-0000-1000-8000-00805f9b34fb"] = "Aerobic Heart Rate Upper Limit"

        bleAttributes["00002a85-0000-1000-8000-00805f9b34fb"] = "Date of Birth"

        bleAttributes["00002a86-0000-1000-8000-00805f9b34fb"] = "Date of Threshold Assessment"

        bleAttributes["00002a87-0000-1000-8000-00805f9b34fb"] = "Email Address"

        bleAttributes["00002a88-0000-1000-8000-00805f9b34fb"] = "Fat Burn Heart Rate Lower Limit"

        bleAttributes["00002a89-0000-1000-8000-00805f9b34fb"] = "Fat Burn Heart Rate Upper Limit"

        bleAttributes["00002a8a-0000-1000-8000-00805f9b34fb"] = "First Name"

        bleAttributes["00002a8b-0000-1000-8000-00805f9b34fb"] = "Five Zone Heart Rate Limits"

        bleAttributes["00002a8c-0000-1000-8000-00805f9b34fb"] = "Gender"

        bleAttributes["00002a8d-0000-1000-8000-00805f9b34fb"] = "Heart Rate Max"

        bleAttributes["00002a8e-0000-1000-8000-00805f9b34fb"] = "Height"

        bleAttributes["00002a8f-0000-1000-8000-00805f9b34fb"] = "Hip Circumference"

        bleAttributes["00002a90-0000-1000-8000-00805f9b34fb"] = "Last Name"

        bleAttributes["00002a91-0000-1000-8000-00805f9b34fb"] = "Maximum Recommended Heart Rate"

        bleAttributes["00002a92-0000-1000-8000-00805f9b34fb"] = "Resting Heart Rate"

        bleAttributes["00002a93-0000-1000-8000-00805f9b34fb"] =
            "Sport Type for Aerobic and Anaerobic Threshold"

        bleAttributes["00002a94-0000-1000-8000-00805f9b34fb"] = "Three Zone Heart Rate Limits"

        bleAttributes["00002a95-0000-1000-8000-00805f9b34fb"] = "Two Zone Heart Rate Limit"

        bleAttributes["00002a96-0000-1000-8000-00805f9b34fb"] = "VO2 Max"

        bleAttributes["00002a97-0000-1000-8000-00805f9b34fb"] = "Waist Circumference"

        bleAttributes["00002a98-0000-1000-8000-00805f9b34fb"] = "Weight"

        bleAttributes["00002a99-0000-1000-8000-00805f9b34fb"] = "Database Change Increment"

        bleAttributes["00002a9a-0000-1000-8000-00805f9b34fb"] = "User Index"

        bleAttributes["00002a9b-0000-1000-8000-00805f9b34fb"] = "Body Composition Feature"

        bleAttributes["00002a9c-0000-1000-8000-00805f9b34fb"] = "Body Composition Measurement"

        bleAttributes["00002a9d-0000-1000-8000-00805f9b34fb"] = "Weight Measurement"

        bleAttributes["00002a9e-0000-1000-8000-00805f9b34fb"] = "Weight Scale Feature"

        bleAttributes["00002a9f-0000-1000-8000-00805f9b34fb"] = "User Control Point"

        bleAttributes["00002aa0-0000-1000-8000-00805f9b34fb"] = "Magnetic Flux Density - 2D"

        bleAttributes["00002aa1-0000-1000-8000-00805f9b34fb"] = "Magnetic Flux Density - 3D"

        bleAttributes["00002aa2-0000-1000-8000-00805f9b34fb"] = "Language"

        bleAttributes["00002aa3-0000-1000-8000-00805f9b34fb"] = "Barometric Pressure Trend"

        bleAttributes["00002aa4-0000-1000-8000-00805f9b34fb"] = "Bond Management Control Point"

        bleAttributes["00002aa5-0000-1000-8000-00805f9b34fb"] = "Bond Management Features"

        bleAttributes["00002aa6-0000-1000-8000-00805f9b34fb"] = "Central Address Resolution"

        bleAttributes["00002aa7-0000-1000-8000-00805f9b34fb"] = "CGM Measurement"

        bleAttributes["00002aa8-0000-1000-8000-00805f9b34fb"] = "CGM Feature"

        bleAttributes["00002aa9-0000-1000-8000-00805f9b34fb"] = "CGM Status"

        bleAttributes["00002aaa-0000-1000-8000-00805f9b34fb"] = "CGM Session Start Time"

        bleAttributes["00002aab-0000-1000-8000-00805f9b34fb"] = "CGM Session Run Time"

        bleAttributes["00002aac-0000-1000-8000-00805f9b34fb"] =
            "CGM Specific Ops Control Point"

        bleAttributes["00002aad-0000-1000-8000-00805f9b34fb"] =
            "Indoor Positioning Configuration"

        bleAttributes["00002aae-0000-1000-8000-00805f9b34fb"] = "Latitude"

        bleAttributes["00002aaf-0000-1000-8000-00805f9b34fb"] = "Longitude"

        bleAttributes["00002ab0-0000-1000-8000-00805f9b34fb"] = "Local North Coordinate"

        bleAttributes["00002ab1-0000-1000-8000-00805f9b34fb"] = "Local East Coordinate"

        bleAttributes["00002ab2-0000-1000-8000-00805f9b34fb"] = "Floor Number"

        bleAttributes["00002ab3-0000-1000-8000-00805f9b34fb"] = "Altitude"

        bleAttributes["00002ab4-0000-1000-8000-00805f9b34fb"] = "Uncertainty"

        bleAttributes["00002ab5-0000-1000-8000-00805f9b34fb"] = "Location Name"

        bleAttributes["00002ab6-0000-1000-8000-00805f9b34fb"] = "URI"

        bleAttributes["00002ab7-0000-1000-8000-00805f9b34fb"] = "HTTP Headers"

        bleAttributes["00002ab8-0000-1000-8000-00805f9b34fb"] = "HTTP Status Code"

        bleAttributes["00002ab9-0000-1000-8000-00805f9b34fb"] = "HTTP Entity Body"

        bleAttributes["00002aba-0000-1000-8000-00805f9b34fb"] = "HTTP Control Point"

        bleAttributes["00002abb-0000-1000-8000-00805f9b34fb"] = "HTTPS Security"

        bleAttributes["00002abc-0000-1000-8000-00805f9b34fb"] = "TDS Control Point"

        bleAttributes["00002abd-0000-1000-8000-00805f9b34fb"] = "OTS Feature"

        bleAttributes["00002abe-0000-1000-8000-00805f9b34fb"] = "Object Name"

        bleAttributes["00002abf-0000-1000-8000-00805f9b34fb"] = "Object Type"

        bleAttributes["00002ac0-0000-1000-8000-00805f9b34fb"] = "Object Size"

        bleAttributes["00002ac1-0000-1000-8000-00805f9b34fb"] = "Object First-Created"

        bleAttributes["00002ac2-0000-1000-8000-00805f9b34fb"] = "Object Last-Modified"

        bleAttributes["00002ac3-0000-1000-8000-00805f9b34fb"] = "Object ID"

        bleAttributes["00002ac4-0000-1000-8000-00805f9b34fb"] = "Object Properties"

        bleAttributes["00002ac5-0000-1000-8000-00805f9b34fb"] = "Object Action Control Point"

        bleAttributes["00002ac6-0000-1000-8000-00805f9b34fb"] = "Object List Control Point"

        bleAttributes["00002ac7-0000-1000-8000-00805f9b34fb"] = "Object List Filter"

        bleAttributes["00002ac8-0000-1000-8000-00805f9b34fb"] = "Object Changed"

        bleAttributes["00002ac9-0000-1000-8000-00805f9b34fb"] =
            "Resolvable Private Address Only"

        bleAttributes["00002acc-0000-1000-8000-00805f9b34fb"] = "Fitness Machine Feature"

        bleAttributes["00002acd-0000-1000-8000-00805f9b34fb"] = "Treadmill Data"

        bleAttributes["00002ace-0000-1000-8000-00805f9b34fb"] = "Cross Trainer Data"

        bleAttributes["00002acf-0000-1000-8000-00805f9b34fb"] = "Step Climber Data"

        bleAttributes["00002ad0-0000-1000-8000-00805f9b34fb"] = "Stair Climber Data"

        bleAttributes["00002ad1-0000-1000-8000-00805f9b34fb"] = "Rower Data"

        bleAttributes["00002ad2-0000-1000-8000-00805f9b34fb"] = "Indoor Bike Data"

        bleAttributes["00002ad3-0000-1000-8000-00805f9b34fb"] = "Training Status"

        bleAttributes["00002ad4-0000-1000-8000-00805f9b34fb"] = "Supported Speed Range"

        bleAttributes["00002ad5-0000-1000-8000-00805f9b34fb"] = "Supported Inclination Range"

        bleAttributes["00002ad6-0000-1000-8000-00805f9b34fb"] =
            "Supported Resistance Level Range"

        bleAttributes["00002ad7-0000-1000-8000-00805f9b34fb"] = "Supported Heart Rate Range"

        bleAttributes["00002ad8-0000-1000-8000-00805f9b34fb"] = "Supported Power Range"

        bleAttributes["00002ad9-0000-1000-8000-00805f9b34fb"] =
            "Fitness Machine Control Point"

        bleAttributes["00002ada-0000-1000-8000-00805f9b34fb"] = "Fitness Machine Status"

        // The UUID sequence jumps here. A lookup for any characteristic between the listed keys
        // finds no entry and gets the caller's default or the text "null".
        bleAttributes["00002aed-0000-1000-8000-00805f9b34fb"] = "Date UTC"

        bleAttributes["00002b1d-0000-1000-8000-00805f9b34fb"] = "RC Feature"

        bleAttributes["00002b1e-0000-1000-8000-00805f9b34fb"] = "RC Settings"

        bleAttributes["00002b1f-0000-1000-8000-00805f9b34fb"] =
            "Reconnection Configuration Control Point"

        // Property keys are decimal numbers written as strings, not UUIDs. A caller must turn its
        // property value into this exact text, such as "16", to get "Notify". Only the numbers
        // listed here have a label; any other number finds no entry.
        bleAttributes["1"] = "Broadcast"
        bleAttributes["2"] = "Read"
        bleAttributes["128"] = "Extended props"
        bleAttributes["32"] = "Indicate"
        bleAttributes["16"] = "Notify"
        bleAttributes["64"] = "Signed Read"
        bleAttributes["8"] = "Write"
        bleAttributes["4"] = "Write No Response"
        // Combined property values appear only as these fixed strings. A value not written out
        // here gets no label, even if it is made up of listed parts.
        bleAttributes["152"] = "Write, Notify"
        bleAttributes["18"] = "Read, Notify"
        bleAttributes["136"] = "Extended props, Write"
        bleAttributes["138"] = "Read, Write"

        // Service-type keys share the map with the property keys. This put replaces the
        // "Broadcast" value stored for "1" a few lines above, so after init any lookup of "1"
        // returns "SECONDARY SERVICE". Moving these lines would change that result.
        bleAttributes["0"] = "PRIMARY SERVICE"
        bleAttributes["1"] = "SECONDARY SERVICE"

        // These descriptor labels start with "Descriptor" followed by a line break, so anything
        // that shows them gets two lines. Methods that add their own "\n" therefore produce three
        // lines or more.
        bleAttributes["00002900-0000-1000-8000-00805f9b34fb"] =
            "Descriptor\nCharacteristic Extended Properties"

        bleAttributes["00002901-0000-1000-8000-00805f9b34fb"] =
            "Descriptor\nCharacteristic User Description"
        bleAttributes["00002902-0000-1000-8000-00805f9b34fb"] =
            "Descriptor\nClient Characteristic Configuration"
        bleAttributes["00002903-0000-1000-8000-00805f9b34fb"] =
            "Descriptor\nServer Characteristic Configuration"
        bleAttributes["00002904-0000-1000-8000-00805f9b34fb"] =
            "Descriptor\nCharacteristic Presentation Format"
        bleAttributes["00002905-0000-1000-8000-00805f9b34fb"] =
            "Descriptor\nCharacteristic Aggregate Format"

        // From here on the descriptor labels have no "Descriptor" prefix or line break. Code that
        // relies on that prefix to spot descriptors would not match these.
        bleAttributes["00002906-0000-1000-8000-00805f9b34fb"] = "Valid Range"

        bleAttributes["00002907-0000-1000-8000-00805f9b34fb"] = "External Report Reference"

        bleAttributes["00002908-0000-1000-8000-00805f9b34fb"] = "Report Reference"

        bleAttributes["00002909-0000-1000-8000-00805f9b34fb"] = "Number of Digitals"

        bleAttributes["0000290a-0000-1000-8000-00805f9b34fb"] = "Value Trigger Setting"

        bleAttributes["0000290b-0000-1000-8000-00805f9b34fb"] =
            "Environmental Sensing Configuration"

        bleAttributes["0000290c-0000-1000-8000-00805f9b34fb"] =
            "Environmental Sensing Measurement"

        bleAttributes["0000290d-0000-1000-8000-00805f9b34fb"] =
            "Environmental Sensing Trigger Setting"

        bleAttributes["0000290e-0000-1000-8000-00805f9b34fb"] = "Time Trigger Setting"
    }

    /**
     * Returns the map object itself, not a copy. Any put or remove through this reference changes
     * what every lookup method in this object returns from then on.
     */
    fun getBleAttributes(): HashMap<String, String> {
        return bleAttributes
    }

    /**
     * Plain lookup with a caller-supplied fallback; it does not log. For example,
     * "0000180d-0000-1000-8000-00805f9b34fb" gives "Heart Rate Service", while an unknown key or a
     * null uuid gives defaultName. A null key finds nothing unless someone has put a null key
     * through getBleAttributes.
     */
    fun addServices(uuid: String?, defaultName: String): String {
        // A miss and a key stored with no value cannot be told apart here. Both lead to
        // defaultName.
        val name = bleAttributes[uuid]
        return name ?: defaultName
    }

    /**
     * Convenience form for java.util.UUID values. UUID.toString yields lowercase hex with hyphens,
     * which is the format of the keys, so standard UUIDs match directly.
     */
    fun addServices(uuid: UUID): String {
        // Logs at debug level with the tag "TAG" on every call, even when the lookup finds
        // nothing.
        android.util.Log.d("TAG", "lookup: " + uuid)
        // "--" is the fallback here, so unknown UUIDs show as two dashes rather than null.
        return addServices(uuid.toString(), "--")
    }

    /**
     * Builds a two-line label: first the name of the uuid, or defaultName if it is missing, then
     * the label stored for serviceType. For example, uuid "0000180f-0000-1000-8000-00805f9b34fb"
     * with serviceType "0" gives "Battery Service\nPRIMARY SERVICE".
     */
    fun addServices(uuid: String?, defaultName: String?, serviceType: String?): String {
        val name = bleAttributes[uuid]
        // serviceType is looked up as a key in the same map, so "0" and "1" are the service-type
        // strings that give a label. Any other value, or null, makes this variable null.
        val serviceTypeName = bleAttributes[serviceType]

        // String templates are filled first, and then trimIndent runs. It drops the blank first
        // and last lines of the raw string and the indentation the lines share. A null name with a
        // null defaultName, or a null serviceTypeName, becomes the literal text "null" on its
        // line.
        var s = """
             ${name ?: defaultName}
             ${serviceTypeName}
             """.trimIndent()
        // Logs the finished label, line break included, at debug level with the tag "TAG".
        android.util.Log.d("TAG", "addServices: " + s)
        return s
    }

    /**
     * Returns the label for uuid. Calling toString on a nullable value gives the text "null" on a
     * miss, so the result is never a Kotlin null. The second parameter has no effect on the
     * result.
     */
    fun propertyName(uuid: String?, name: String?): String {
        return bleAttributes[uuid].toString()
    }

    /**
     * Joins the label for uuid and the label for property with a line break. For example,
     * "00002a19-0000-1000-8000-00805f9b34fb" with "18" gives "Battery Level\nRead, Notify". The
     * debug log records defaultName, not the result.
     */
    fun addProperties(uuid: String?, defaultName: String, property: String?): String {
        android.util.Log.d("TAG", "addProperties: " + defaultName)
        // Adding a nullable String in Kotlin turns a null into the text "null". So a missing uuid
        // or property label shows up as "null" on its own line, and the whole expression is never
        // null.
        val re = bleAttributes[uuid] + "\n" + bleAttributes[property]
        return re ?: defaultName
    }

    /**
     * Returns the label for a single key, typically a property number such as "8" for "Write". A
     * missing key gives the text "null" rather than a Kotlin null.
     */
    fun addProperty(uuid: String?): String {
        return bleAttributes[uuid].toString()
    }

    /**
     * Same lookup as addProperty, used here for descriptor UUIDs. The result may contain a line
     * break, as with the "Descriptor\n..." labels above, and a missing key gives the text "null".
     */
    fun desc(uuid: String?): String {
        return bleAttributes[uuid].toString()
    }
}
