/*
 * Routes one lock screen action to the matching view model method, passing along the Orbit syntax
 * so handlers can read state and post side effects. OnActionSyntaxLambda builds a new instance on
 * each call and runs it on the view model's default dispatcher. Some branches decide things here
 * as well. The two bottom-action inputs look up their target in the current state, and the logo
 * click picks between a lock screen web view and openLink. Actions with no branch fall through to
 * else and do nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.features.lockscreen.model.mappers.tortaLioConfigToWebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.CustomizeTopicsSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

import timber.log.Timber

/**
 * Holds a single action together with the view model and syntax it acts on; the syntax is named it
 * and most handlers take it as their first argument.
 */
internal class OnActionDispatchLambda(
    private val action: LockScreenAction,
    private val viewModel: DefaultLockScreenViewModel,
    private val it: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each branch suspends until its handler returns, so invoke finishes only after the chosen
     * handler has finished.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {

            is LockScreenAction.MoreNewsClick -> {
                viewModel.loadMoreNews(it)
            }

            is LockScreenAction.UnlockAction -> {
                viewModel.handleUnlock(it, action.unlockType)
            }

            is LockScreenAction.BottomLeftIconClick -> {
                viewModel.handleBottomLeftAction(it)
            }

            is LockScreenAction.BottomRightIconClick -> {
                // The click carries no target of its own: bottomRightAction from the current state
                // decides whether the browser or the camera opens, and any other value leaves the
                // click without effect.
                when (it.state.bottomActions.bottomRightAction) {
                    BottomRightActionModel.BROWSER -> {
                        viewModel.openBrowser(it)
                    }

                    BottomRightActionModel.CAMERA -> {
                        viewModel.openCamera(it)
                    }

                    else -> {
                        // no-op
                    }
                }
            }

            is LockScreenAction.UnlockSliderAction -> {
                // The unlock slider follows the bottom-left action in state, not the right one:
                // BROWSER or CAMERA open that target, and any other value does nothing here.
                when (it.state.bottomActions.bottomLeftAction) {
                    BottomLeftActionModel.BROWSER -> {
                        viewModel.openBrowser(it)
                    }

                    BottomLeftActionModel.CAMERA -> {
                        viewModel.openCamera(it)
                    }

                    else -> {
                        // no-op
                    }
                }
            }

            is LockScreenAction.CustomizeContentIconClick -> {
                // The pencil icon and the tooltip share one handler; only the source passed
                // differs, PENCIL_ICON here and TOOL_TIP below.
                viewModel.onCustomizeTopics(it, CustomizeTopicsSource.PENCIL_ICON)
            }

            is LockScreenAction.CustomizeTopicsToolTipClick -> {
                viewModel.onCustomizeTopics(it, CustomizeTopicsSource.TOOL_TIP)
            }

            is LockScreenAction.KebabMenuClick -> {
                viewModel.showKebabMenu(it)
            }

            is LockScreenAction.NotificationsClick -> {
                viewModel.openNotifications(it, action.enabled)
            }

            is LockScreenAction.UserInteraction -> {
                viewModel.onUserInteraction(it)
            }

            is LockScreenAction.MpuClick -> {
                // MPU and banner clicks share the content-item handler, each passing its item and
                // input event.
                viewModel.handleContentItemClick(it, action.contentItem, action.inputEvent)
            }

            is LockScreenAction.BannerClick -> {
                viewModel.handleContentItemClick(it, action.contentItem, action.inputEvent)
            }

            is LockScreenAction.TortaLioLogoClick -> {
                val tortaLioConfig = action.tortaLioConfig
                // The web view data is built from the config with the state's current colorScheme
                // before the branch, so both paths carry the same themed data.
                val webViewData = tortaLioConfig.tortaLioConfigToWebViewData(it.state.colorScheme)
                // showOnLockscreen decides between a WebView side effect shown over the lock
                // screen and openLink with tortaLioUrl, which keeps analytics on.
                if (tortaLioConfig.showOnLockscreen) {
                    Timber.tag("DefaultLSViewModel").d("Opening WebView on lockscreen for ad choice logo click - $webViewData")
                    it.postSideEffect(
                        LockScreenSideEffects.OpenLinkOnLockScreen(
                            webViewData = webViewData
                        )
                    )

                } else {
                    viewModel.openLink(
                        syntax = it,
                        url = tortaLioConfig.tortaLioUrl,
                        webViewData = webViewData,
                        analyticsIgnore = false
                    )
                }

            }

            is LockScreenAction.AdContentEventAction -> {
                viewModel.handleAdEvent(
                    it,
                    action.event,
                    action.index
                )
            }

            is LockScreenAction.KebabActionItemClick -> {
                viewModel.onMenuItemClick(it, action.actionItemType)
            }

            is LockScreenAction.OnLockScreenActivityResume -> {
                // The foreground state is set first, so it is already RUNNING_FOREGROUND when the
                // notification-read permission check runs.
                viewModel.lockScreenStateUtil.setActivityState(ActivityState.RUNNING_FOREGROUND)
                viewModel.verifyNotificationReadPermissionState()
            }

            is LockScreenAction.OnLockScreenActivityStop -> {
                // Stop only records RUNNING_BEHIND; unlike resume, nothing is rechecked.
                viewModel.lockScreenStateUtil.setActivityState(ActivityState.RUNNING_BEHIND)
            }

            is LockScreenAction.NotificationEnableButtonClick -> {
                viewModel.openNotificationSettings(it)
            }

            is LockScreenAction.NotificationMaybeLaterButtonClick -> {
                viewModel.handleMaybeLaterNotification(it)
            }
            is LockScreenAction.ChipClicked ->{
                // Unlike most branches, the chip handler gets no syntax, only the chip model and
                // its index.
                viewModel.handleChipClicked(action.chipModel, action.index)
            }
            else -> Unit
        }
    }
}
