/*
 * Wraps view callbacks so each value a lock-screen view reports becomes a typed view-model action
 * passed to the caller's onAction handler. Each function only builds the returned lambda, and
 * nothing is dispatched until a view calls that lambda. No state is kept, so any returned lambda
 * may be called any number of times.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.TortaLioLogoClick
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.AdContentEventAction
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.KebabActionItemClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

object LockScreenEventMapper {
    fun tortaLioLinkClickMapper(onAction: (TortaLioLogoClick) -> Unit): (TortaLioConfigModel) -> Unit {
        return { item: TortaLioConfigModel ->
            onAction(TortaLioLogoClick(configModel = item))
        }
    }

    /**
     * Builds AdContentEventAction with a second argument of 0, while adContentImpressionMapper
     * passes 1 for the same event type; that number is the only thing telling a click from an
     * impression.
     */
    fun adContentEventMapper(onAction: (AdContentEventAction) -> Unit): (AdContentEvent) -> Unit {
        return {
            item: AdContentEvent ->
            onAction(AdContentEventAction(item, 0))
        }
    }

    /**
     * The 1 here is the only difference from adContentEventMapper.
     */
    fun adContentImpressionMapper(onAction: (AdContentEventAction) -> Unit): (AdContentEvent) -> Unit {
        return { item: AdContentEvent ->
            onAction(AdContentEventAction(item, 1))
        }
    }

    /**
     * This produces an action identical to tortaLioLinkClickMapper's, so an impression arrives as
     * the same TortaLioLogoClick type.
     */
    fun tortaLioLinkImpressionMapper(onAction: (TortaLioLogoClick) -> Unit): (TortaLioConfigModel) -> Unit {
        return { item: TortaLioConfigModel ->
            onAction(TortaLioLogoClick(configModel = item))
        }
    }

    /**
     * Each call sends one KebabActionItemClick carrying the selected ActionItemType unchanged.
     */
    fun kebabItemClickMapper(onAction: (KebabActionItemClick) -> Unit): (ActionItemType) -> Unit {
        return { item: ActionItemType ->
            onAction(KebabActionItemClick(actionItemType = item))
        }
    }
}
