/*
 * Registers an ad click as an attribution source with the platform measurement service, but only
 * when remote config allows it and a registration URL is given. If the wrapper or its manager is
 * null, nothing is launched. Otherwise the work runs on the injected IO scope, and the executor
 * passed to the platform sends each callback back through that same scope.
 */
package com.lanvora.lib.ads.attribution

import android.net.Uri
import android.os.Build
import android.os.OutcomeReceiver
import android.view.InputEvent
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.lib.ads.attribution.modules.AttributionWrapper
import java.util.concurrent.Executor
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class AttributionHandler(
  private val attributionWrapper: AttributionWrapper?,
  var coroutineScopeIo: CoroutineScope,
  private val headlinesRemoteConfig: HeadlinesRemoteConfig
) {

  fun handleClickAttribution(registerUrl: String?, event: InputEvent?) {
    // Returns before launching anything when support is switched off or the URL is null, empty or
    // whitespace only.
    if (!headlinesRemoteConfig.isSupportAdsAttribution() || registerUrl.isNullOrBlank()) return
    attributionWrapper?.measurementManager?.let {
      coroutineScopeIo.launch {
        try {
          val uri = Uri.parse(registerUrl)
          // The API level and extension version are checked again inside the coroutine; on devices
          // below them the launched block does nothing.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && app.platform.compat.InsetsCompat.getSdkExtensionVersion() >= 4) {
            attributionWrapper.measurementManager.registerSource(
              uri,
              event,
              // Runs the measurement callbacks on the IO scope
              Executor { runnable -> coroutineScopeIo.launch { runnable.run() } },
              object : OutcomeReceiver<Any, Exception> {
                override fun onResult(result: Any) {
                  Timber.i("Successfully processed attribution $result}")
                }

                override fun onError(error: Exception) {
                  Timber.d(error, "Error in processing attribution ${error.message}")
                }
              }
            )
          }
        } catch (e: Throwable) {
          // Any throw from parsing the URL or registering the source is only logged, so it never
          // reaches the caller of handleClickAttribution.
          Timber.d(e, "Error in processing attribution ${e.message}")
        }
      }
    }
  }
}
