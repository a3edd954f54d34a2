/*
 * Refreshes the content token, then fetches configuration, one after the other, through the view
 * model.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class OnClearedLambda(private val viewModel: DefaultLockScreenViewModel): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshContentToken()
        viewModel.fetchConfiguration()
    }
}
