/*
 * Lock screen action for a tapped item. It carries the ModularContentItemModel and the Android
 * InputEvent behind the tap, which may be null.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import android.view.InputEvent
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

public data class ItemClick(
    public val item: ModularContentItemModel,
    public val inputEvent: InputEvent?
) : LockScreenAction
