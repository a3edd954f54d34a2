package com.lanvora.headlines.v2

import android.app.Activity
import android.content.Intent
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.features.settings.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.testing.startAppsStandInServer
import com.lanvora.headlines.v2.workers.worker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The app's start: MainApp from the manifest with its graph, then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainAppTest {
    @Test
    fun startsTheApplicationFromTheManifest() {
        val app = RuntimeEnvironment.getApplication() as MainApp
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)

        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).firstOrNull()?.activityInfo?.name
        println("START: application ${app.javaClass.name}, launcher activity ${launcher ?: "none in the build"}")
        if (launcher == null) return
        val server = app.startAppsStandInServer()
        try {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>,
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get() as MainActivity
            val deadline = System.currentTimeMillis() + 20_000
            while ("Top stories" !in activity.texts() && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertEquals(NavRoute.AppLanding.route, activity.viewModel.container.stateFlow.value.startDestination)
            assertFalse(shadowOf(activity).showWhenLocked)
            activity.screenshot("main-activity")
            println("START: ${activity.javaClass.name} at ${NavRoute.AppLanding.route} (target/main-activity.png), texts: ${activity.texts()}")
            assertTrue(activity.texts().containsAll(listOf("Your news, right on the lock screen", "Top stories")))
        } finally {
            server.stop()
        }
    }

    @Test
    fun theAdsSdkReadyAtTheStartFetchesTheLockScreenNativeAdsAhead() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MainApp
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        // The app's channel goes to the stand-in server on this machine's port 50051.
        val server = app.startAppsStandInServer()
        AdLoader.testAd = NativeAd("Native headline", "Body", "Install", null)
        try {
            component.lockscreenConfigurationRepositoryProvider.get().getConfiguration()
            // The ads SDK reports ready on the main thread; GoogleAdsInitListener then fetches the configured ads.
            fun ad() = app.googleNativeAdWrapper.getAd(FrontendSourceModel.NativeAdmob, LayoutItemTypeModel.MPU, "native-mpu")
            val deadline = System.currentTimeMillis() + 10_000
            while (ad() == null && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            assertEquals("Native headline", ad()?.headline)
        } finally {
            AdLoader.testAd = null
            server.stop()
        }
    }

    @Test
    fun theStartSchedulesThePeriodicWorkWhichTheAppsWorkerFactoryRuns() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MainApp
        val workManager = WorkManager.getInstance(app)
        val server = app.startAppsStandInServer()
        try {
            // The content fetch waits for onboarding and the essential configurations.
            CacheOnboardingPreferencesDataSource(app).setBoolean(CacheOnboardingPreferencesDataSource.KEY_ONBOARDING_COMPLETE, true)
            (app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl).configurationStateRepositoryProvider.get().setEssentialConfigs()
            for (name in listOf("DailyWorker", "WifiDurationLogWorker", "ContentFetchWorkerPeriodic", "ForegroundHealthMonitorWorker")) {
                val work = workManager.getWorkInfosForUniqueWork(name).get().single()
                assertNotNull(name, work.periodicityInfo)
                @Suppress("UNCHECKED_CAST")
                val worker = app.worker(Class.forName(work.tags.single()) as Class<CoroutineWorker>)
                assertEquals(name, ListenableWorker.Result.success(), worker.doWork())
            }
            // WorkManager builds an enqueued ChangeAppEnablementWorker with the app's factory and runs it.
            val enablement = OneTimeWorkRequest.from(ChangeAppEnablementWorker::class.java)
            workManager.enqueue(enablement)
            val deadline = System.currentTimeMillis() + 10_000
            while (!workManager.getWorkInfoById(enablement.id).get()!!.state.isFinished && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(); Thread.sleep(50)
            }
            assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(enablement.id).get()!!.state)
        } finally {
            server.stop()
        }
    }
}
