/*
 * Turns action handling into an Orbit simple-syntax block. It switches to the view model's default
 * dispatcher and hands the action and the same syntax to OnActionDispatchLambda.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

import kotlinx.coroutines.withContext

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OnActionSyntaxLambda(
    private val viewModel: DefaultLockScreenViewModel,
    private val action: LockScreenAction
) : suspend (SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) -> Unit {
    override suspend fun invoke(it: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        // withContext suspends until dispatch returns, so the block ends only after the handler
        // does; its scope becomes the dispatch lambda's CoroutineScope.
        withContext(viewModel.defaultDispatcher) {
            OnActionDispatchLambda(action, viewModel, it).invoke(this)
        }
    }
}
