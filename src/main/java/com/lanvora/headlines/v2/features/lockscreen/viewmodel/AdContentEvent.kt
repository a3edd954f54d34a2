package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel

/**
 * What happens to an ad in a lock screen slot, from the opportunity to its click; the view models
 * track each one and act on loads, opens, clicks and failures.
 */
sealed class AdContentEvent {
    data class OnAdOpportunity(val type: ContentType) : AdContentEvent()
    data class OnAdStartedLoading(val adContentItem: AdContentItemModel) : AdContentEvent()
    data class OnAdLoaded(val adContentItem: AdContentItemModel?) : AdContentEvent()
    data class OnAdImpression(val adContentItem: AdContentItemModel) : AdContentEvent()
    data class OnAdOpened(val adContentItem: AdContentItemModel) : AdContentEvent()
    data class OnAdFailedToLoad(val adContentItem: AdContentItemModel?, val errorResource: String?) : AdContentEvent()
    data class OnCtaClick(val adContentItem: NativeAdContentItemModel) : AdContentEvent()

    sealed class OnAdClicked : AdContentEvent() {
        abstract val adContentItem: AdContentItemModel

        data class Regular(override val adContentItem: AdContentItemModel) : OnAdClicked()

        /** A click inside MRAID markup that opens a picture or a video page. */
        sealed class Mraid : OnAdClicked() {
            abstract override val adContentItem: MarkupAdContentItemModel
            abstract val clickUrl: String

            data class Picture(override val adContentItem: MarkupAdContentItemModel, override val clickUrl: String) : Mraid()
            data class Video(override val adContentItem: MarkupAdContentItemModel, override val clickUrl: String) : Mraid()
        }
    }
}
