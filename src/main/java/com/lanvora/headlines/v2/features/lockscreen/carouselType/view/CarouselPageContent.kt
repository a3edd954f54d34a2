/*
 * Renders one carousel page for a pager, called through PagerScope with the page index. It looks
 * up the MPU entry at that index and checks its content type against the gesture block config. It
 * then builds remembered click and event callbacks and hands them, with the content, to
 * CarouselItem. A click writes block flags into the item's gestureInfo before MpuClick is
 * dispatched with the page index.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.view.InputEvent
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.lanvora.headlines.v2.core.ui.composables.EventForwarder
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.CarouselItem
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.CarouselItemCallbacks
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BlockedContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class CarouselPageContent(
    private val mpuList: List<MpuContent>?,
    private val carouselState: CarouselState,
    private val isLongPressBlocked: Boolean,
    private val blockClickByProximityDetection: State<Boolean>,
    private val doAction: (LockScreenAction) -> Unit,
    private val layoutVariant: LayoutVariantModel,
    private val screenInteractionStore: ScreenInteractionStore,
    private val loading: Boolean
) {

    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // getOrNull yields null for a null list or an out-of-range page, so contentType is null
        // and CarouselItem receives a null item.
        val mpuContent = mpuList?.getOrNull(page)
        val contentType = mpuContent?.contentType

        val blockedContentTypes = carouselState.gestureBlockConfig?.blockedContentTypes
        // A page counts as blocked only when both the content type and the configured blocked list
        // are present; either being null means not blocked.
        val isContentTypeBlocked =
            if (contentType != null && blockedContentTypes != null) {
                val blocksArticle = blockedContentTypes.contains(BlockedContentType.CONTENT_TYPE_ARTICLE)
                val blocksVideo = blockedContentTypes.contains(BlockedContentType.CONTENT_TYPE_VIDEO)
                val blocksSponsored = blockedContentTypes.contains(BlockedContentType.CONTENT_TYPE_SPONSORED)
                val blocksAd = blockedContentTypes.contains(BlockedContentType.CONTENT_TYPE_FRONTEND_AD)

                when (contentType) {
                    is ContentType.Article -> {
                        // Articles are split by isVideo, so a video article checks only
                        // CONTENT_TYPE_VIDEO. For example, with a blocked list of
                        // [CONTENT_TYPE_VIDEO], a non-video article is not blocked.
                        val isVideoContent = contentType.contentItem.isVideo
                        (!isVideoContent && blocksArticle) || (isVideoContent && blocksVideo)
                    }

                    is ContentType.Sponsored -> blocksSponsored
                    is ContentType.GoogleNative -> blocksAd
                    is ContentType.ValuationEngineNativeAd -> blocksAd
                    else -> false
                }
            } else {
                false
            }

        // The lambda is rebuilt only when a key changes. blockClickByProximityDetection is keyed
        // as the State object, so its current value is read at click time without needing
        // recomposition.
        val onItemClick =
            remember(
                isLongPressBlocked,
                isContentTypeBlocked,
                blockClickByProximityDetection,
                doAction,
                page,
            ) {
                { contentItem: ContentItemModel, inputEvent: InputEvent? ->
                    contentItem.gestureInfo?.run {
                        // Both flags need the content type to be blocked.
                        blockedByLongPressFilter = isLongPressBlocked && isLongPress && isContentTypeBlocked
                        // When gestureInfo is null, neither flag is written, but the click is
                        // still dispatched below.
                        blockedByProximitySensor = blockClickByProximityDetection.value && isContentTypeBlocked
                    }
                    // MpuClick is sent even when a flag is set; the flags travel with the item
                    // rather than stopping the click here.
                    doAction(MpuClick(contentItem, inputEvent, page))
                }
            }

        val onTortaLioLogoClick = remember(doAction) {
            // The cast throws ClassCastException if the forwarded event is not a LockScreenAction.
            EventForwarder(7) { doAction(it as LockScreenAction) }
        }
        // Both mappers are keyed on doAction and page, so each page keeps its own instances until
        // either key changes. They differ only in their second argument.
        val onAdContentEvent = remember(doAction, page) {
            AdAndImageEventMapper(page, 0, doAction)
        }

        val onImageLoadEvent = remember(doAction, page) {
            AdAndImageEventMapper(page, 1, doAction)
        }

        CarouselItem(
            item = contentType,
            callbacks = CarouselItemCallbacks(onItemClick, { onTortaLioLogoClick(it) }, onAdContentEvent, onImageLoadEvent),
            usPrivacyString = carouselState.usPrivacyString,
            layoutVariant = layoutVariant,
            screenInteractionStore = screenInteractionStore,
            isGroup = loading,
            size = carouselState.contentImageSize
        )
    }
}
