package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/**
 * The screens served for one user action (before or after the first click), with their ad config.
 */
data class ScreenSetModel(
    val id: Int,
    val userAction: UserActionModel,
    val expiryInSeconds: Int,
    val adConfig: AdConfigModel,
    val fetchTimeInSeconds: Long,
    val screens: List<ScreenModel>,
)
