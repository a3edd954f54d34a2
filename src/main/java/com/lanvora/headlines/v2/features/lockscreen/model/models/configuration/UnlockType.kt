package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/**
 * The gesture that unlocks the lock screen.
 */
sealed interface UnlockType {
    data object SwipeUp : UnlockType
    data object Slider : UnlockType
    data object LongPress : UnlockType
    data object None : UnlockType
}
