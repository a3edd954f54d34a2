/*
 * Runs the immediate Play update for InAppUpdateView: it fetches update info, starts the flow
 * through the given starter, and records each outcome with InAppUpdateTracker and a completed flag
 * in InAppUpdateRepository. The flag is set true as soon as update info arrives and reset to false
 * by onCancelled or onFailed, which the view calls from its result callback. Orbit intents carry
 * the tracking and repository writes, while clearing the ViewModel marks the update dismissed on a
 * separate injected scope.
 */
package com.lanvora.headlines.v2.inappupdate.viewmodel

import androidx.lifecycle.ViewModel
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import com.lanvora.headlines.v2.core.ui.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import timber.log.Timber

@HiltViewModel
internal class InAppUpdateViewModel @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val inAppUpdateRepository: InAppUpdateRepository,
    private val coroutineScopeIo: CoroutineScope,
    private val inAppUpdateTracker: InAppUpdateTracker,
) : ContainerHost<Unit, Unit>, ViewModel() {

    override val container: Container<Unit, Unit> = OrbitContainerFactory.createTestContainer(this, Unit) { }

    internal fun launchUpdateFlow(updateResultStarter: IntentSenderForResultStarter) {
        // The catch only covers errors thrown while requesting the info and adding listeners; a
        // task that fails later is reported to the failure listener and only logged.
        try {
            // Returns an intent object that you use to check for an update.
            val task = appUpdateManager.appUpdateInfo
            task.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                onUpdateInfoAvailable(updateResultStarter, appUpdateInfo)
            }
            task.addOnFailureListener { exception ->
                Timber.tag(TAG)
                Timber.d(exception, "Exception")
            }
        } catch (e: Throwable) {
            // This ensures app doesn't crash due to failure of app update flow
            Timber.tag(TAG)
            Timber.d(e, "Error in starting update flow")
        }
    }

    private fun onUpdateInfoAvailable(
        updateResultStarter: IntentSenderForResultStarter,
        appUpdateInfo: AppUpdateInfo,
    ) {
        // Recorded when update info arrives, before the outcome is known; onCancelled and onFailed
        // later overwrite the flag with false.
        intent(registerIdling = true) {
            inAppUpdateTracker.trackPlayStorePageLoaded()
            inAppUpdateRepository.setInAppUpdateCompleted(true)
        }
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo, // the result returned by calling getAppUpdateInfo()
            updateResultStarter,
            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
            APP_UPDATE_REQUEST_CODE,
        )
    }

    internal fun onCancelled() {
        intent(registerIdling = true) {
            inAppUpdateTracker.trackCancelled()
            inAppUpdateRepository.setInAppUpdateCompleted(false)
        }
    }

    internal fun onFailed() {
        intent(registerIdling = true) {
            inAppUpdateTracker.trackFailed()
            inAppUpdateRepository.setInAppUpdateCompleted(false)
        }
    }

    override fun onCleared() {
        // viewModelScope is cancelled by the time onCleared runs, so the dismissed flag is written
        // on the injected scope instead.
        coroutineScopeIo.launch {
            inAppUpdateRepository.setInAppUpdateDismissed(true)
            Timber.tag(TAG)
            Timber.d("onCleared")
        }
    }

    companion object {
        const val TAG = "InAppUpdateViewModel"
        /**
         * Passed to startUpdateFlowForResult and forwarded to IntentSenderStarter, which does not
         * use it.
         */
        const val APP_UPDATE_REQUEST_CODE = 100
    }
}
