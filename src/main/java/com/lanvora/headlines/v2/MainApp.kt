/*
 * MainApp is the Application subclass that runs start-up wiring. After Hilt_MainApp injects its
 * fields, onCreate sets up crash logging and the crash handler, lifecycle callbacks, SDKs,
 * background work, screen-event receivers and network logging, in that order. It also acts as
 * WorkManager's Configuration.Provider. The configuration's worker factory is the injected
 * HiltWorkerFactory, so workers are built with their dependencies.
 */
package com.lanvora.headlines.v2

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.lanvora.headlines.v2.analytics.IntegrationMethodLogger
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.WorkersUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.exceptions.AppUncaughtExceptionHandler
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.listeners.ActivityLifecycleListener
import com.lanvora.headlines.v2.logging.CrashlyticsTree
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.receivers.ScreenIntentFunnel
import com.lanvora.headlines.v2.sdks.nimbus.NimbusSdk
import com.lanvora.headlines.v2.utils.NotificationsUtil
import com.lanvora.headlines.v2.wifi.duration.NetworkStateLogger
import com.lanvora.sharedlibs.analytics.backend.worker.EventsRecoverWorker
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

@HiltAndroidApp(Application::class)
open class MainApp : Hilt_MainApp(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var notificationsUtil: NotificationsUtil

    @Inject
    lateinit var deviceInfoUtil: DeviceInfoUtil

    @Inject
    lateinit var appInfoUtil: AppInfoUtil

    @Inject
    lateinit var activityLifecycleListener: ActivityLifecycleListener

    @Inject
    internal lateinit var intentFunnel: ScreenIntentFunnel

    @Inject
    lateinit var integrationMethodLogger: IntegrationMethodLogger

    @Inject
    lateinit var googleNativeAdWrapper: GoogleNativeAdWrapper

    @Inject
    lateinit var networkStateLogger: NetworkStateLogger

    @Inject
    lateinit var workersUtil: WorkersUtil

    override fun onCreate() {
        // super.onCreate runs Hilt_MainApp's injection, and every lateinit field used below is
        // unset until it has run.
        super.onCreate()
        // Crashlytics needs the Firebase project that the google_app_id resources set up.
        if (FirebaseOptions.fromResource(this) != null && FirebaseApp.initializeApp(this) != null) {
            // The tree is planted only when the resource options exist and initialization returns
            // an app. Otherwise no Crashlytics tree is planted here.
            Timber.plant(CrashlyticsTree(deviceInfoUtil))
        }
        // The existing default handler is wrapped inside AppUncaughtExceptionHandler rather than
        // dropped. If no default is set, nothing is installed.
        Thread.getDefaultUncaughtExceptionHandler()?.let {
            Thread.setDefaultUncaughtExceptionHandler(AppUncaughtExceptionHandler(it))
        }
        registerActivityLifecycleCallbacks(activityLifecycleListener)
        notificationsUtil.deleteLegacyChannels()
        // NimbusSdk is built here from this app, a new StringResolver and the two injected utils,
        // and is not kept after initializeNimbus returns.
        NimbusSdk(this, StringResolver(this), appInfoUtil, deviceInfoUtil).initializeNimbus()
        // Backend events cached after a failed send go out hourly once online.
        EventsRecoverWorker.schedule(WorkManager.getInstance(this))
        // The app's periodic work (daily, Wi-Fi duration, content fetch, foreground monitor) and the first content fetch.
        workersUtil.scheduleContentWorkers()
        // The system delivers screen on/off and user present only to receivers registered at runtime.
        ContextCompat.registerReceiver(this, LockScreenStartReceiver(), IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
        // AppStartupTask is built with this app and invoked at once, after the workers and the
        // receiver are in place.
        AppStartupTask(this)()
        networkStateLogger.startLogging()
        // Ads SDK set-up comes last, and GoogleAdsInitListener receives its completion callback.
        MobileAds.initialize(this, GoogleAdsInitListener(this))
    }

    /**
     * The getter reads workerFactory, so it must not be read before super.onCreate has injected
     * it. The WorkManager.getInstance call in onCreate comes after that.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
