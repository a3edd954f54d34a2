/*
 * Reacts to an ad load timeout by marking the ad item as timed out, swapping in fallback content
 * through the given Orbit syntax, and then tracking the failure.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class DefaultLockScreenViewModelAdLoadingTimeoutAction(
    private val viewModel: DefaultLockScreenViewModel,
    private val adContentItem: AdContentItemModel,
) {

    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        adContentItem.onLoadingTimedOut()
        viewModel.loadFallbackContent(
            syntax = syntax,
            adContent = adContentItem
        )

        // Tracking runs only after the fallback load call returns, so an exception from that call
        // skips it.
        viewModel.trackAdFailedToLoad(adContentItem)
    }
}
