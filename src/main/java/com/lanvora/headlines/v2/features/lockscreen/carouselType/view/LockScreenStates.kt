/*
 * Groups the Compose state holders the carousel lock screen reads and writes, so they can be
 * passed around as one value.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewState

/**
 * The two dialog flags are private but still take part in equals, hashCode and toString.
 */
internal data class LockScreenStates(
    val viewState: State<CarouselLockScreenViewState>,
    val pageCount: MutableIntState,
    val showKebabMenu: MutableState<Boolean>,
    private val showInstructionDialog: State<Boolean>,
    private val showInAppUpdateDialog: State<Boolean>,
    val isOnboardingDialogVisible: State<Boolean>,
)
