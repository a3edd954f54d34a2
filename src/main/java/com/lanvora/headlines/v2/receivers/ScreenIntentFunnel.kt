package com.lanvora.headlines.v2.receivers

import android.content.Intent
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.utils.CameraState
import com.lanvora.headlines.v2.utils.CameraStateUtil
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Unlocked intents pass through a debounced flow, while locked ones are handled at once. Either is
 * dropped while camera state is IN_USE or UNKNOWN.
 */
@Singleton
internal class ScreenIntentFunnel(
  private val startHandler: LockScreenStartHandler,
  private val coroutineScope: CoroutineScope,
  private val remoteConfig: HeadlinesRemoteConfig,
  private val cameraStateUtil: CameraStateUtil,
  private val lockScreenStateUtil: LockScreenStateUtil,
) {

  private var monitorIntentJobWithDebounce: Job? = null
  private var monitorLockScreenActivityStateJob: Job? = null
  /**
   * Keeps only the latest intent, and its initial null also reaches the debounced collector.
   */
  private val funnelFlow = MutableStateFlow<Intent?>(null)

  /**
   * Set after a locked intent is handled, making the next locked one wait WAITING_PERIOD_MS.
   * Cleared by an unlocked intent or when the lock screen activity is NOT_RUNNING.
   */
  private var hasDeviceLockedInPreviousIntent = false

  fun addToFunnel(intent: Intent?, isDeviceLocked: Boolean) {
    // Starts the collectors lazily, whatever isPowerButtonDoubleTapFilterEnabled says, so intents
    // still flow after stopMonitoring or when startMonitoring skipped them.
    if (monitorIntentJobWithDebounce == null) {
      monitorIntentJobWithDebounce =
        coroutineScope.launch {
          // Only the last intent of a burst within the period is handled.
          funnelFlow.debounce(remoteConfig.getPowerButtonDoubleTapDebouncePeriodInMs()).collect { it ->
            Timber.tag(TAG).d("Intent via funnel with debounce: current- ${it?.action}")
            when (cameraStateUtil.getCameraState()) {
              CameraState.IN_USE,
              CameraState.UNKNOWN -> {}
              else -> {
                Timber.tag(TAG).d("Handling Intent via funnel and camera not in use")
                startHandler.handleIntent(it, true)
              }
            }
          }
        }
      cameraStateUtil.registerCallback()
    }

    if (monitorLockScreenActivityStateJob == null) {
      monitorLockScreenActivityStateJob =
        coroutineScope.launch {
          lockScreenStateUtil.observeActivityState().collect {
            when (it) {
              ActivityState.NOT_RUNNING -> {
                hasDeviceLockedInPreviousIntent = false
              }

              else -> {}
            }
          }
        }
    }
    if (intent != null) {
      coroutineScope.launch {
        Timber.tag(TAG).d("Adding intent to funnel: ${intent.action}")
        if (!isDeviceLocked) {
          Timber.tag(TAG)
            .d("Adding intent to funnel with debounce - not locked: ${intent.action}")
          funnelFlow.emit(intent)
          hasDeviceLockedInPreviousIntent = false
          return@launch
        }
        // Locked intents skip the debounce, and only screen on and off actions change the
        // screen-on state.
        updateLockScreenState(intent)
        if (hasDeviceLockedInPreviousIntent) {
          // Wait before handling a repeated locked intent
          delay(WAITING_PERIOD_MS)
        }
        when (cameraStateUtil.getCameraState()) {
          CameraState.IN_USE,
          CameraState.UNKNOWN -> {}
          else -> {
            Timber.tag(TAG).d("Handling Intent directly without debounce - ${intent.action}")
            startHandler.handleIntent(intent, false)
          }
        }
        hasDeviceLockedInPreviousIntent = true
      }
    }
  }

  fun stopMonitoring() {
    monitorIntentJobWithDebounce?.cancel()
    // Nulling lets the next addToFunnel start fresh collectors.
    monitorIntentJobWithDebounce = null
    monitorLockScreenActivityStateJob?.cancel()
    monitorLockScreenActivityStateJob = null
    cameraStateUtil.unregisterCallback()
  }

  fun startMonitoring() {
    // Collectors run only with the filter enabled, but the camera callback registers either way.
    if (remoteConfig.isPowerButtonDoubleTapFilterEnabled()) {
      monitorIntentJobWithDebounce =
        coroutineScope.launch {
          funnelFlow.debounce(remoteConfig.getPowerButtonDoubleTapDebouncePeriodInMs()).collect { it ->
            Timber.tag(TAG).d("Intent via funnel with debounce: current- ${it?.action}")
            when (cameraStateUtil.getCameraState()) {
              CameraState.IN_USE,
              CameraState.UNKNOWN -> {}
              else -> {
                Timber.tag(TAG).d("Handling Intent via funnel and camera not in use")
                startHandler.handleIntent(it, true)
              }
            }
          }
        }
      monitorLockScreenActivityStateJob =
        coroutineScope.launch {
          lockScreenStateUtil.observeActivityState().collect {
            when (it) {
              ActivityState.NOT_RUNNING -> {
                hasDeviceLockedInPreviousIntent = false
              }

              else -> {}
            }
          }
        }
    }
    cameraStateUtil.registerCallback()
  }

  private suspend fun updateLockScreenState(intent: Intent) {
    when (intent.action) {
      Intent.ACTION_SCREEN_ON -> {
        lockScreenStateUtil.setDeviceScreenState(DeviceScreenState.SCREEN_ON)
      }

      Intent.ACTION_SCREEN_OFF -> {
        lockScreenStateUtil.setDeviceScreenState(DeviceScreenState.SCREEN_OFF)
      }
    }
  }

  companion object {
    private const val TAG = "IntentFunnel"
    private const val WAITING_PERIOD_MS = 300L
  }
}
