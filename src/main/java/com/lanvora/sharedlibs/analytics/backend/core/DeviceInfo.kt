/*
 * Describes the device, its locale and its network as one value; only carrierName and sim may be
 * null.
 */
package com.lanvora.sharedlibs.analytics.backend.core

data class DeviceInfo(
    val brand: String,
    val language: String,
    val locale: String,
    val deviceModel: String,
    val osVersion: String,
    val deviceType: String,
    val userAgent: String,
    val networkType: EventNetworkType,
    val carrierName: String?,
    val sim: String?,
    val screenLayout: String,
)
