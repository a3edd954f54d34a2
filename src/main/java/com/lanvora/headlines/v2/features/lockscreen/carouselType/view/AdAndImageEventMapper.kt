/*
 * Wraps a carousel item's ad or image event in a LockScreenAction tagged with the item's index and
 * passes it to the callback, so one instance can be handed out as a plain (Any) -> Unit listener.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdContentEventAction
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.ImageLoadEventAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class AdAndImageEventMapper(
    private val index: Int,
    private val kind: Int,
    private val callback: (LockScreenAction) -> Unit,
) : (Any) -> Unit {
    /**
     * kind 0 casts the argument to AdContentEvent and any other kind to ImageLoadEvent; an
     * argument of the other type throws ClassCastException.
     */
    override fun invoke(p1: Any) = when (kind) {
        0 -> invoke(p1 as AdContentEvent)
        else -> invoke(p1 as ImageLoadEvent)
    }

    private fun invoke(event: AdContentEvent) {
        callback(AdContentEventAction(event, index))
    }

    private fun invoke(event: ImageLoadEvent) {
        callback(ImageLoadEventAction(event, index))
    }
}
