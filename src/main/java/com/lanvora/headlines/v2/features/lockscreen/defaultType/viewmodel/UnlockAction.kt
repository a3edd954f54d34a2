/*
 * Lock screen action carrying the UnlockType to unlock with; actions with equal types compare
 * equal.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal data class UnlockAction(val unlockType: UnlockType) : LockScreenAction
