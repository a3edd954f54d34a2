/*
 * Immutable value holder for one access point configuration: name, authentication, MMS, proxy,
 * port, protocol and credential settings as strings, plus enabled and current flags and the owning
 * subscription ID.
 */
package com.valsaro.dm.ms.internal.util

data class Apn(
    val apn: String,
    val name: String,
    val authType: String,
    val isEnabled: Boolean,
    val carrierId: String,
    val isCurrent: Boolean,
    val mmsc: String,
    val mmsPort: String,
    val mmsProxy: String,
    val networkTypeBitmask: String,
    val apnUsername: String,
    val apnPassword: String,
    val port: String,
    val protocol: String,
    val proxy: String,
    val roamingProtocol: String,
    val server: String,
    val subscriptionId: Long,
    val type: String
)
