/*
 * Builds Compose modifiers that report an ad opportunity through trackImpression. Each records an
 * OPPORTUNITY_VIEW interaction under an item id in the ScreenInteractionStore, and the trailing
 * lambda passes the banner model or content type back to the caller's callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.utils

import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore.InteractionInfo
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore.InteractionType.OPPORTUNITY_VIEW
import com.lanvora.headlines.v2.core.ui.utils.modifiers.trackImpression
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType

/**
 * Declared on Modifier.Companion, so it starts a new modifier chain. The item id joins adUnitId
 * and adSessionId with an underscore: unit "u" and session "s" give "u_s", so each ad session gets
 * its own id.
 */
internal fun Modifier.Companion.onAdaptiveBannerOpportunity(
    model: AdaptiveBannerModel,
    onAdaptiveBannerEvent: (AdaptiveBannerModel) -> Unit,
    screenInteractionStore: ScreenInteractionStore
): Modifier = trackImpression(
    screenInteractionStore = screenInteractionStore,
    interactionInfo = InteractionInfo(
        itemId = "${model.adUnitId}_${model.adSessionId}",
        interactionType = OPPORTUNITY_VIEW
    )
) {
    onAdaptiveBannerEvent(model)
}

internal fun Modifier.onAdContentOpportunity(
    type: ContentType?,
    onAdContentEvent: (ContentType) -> Unit,
    screenInteractionStore: ScreenInteractionStore
): Modifier = when {
    // A null type adds no tracking and returns the receiver unchanged, so callers can apply this
    // modifier without checking the type first.
    type == null -> this
    else -> trackImpression(
        screenInteractionStore = screenInteractionStore,
        interactionInfo = InteractionInfo(
            itemId = type.interactionId,
            interactionType = OPPORTUNITY_VIEW
        )
    ) {
        onAdContentEvent(type)
    }
}
