/*
 * Routes each side effect from the discovery view model to its outcome. Category pages and web
 * views go to PlusOneScreenNavigation with their payloads, and settings and customize-content map
 * to plain navigation calls. The lock-screen effect moves the pager back to page 0. It writes the
 * same isPlusOnePageSelected flag that plusOneSelectionEffect reads, so both act on one shared
 * page state.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.lanvora.headlines.v2.core.ui.common.animateToPage
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoverySideEffects
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.NavigateToCategoryPage
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.NavigateToCustomizeContentScreen
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.NavigateToLockScreen
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.NavigateToSettings
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.OpenWebView
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.PlusOneScreenNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverySideEffectsCollector(
    private val plusOneScreenNavigation: PlusOneScreenNavigation,
    private val isPlusOnePageSelected: MutableState<Boolean>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : FlowCollector<DiscoverySideEffects> {
    override suspend fun emit(value: DiscoverySideEffects) {
        when (value) {
            is NavigateToCategoryPage -> plusOneScreenNavigation.openLink(
                value.categoryTitle,
                value.categoryId
            )
            is OpenWebView -> plusOneScreenNavigation.openWebView(value.webViewData)
            NavigateToSettings -> plusOneScreenNavigation.navigateToSettings()
            // The flag is cleared before the pager animates to page 0. If plusOneSelectionEffect
            // runs on arrival, its check then finds the flag false and sends no SWIPE close for
            // this move.
            NavigateToLockScreen -> {
                isPlusOnePageSelected.value = false
                pagerState.animateToPage(0, scope)
            }

            NavigateToCustomizeContentScreen -> plusOneScreenNavigation.onRefresh()
        }
    }
}
