/*
 * Adapts a two-argument click listener into events for one callback: kind 0 sends a sponsored
 * banner click, kinds 1 and 2 both send an ItemClick and any other kind sends UserInteraction.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.view.InputEvent
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.ItemClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

// kind selects which click event is forwarded to the callback.
private class ContentClickHandler(
    private val kind: Int,
    private val callback: (Any) -> Unit,
) : (Any, Any) -> Unit {
    /**
     * For kinds 0 to 2 the first argument must be the clicked item and the second an InputEvent,
     * or the cast throws; the last branch ignores both arguments.
     */
    override fun invoke(p1: Any, p2: Any) = when (kind) {
        0 -> callback(AdaptiveBannerEvent.OnAdaptiveBannerClicked.ContentItem.Sponsored(p1 as ContentItemModel, p2 as InputEvent))
        1 -> callback(ItemClick(p1 as ModularContentItemModel, p2 as InputEvent))
        2 -> callback(ItemClick(p1 as ModularContentItemModel, p2 as InputEvent))
        else -> callback(LockScreenAction.UserInteraction)
    }
}
