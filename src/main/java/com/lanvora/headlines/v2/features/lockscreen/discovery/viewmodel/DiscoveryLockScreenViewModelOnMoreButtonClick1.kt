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
    viewModel.trackModularItemViewed(this, lockscreenModel = modularItemModel)
    when (val navigation = modularItemModel.getMoreButton().getNavAction()) {
        is LockscreenModularNavAction.NavigationDefault -> {
            postSideEffect(
                MoveToCategoryPage(
                    categoryItem = modularItemModel.getCategory(),
                ),
            )
        }

        is LockscreenModularNavAction.NavigationWebView -> {
            // isVideo depends only on the first item in the module. first() throws on an empty
            // module, and a frontend first item always counts as not video.
            MoveToWebView(
                WebViewData(
                    url = navigation.getUrl(),
                    colorScheme = ColorSchemeModel.DARK,
                    showTitle = false,
                    isVideo = when (val firstItem = modularItemModel.getModularItemList().first()) {
                        is ModularContentItemModel.BackendItemModel -> {
                            firstItem.getBackendContentItemModel().getContentItem() is ContentItemModel.VideoItemModel
                        }

                        is ModularContentItemModel.FrontendItemModel -> false
                    },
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
