package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/**
 * One screen of the content mix: the slots it fills in each lock screen layout. A hidden screen is
 * kept in the mix but not shown.
 */
data class ScreenModel(
    val screenId: Int,
    val screenIndex: Int,
    val isHidden: Boolean,
    val layouts: ScreenLayoutsModel,
    /** Whether the lock screen has shown this screen. */
    val isSeen: Boolean = false,
    /** Id of the screen set whose ad config serves this screen. */
    val adConfigIndex: Int = 0,
)

data class ScreenLayoutsModel(
    val defaultLayout: DefaultLayoutModel,
    val carouselLayout: CarouselLayoutModel,
)

/** The default lock screen shows two slots: the first (MPU) and the second (banner). */
data class DefaultLayoutModel(
    val firstScreenItem: ScreenItemModel,
    val secondScreenItem: ScreenItemModel,
)
