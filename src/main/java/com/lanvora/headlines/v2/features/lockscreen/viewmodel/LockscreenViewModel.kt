/*
 * Turns lock-screen user actions into analytics events, Orbit side effects and a request to close
 * the lock screen. Each onAction call runs inside an Orbit intent and branches on the action type.
 * Bottom icon clicks use the role that the current state's unlock mechanism gives that icon.
 * Subclasses supply the state type, how the screen closes and how any remaining actions are
 * handled.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

/**
 * Subclasses fix the view state type and implement closeLockScreen and handleOtherAction, which
 * the shared handlers below call.
 */
internal abstract class LockscreenViewModel<VS : LockScreenViewState>(
    state: VS,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val eventsTracker: LockScreenEventsTracker,
    private val intentHandlerUtil: AppIntentHandlerUtil,
) : ViewModel(),
    ContainerHost<VS, LockScreenSideEffects> {

    /**
     * The store starts from the state passed to the constructor; it is open so a subclass can
     * replace it.
     */
    open override val container: Container<VS, LockScreenSideEffects> = container(state)

    /**
     * finishActivity is true after call, camera and lock-screen link actions, and false after an
     * unlock.
     */
    protected abstract suspend fun SimpleSyntax<VS, LockScreenSideEffects>.closeLockScreen(finishActivity: Boolean)

    protected suspend fun SimpleSyntax<VS, LockScreenSideEffects>.handleCallClick() {
        eventsTracker.trackCallClick()
        postSideEffect(LockScreenSideEffects.MakePhoneCall)
        closeLockScreen(finishActivity = true)
    }

    fun onAction(lockScreenAction: LockScreenAction) {
        intent {
            when (lockScreenAction) {
                is LockScreenAction.UnlockAction -> handleUnlockAction(lockScreenAction.unlockType)
                is LockScreenAction.LockScreenClickOnEmptyArea -> {
                    // A tap on empty space is only recorded; state and side effects stay
                    // unchanged.
                    eventsTracker.trackGesture(lockScreenAction.gestureInfo)
                }
                is LockScreenAction.BottomLeftIconClick -> when (state.unlockMechanism.bottomLeftAction) {
                    BottomLeftActionModel.DIAL -> handleCallClick()
                    BottomLeftActionModel.BROWSER -> openBrowser()
                    else -> {}
                }
                is LockScreenAction.BottomRightIconClick -> when (state.unlockMechanism.bottomRightAction) {
                    BottomRightActionModel.CAMERA -> openCamera()
                    BottomRightActionModel.BROWSER -> openBrowser()
                    else -> {}
                }
                else -> handleOtherAction(lockScreenAction)
            }
        }
    }

    /**
     * Unlike the other handlers, this closes the screen without finishing the activity and posts
     * its effect after closing rather than before.
     */
    private suspend fun SimpleSyntax<VS, LockScreenSideEffects>.handleUnlockAction(unlockType: UnlockType) {
        eventsTracker.trackUnlock(unlockType)
        closeLockScreen(finishActivity = false)
        postSideEffect(LockScreenSideEffects.Unlock)
    }

    /**
     * Used by openBrowser as its fallback, and callable by subclasses for their own links.
     */
    protected suspend fun SimpleSyntax<VS, LockScreenSideEffects>.handleOpenLinkOnLockScreen(
        webViewData: WebViewData,
    ) {
        postSideEffect(LockScreenSideEffects.OpenLinkOnLockScreen(webViewData))
        closeLockScreen(finishActivity = true)
    }

    protected abstract suspend fun SimpleSyntax<VS, LockScreenSideEffects>.handleOtherAction(
        lockscreenAction: LockScreenAction
    )

    private suspend fun SimpleSyntax<VS, LockScreenSideEffects>.openCamera() {
        eventsTracker.trackCameraClick()
        postSideEffect(LockScreenSideEffects.OpenCamera)
        closeLockScreen(true)
    }

    private suspend fun SimpleSyntax<VS, LockScreenSideEffects>.openBrowser() {
        // A null result is treated as no browser being available; the click is tracked either way.
        val browserIntent = intentHandlerUtil.getDefaultBrowserIntent()

        eventsTracker.trackBrowserClick()
        when (browserIntent) {
            null -> {
                // No browser available: show the page in a WebView on the lock screen instead
                eventsTracker.trackWebViewFallback()
                // The fallback page is a fixed URL styled with the current state's color scheme.
                val webViewData = WebViewData(url = "http://www.google.com", webViewColorScheme = state.colorSchemeModel)
                Timber.tag(TAG).d("Opening WebView on lockscreen as default browser fallback - $webViewData")
                handleOpenLinkOnLockScreen(webViewData)
            }
            else -> postSideEffect(LockScreenSideEffects.OpenBrowser(browserIntent))
        }
    }

    /**
     * Writes straight to the shared util, outside any Orbit intent.
     */
    fun updateActivityState(activityState: ActivityState) {
        lockScreenStateUtil.setActivityState(activityState)
    }

    companion object {
        /**
         * Tag for the Timber log line written by the browser fallback.
         */
        private const val TAG = "LockscreenViewModel"
    }
}
