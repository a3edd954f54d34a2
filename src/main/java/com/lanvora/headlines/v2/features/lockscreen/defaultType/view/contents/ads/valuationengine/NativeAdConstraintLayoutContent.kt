/*
 * Composes a native ad inside a ConstraintLayout scope: an image box with ad badges and an
 * optional logo, a title, a subtitle and an optional call-to-action button, each placed through a
 * constraint helper. Each run writes contentTracker, the counterpart of the read in
 * NativeAdMeasurePolicy, then resets the scope and creates fresh refs before any child is
 * constrained. After composition succeeds, a SideEffect snapshots the scope's container into a
 * RawConstraintSet and either stores it in start and end or passes it to channel.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.Dimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuImageHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuImageWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdBadges
import com.lanvora.headlines.v2.features.lockscreen.view.composables.nativeAdCtaButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.nativeAdImageWithBlur
import com.lanvora.headlines.v2.features.lockscreen.view.composables.nativeAdLogo
import com.lanvora.headlines.v2.features.lockscreen.view.composables.nativeAdSubtitle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.nativeAdTitle
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentImageRadius
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import kotlinx.coroutines.channels.Channel

/**
 * Define native ad content lambda. This is used for composing the necessary UI controls for native ad.
 */
@Suppress("FunctionName", "TestFunctionName", "LocalVariableName", "ClassName")
private class NativeAdConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val dimensions: Dimensions,
    private val onTortaLioLogoClick: (Long?) -> Unit,
    private val maxTitleLines: Int,
    private val nativeAdContentItem: NativeAdContentItemModel,
    private val scope: ConstraintLayoutScope,
    private val onAdContentEvent: (AdContentEvent) -> Unit,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
) : @Composable () -> Unit {

    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source already set to another value is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset must come before createRefs so that refs and constraints from the previous
        // composition do not carry over into this one.
        this.scope.reset()
        val refs = with(this.scope) {
            createRefs()
        }
        // Five refs are taken by position; the second is ignored, so the others keep their places
        // in the order.
        val (mpu, _, title, subtitle, ctaButton) = refs
        // Padding is applied before width and height, so it sits outside the fixed image size, and
        // the rounded clip applies only to the sized inner area.
        Box(
            modifier = with(this.scope) {
                Modifier.constrainAs(mpu, startConstraint(dimensions = dimensions))
            }.padding(start = AppTheme.dimens.spaceX1, end = AppTheme.dimens.spaceX1, bottom = AppTheme.dimens.spaceX1)
                .width(mpuImageWidth).height(mpuImageHeight).clip(RoundedCornerShape(contentImageRadius)),
        ) {
            nativeAdImageWithBlur(content = nativeAdContentItem.mpu.imageUrl)
            AdBadges(
                modifier = Modifier.align(alignment = Alignment.BottomCenter),
                tortaLioThumbnailUrl = nativeAdContentItem.mpu.tortaLioThumbnailUrl,
                onTortaLioIconClick = onTortaLioLogoClick
            )
            // The logo is drawn only when logoText has at least one character; otherwise the box
            // holds just the image and badges.
            if (nativeAdContentItem.mpu.logoText.isNotEmpty()) {
                nativeAdLogo(
                    modifier = Modifier.align(alignment = Alignment.BottomStart)
                        .padding(start = AppTheme.dimens.spaceHalf, bottom = AppTheme.dimens.spaceHalf),
                    logoText = nativeAdContentItem.mpu.logoText
                )
            }
        }
        nativeAdTitle(
            modifier = with(scope) {
                // The title is constrained relative to the image ref, so its position follows
                // wherever startConstraint puts the image.
                Modifier.constrainAs(title, titleConstraint(mpu, dimensions))
            },
            textMessage = nativeAdContentItem.mpu.headline,
            maxLines = maxTitleLines
        )
        // The subtitle always shows at most two lines, whatever maxTitleLines says for the title.
        nativeAdSubtitle(
            modifier = with(scope) {
                Modifier.constrainAs(subtitle, subtitleConstraint(title, ctaButton))
            },
            textMessage = nativeAdContentItem.mpu.body,
            maxLines = 2,
        )
        // Both texts must be non-empty; for example, ctaText "Open" with an empty clickUrl shows
        // no button.
        if (nativeAdContentItem.mpu.ctaText.isNotEmpty() && nativeAdContentItem.mpu.clickUrl.isNotEmpty()) {
            nativeAdCtaButton(
                modifier = with(scope) {
                    // wrapContentHeight comes before fillMaxHeight in the chain, and constrainAs
                    // is added after both, so the constraint is attached to the already sized
                    // modifier.
                    Modifier.wrapContentHeight().fillMaxHeight(fraction = 1f).constrainAs(
                        ctaButton,
                        ctaConstraint(
                            subtitle,
                        ),
                    )
                }.padding(start = AppTheme.dimens.spaceX1, end = AppTheme.dimens.spaceX1),
                ctaMessage = nativeAdContentItem.mpu.ctaText,
                onClick = {
                    onAdContentEvent(AdContentEvent.OnAdClicked.Regular(nativeAdContentItem))
                }
            )
        }
        // The first constraint set seeds start and end; later ones are sent to the channel
        SideEffect {
            // The container is cloned so that the next reset and new constraints on the scope do
            // not change this snapshot.
            val nextSet = RawConstraintSet(scope.containerObject.clone())
            if (start.value == null || end.value == null) {
                // end is copied from start, so on the first pass both hold the same instance.
                start.value = nextSet
                end.value = start.value
            } else {
                // trySend does not suspend, since SideEffect cannot; it returns at once whether or
                // not the set was accepted.
                channel.trySend(element = nextSet)
            }
        }
    }
}
