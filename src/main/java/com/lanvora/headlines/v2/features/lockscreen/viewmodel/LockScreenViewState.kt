package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel

/**
 * Every state subtype must provide both, whichever state is current. The variants' states live in
 * their own packages.
 */
interface LockScreenViewState {
    val colorSchemeModel: ColorSchemeModel
    val unlockMechanism: UnlockMechanismModel
}
