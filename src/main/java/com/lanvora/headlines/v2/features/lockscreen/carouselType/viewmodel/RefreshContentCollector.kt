package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import timber.log.Timber

/**
 * Collects and processes content refresh events.
 * When triggered, it reloads the adaptive banner ad, fetches either initial screens
 * or more screens based on the last seen index, and tracks the views.
 */
internal class RefreshContentCollector(
    private val viewModel: CarouselLockScreenViewModel,
    private val syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
) : FlowCollector<Boolean> {
    /**
     * The emitted flag is never read, so every emission triggers a full refresh.
     */
    override suspend fun emit(isRefreshContent: Boolean) {
        syntax.loadAdaptiveBannerAdModel(viewModel)
        Timber.d("Refreshing Content " + viewModel.lastSeenIndex)
        // A lastSeenIndex of -1 fetches the initial screens. Any other value resumes after it,
        // e.g. 4 refreshes from 5.
        if (viewModel.lastSeenIndex == -1) {
            Timber.tag("content-tag")
            Timber.d("Carousel : refresh Content - getInitialScreens")
            Timber.tag("CarouselLSViewModel")
            Timber.d("Initial screens Fetch via refresh state")
            viewModel.getInitialScreens(syntax)
        } else {
            Timber.tag("content-tag")
            Timber.d("Carousel : refresh Content - getMoreScreens, lastIndex - " + viewModel.lastSeenIndex)
            viewModel.getMoreScreens(syntax)
        }
        // Runs after either fetch path, on every emission.
        viewModel.eventsTracker.trackLockScreenShown()
        TrackChipsViewAction(viewModel)(syntax)
        TrackAIChatBarViewAction(viewModel)(syntax)
    }
}
