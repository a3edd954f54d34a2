/*
 * Waits out the state's maximum loading period and, if no MPU items have arrived by then, puts the
 * lockscreen into an error state. The period is read before the wait, but the MPU list is read
 * again after it, so items reduced in during the wait stop the error from showing. Connectivity
 * then decides between the message error and the connection error, each built through a new
 * LockScreenStateReducer.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class ShowErrorStateOnLoadingTimeoutAction constructor(
    private val viewModel: CarouselLockScreenViewModel,
    private val syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
) {
    suspend operator fun invoke() {
        // A null period skips the whole timeout, and so does zero or a negative value.
        syntax.state.maxLoadingStatePeriodInMillis?.let { maxLoadingStatePeriod ->
            if (maxLoadingStatePeriod > 0L) {
                // Suspends the calling coroutine, for example for 8000 milliseconds before the
                // check below.
                delay(maxLoadingStatePeriod)
                Timber.tag("content-tag").d(
                    "Show connection unstable after $maxLoadingStatePeriod millis loading timeout"
                )
                // A null list and an empty list both count as no content here.
                if (syntax.state.mpuList.isNullOrEmpty()) {
                    // Passes null in both cases, before the error reduction runs.
                    viewModel.setMpuListAndReduce(syntax = syntax, mpuList = null)
                    // Connected but empty gets the message error; offline gets the connection
                    // error.
                    if (viewModel.connectionTypeUtil.isConnected) {
                        syntax.reduce {
                            LockScreenStateReducer(
                                viewModel = viewModel
                            ).reduce(state, LockScreenViewState.Error.Message)
                        }
                        Timber.d(
                            Exception("Empty Content"),
                            "No contents received - Error state shown after initial wait"
                        )
                    } else {
                        syntax.reduce {
                            LockScreenStateReducer(
                                viewModel = viewModel
                            ).reduce(state, LockScreenViewState.Error.Connection)
                        }
                        Timber.d(
                            Exception("Empty Content"),
                            "Offline - Error state shown after initial wait"
                        )
                    }
                }
            }
        }
    }
}
