/*
 * Immutable record of one device's identifiers, model, hardware flags, Wi-Fi and network details,
 * names, builds and time zone, compared by all fields.
 */
package com.example.rokutv.App.File

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class Device(
    val serialNumber: String,
    val deviceId: String,
    val advertisingId: String,
    val vendorName: String,
    val modelName: String,
    val modelNumber: String,
    val modelRegion: String,
    val isTv: Boolean,
    val isStick: Boolean,
    val mobileHasLiveTv: Boolean,
    val uiResolution: String,
    val wifiMac: String,
    val wifiDriver: String,
    val hasWifi5GSupport: Boolean,
    val networkType: String,
    val networkName: String,
    val friendlyDeviceName: String,
    val userDeviceName: String,
    val buildNumber: String,
    val uiBuildNumber: String,
    val timeZone: String
)
