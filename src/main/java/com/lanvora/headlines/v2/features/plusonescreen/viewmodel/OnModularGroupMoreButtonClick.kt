/*
 * Responds to a tap on a group's more button. It first tracks the click, then chooses a navigation
 * side effect from the group's more-button action. A default action opens the group's category
 * page, and a web view action opens the action's URL in a dark web view. A missing button or any
 * other action posts nothing.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.domain.model.models.modular.ContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.LockscreenModularNavAction
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun DiscoveryHomeViewModel.onModularGroupMoreButtonClick(
    syntax: SimpleSyntax<DiscoveryViewState, DiscoverySideEffects>,
    index: Int,
    modularContentGroupModel: ModularContentGroupModel,
) {
    trackGroupMoreClick(index, modularContentGroupModel)

    // A null moreButtonModel gives a null navAction, which matches neither branch and falls to the
    // empty else, so only the tracking call has any effect.
    when (val navAction = modularContentGroupModel.moreButtonModel?.navAction) {
        is LockscreenModularNavAction.NavigationDefault -> {
            // The category page is identified by the group's categoryId and titled with the
            // group's own title.
            syntax.postSideEffect(
                NavigateToCategoryPage(
                    modularContentGroupModel.categoryId,
                    modularContentGroupModel.title,
                ),
            )
        }

        is LockscreenModularNavAction.NavigationWebView -> {
            val url = navAction.url

            val isVideo =
                when (val firstItem = modularContentGroupModel.items.first()) {
                    is ModularContentItemModel.BackendItemModel -> firstItem.backendContentItemModel.contentItem is ContentItemModel.VideoItemModel
                    is ModularContentItemModel.FrontendItemModel -> false
                }

            val webViewData =
                WebViewData(
                    url = url,
                    webViewColorScheme = ColorSchemeModel.DARK,
                )
            syntax.postSideEffect(OpenWebView(webViewData))
        }

        else -> {}
    }
}
