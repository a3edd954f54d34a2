/*
 * Binds the hooks of ValuationEngineBaseListener to AdContentEvent values for one markup ad item,
 * so every callback reaches onMarkupAdEvent tagged with that item. Clicks keep their URL and are
 * split into picture and video events. The other hooks map one to one onto load, start, impression
 * and failure events.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

class ValuationEngineListener(
    private val markupAdContentItem: MarkupAdContentItemModel,
    private val onMarkupAdEvent: (AdContentEvent) -> Unit,
) : ValuationEngineBaseListener() {
    override fun onPictureAdClicked(url: String) = onMarkupAdEvent(AdContentEvent.OnAdClicked.Mraid.Picture(markupAdContentItem, url))
    override fun onVideoAdClicked(url: String) = onMarkupAdEvent(AdContentEvent.OnAdClicked.Mraid.Video(markupAdContentItem, url))
    override fun onAdImpression() = onMarkupAdEvent(AdContentEvent.OnAdImpression(markupAdContentItem))
    /**
     * A null throwable gives a null message, so the failure event is still sent, only without
     * text.
     */
    override fun onAdFailedToLoad(error: Throwable?) = onMarkupAdEvent(AdContentEvent.OnAdFailedToLoad(markupAdContentItem, error?.message))
    override fun onAdLoaded() = onMarkupAdEvent(AdContentEvent.OnAdLoaded(markupAdContentItem))
    override fun onAdStartedLoading() = onMarkupAdEvent(AdContentEvent.OnAdStartedLoading(markupAdContentItem))
}
