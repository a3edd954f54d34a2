/*
 * Reports one web view action to the view model's events tracker, as a suspend function over the
 * Orbit syntax so it fits where a simple-syntax block is expected.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * The web view data and action type are fixed at construction, so every call reports the same
 * pair.
 */
internal class OnPageBackLambda(private val viewModel: DefaultLockScreenViewModel, private val webViewData: WebViewData, private val actionType: WebViewActionType):
    suspend (SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        viewModel.eventsTracker.trackWebViewAction(
            webViewData = webViewData,
            actionType = actionType
        )
    }

}
