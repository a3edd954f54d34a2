/*
 * Discovery action for a modular item tap, carrying the item's info and an Android input event
 * that may be null.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import android.view.InputEvent

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo

data class ModularItemClick(
    val itemInfo: ModularItemInfo,
    val inputEvent: InputEvent?,
) : DiscoveryAction
