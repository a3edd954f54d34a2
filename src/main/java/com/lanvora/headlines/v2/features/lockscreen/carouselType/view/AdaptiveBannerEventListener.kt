/*
 * Function object usable wherever an (AdaptiveBannerEvent) -> Unit callback is expected; every
 * event it receives is wrapped in AdaptiveBannerEventAction and forwarded to the supplied doAction
 * within the same call.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdaptiveBannerEventAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

class AdaptiveBannerEventListener(private val doAction: (LockScreenAction) -> Unit) :
    (AdaptiveBannerEvent) -> Unit {

    override fun invoke(event: AdaptiveBannerEvent) {
        doAction(AdaptiveBannerEventAction(event))
    }
}
