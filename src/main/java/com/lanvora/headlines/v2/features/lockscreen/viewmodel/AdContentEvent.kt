package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel

/** What an ad slot reports while its ad is offered, loaded, shown and clicked. */
sealed interface AdContentEvent {
    data class OnAdOpportunity(val type: ContentType) : AdContentEvent

    data class OnAdStartedLoading(val adContentItem: AdContentItemModel) : AdContentEvent

    data class OnAdLoaded(val adContentItem: AdContentItemModel?) : AdContentEvent

    data class OnAdImpression(val adContentItem: AdContentItemModel) : AdContentEvent

    data class OnAdOpened(val adContentItem: AdContentItemModel) : AdContentEvent

    data class OnCtaClick(val adContentItem: AdContentItemModel) : AdContentEvent

    data class OnAdFailedToLoad(
        val adContentItem: AdContentItemModel?,
        val errorResource: String?,
    ) : AdContentEvent

    sealed interface OnAdClicked : AdContentEvent {
        val adContentItem: AdContentItemModel

        data class Regular(override val adContentItem: AdContentItemModel) : OnAdClicked

        sealed interface Mraid : OnAdClicked {
            val url: String

            data class Picture(override val adContentItem: AdContentItemModel, override val url: String) : Mraid

            data class Video(override val adContentItem: AdContentItemModel, override val url: String) : Mraid
        }
    }
}
