// Stand-in for the Usercentrics SDK's UsercentricsSettings (the SDK is not served): the settings the app was started with.
package com.usercentrics.sdk.v2.settings.data

data class UsercentricsSettings(
    val settingsId: String,
    val language: String,
    val version: String,
)
