/*
 * A lock-screen action that carries one frontend modular content item, held privately and not
 * readable from outside.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class OnAdOpportunity(private val frontendItemModel: ModularContentItemModel.FrontendItemModel) : LockScreenAction
