/*
 * Lock screen action for a tap on a module's more button. It carries the whole tapped
 * LockscreenModularItemModel.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

public data class MoreButtonClick(
    public val modularItem: LockscreenModularItemModel
) : LockScreenAction
