/*
 * Handles a tap on a module's more button by tracking the tap first and then turning the button's
 * nav action into one navigation side effect. Each branch of the when posts exactly one effect.
 * The default action opens the module's category page, and a web view action opens the given url
 * in a dark web view with no title.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.domain.model.models.modular.ContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.LockscreenModularNavAction
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>.onMoreButtonClick(
    viewModel: DiscoveryLockScreenViewModel,
    modularItemModel: LockscreenModularItemModel,
) {
    // The module is tracked as viewed before navigating, whatever the more button's action is.
    viewModel.trackMoreButtonClick(this, module = modularItemModel)
    // Binding the action to navigation smart-casts it, so the web view branch can read
    // navigation.url directly.
    when (val navigation = modularItemModel.moreButton.navAction) {
        is LockscreenModularNavAction.NavigationDefault -> {
            // The category comes from the module itself, not from the button.
            postSideEffect(
                MoveToCategoryPage(
                    categoryModel = modularItemModel.category,
                ),
            )
        }

        is LockscreenModularNavAction.NavigationWebView -> {
            // Only url, color scheme and showTitle are passed, so id, category, publisher and
            // title keep WebViewData's defaults.
            MoveToWebView(
                WebViewData(
                    url = navigation.url,
                    webViewColorScheme = ColorSchemeModel.DARK,
                    showTitle = false,
                ),
            ).also {
                postSideEffect(it)
            }
        }

        is LockscreenModularNavAction.NavigationPlusOneScreen -> {
            postSideEffect(MoveToPlusOneScreen())
        }

        else -> {
            // Any other nav action falls back to the plus-one screen, the same as
            // NavigationPlusOneScreen.
            postSideEffect(MoveToPlusOneScreen())
        }
    }
}
