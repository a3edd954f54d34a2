/*
 * Wraps banner rendering in a composable function object. The constructor captures the box scope,
 * the click and ad-event callbacks, the view state and the layout variant. Each call forwards all
 * of them, plus the content type it receives, to showBannerContent.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.view.InputEvent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

// Renders the banner content for a given content type inside the enclosing box.
internal class BannerContentLambda(
    private val boxScope: BoxScope,
    private val onBannerClick: (content: ContentItemModel, inputEvent: InputEvent) -> Unit,
    private val onTortaLioLogoClick: (TortaLioConfigModel) -> Unit,
    private val viewState: LockScreenViewState,
    private val layoutVariant: LayoutVariantModel,
    private val onAdContentEvent: (AdContentEvent) -> Unit
) :
    @Composable
    (ContentType) -> Unit {
    @Composable
    override fun invoke(banner: ContentType) {
        // showBannerContent is an extension on BoxScope, so it runs on the captured scope, and the
        // incoming banner is passed as its type argument.
        boxScope.showBannerContent(
            type = banner,
            onBannerClick = onBannerClick,
            onTortaLioLogoClick = onTortaLioLogoClick,
            viewState = viewState,
            layoutVariant = layoutVariant,
            onAdContentEvent = onAdContentEvent
        )
    }
}
