package com.lanvora.headlines.v2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.hilt.work.HiltWorkerFactory
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import com.lanvora.headlines.v2.testing.startAppStubServer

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
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        ShadowLooper.idleMainLooper()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream("target/start.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: ${activity.javaClass.name} ${view.width}x${view.height}, texts: ${texts(view)}")
    }

    @Test
    fun theAdsSdkReadyAtTheStartFetchesTheLockScreenNativeAdsAhead() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MainApp
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        // The app's channel goes to the stand-in server on this machine's port 50051.
        val server = startAppStubServer()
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
