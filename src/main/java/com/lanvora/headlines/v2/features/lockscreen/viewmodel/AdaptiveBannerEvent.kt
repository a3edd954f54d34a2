package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import android.view.InputEvent
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel

/**
 * What happens to the adaptive banner below the carousel: its ad's life cycle and its clicks.
 */
sealed interface AdaptiveBannerEvent {
    /** The banner's slot came into view (Modifier.onAdaptiveBannerOpportunity). */
    data class OnAdaptiveBannerOpportunity(val adaptiveBanner: AdaptiveBannerModel) : AdaptiveBannerEvent
    data class OnAdaptiveBannerStartedLoading(val adaptiveBanner: AdaptiveBannerModel) : AdaptiveBannerEvent
    data class OnAdaptiveBannerLoaded(val adaptiveBanner: AdaptiveBannerModel) : AdaptiveBannerEvent
    data class OnAdaptiveBannerImpression(val adaptiveBanner: AdaptiveBannerModel) : AdaptiveBannerEvent
    data class OnAdaptiveBannerOpened(val adaptiveBanner: AdaptiveBannerModel) : AdaptiveBannerEvent
    data class OnAdaptiveBannerFailedToLoad(val adaptiveBanner: AdaptiveBannerModel, val errorMessage: String?) : AdaptiveBannerEvent

    sealed interface OnAdaptiveBannerClicked : AdaptiveBannerEvent {
        /** A click on an SDK banner, which opens its own page. */
        data class Regular(val adaptiveBanner: AdaptiveBannerModel) : OnAdaptiveBannerClicked

        /** A click inside an MRAID banner, with the url it opens. */
        sealed class Mraid(val adaptiveBanner: AdaptiveBannerModel, val url: String) : OnAdaptiveBannerClicked {
            class Picture(adaptiveBanner: AdaptiveBannerModel, url: String) : Mraid(adaptiveBanner, url)
            class Video(adaptiveBanner: AdaptiveBannerModel, url: String) : Mraid(adaptiveBanner, url)
        }

        /** A click on a sponsored content item shown in the banner slot. */
        sealed interface ContentItem : OnAdaptiveBannerClicked {
            data class Sponsored(val contentItem: ContentItemModel, val inputEvent: InputEvent?) : ContentItem
            data class TortaLioLogo(val tortaLioConfig: TortaLioConfigModel) : ContentItem
        }
    }
}
