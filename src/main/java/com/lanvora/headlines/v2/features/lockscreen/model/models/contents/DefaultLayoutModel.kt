package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** The default lock screen's two slots: the MPU first, the banner second. */
data class DefaultLayoutModel(
    val firstScreenItem: ScreenItemModel,
    val secondScreenItem: ScreenItemModel,
)
