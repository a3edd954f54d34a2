package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/**
 * One screen of the content mix: its layouts for both variants, the ad config it uses and whether
 * the user has seen it.
 */
data class ScreenModel(
    val id: Int,
    val screenIndex: Int,
    val layouts: LayoutModel,
    val userAction: UserActionModel,
    val adConfigIndex: Int = 0,
    val isSeen: Boolean = false,
    val isHidden: Boolean = false,
)
