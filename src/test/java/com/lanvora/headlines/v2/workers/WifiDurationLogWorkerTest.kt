/*
 * Checks WifiDurationLogWorker's day counter by running it repeatedly against a chosen network
 * transport. runOn sets the active network's capabilities on the ConnectivityManager shadow,
 * builds the worker through the app's worker factory with fresh WorkerParameters, and runs doWork
 * synchronously. The duration stored in CacheSessionDataSource persists between runs within the
 * test, so successive runs build on each other.
 */
package com.lanvora.headlines.v2.workers

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app's HiltWorkerFactory builds WifiDurationLogWorker, which counts days on Wi-Fi and resets on cellular. */
@RunWith(RobolectricTestRunner::class)
class WifiDurationLogWorkerTest {
    private val app = RuntimeEnvironment.getApplication() as MainApp

    private fun runOn(transport: Int) = runBlocking {
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
        // Only a transport type is set on these capabilities; no capability flags are added.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), mock(WorkerFactory::class.java), mock(androidx.work.ProgressUpdater::class.java),
            mock(androidx.work.ForegroundUpdater::class.java),
        )
        // The as cast fails the test if the factory returns another class.
        val worker = app.workManagerConfiguration.workerFactory
            .createWorkerWithDefaultFallback(app, WifiDurationLogWorker::class.java.name, params) as WifiDurationLogWorker
        // Every run must succeed, whichever transport is active.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
    }

    @Test
    fun wifiDaysAreCountedAndCellularResetsThem() {
        // Two Wi-Fi runs from a fresh app give 2, so each Wi-Fi run adds one day.
        runOn(NetworkCapabilities.TRANSPORT_WIFI)
        runOn(NetworkCapabilities.TRANSPORT_WIFI)
        assertEquals(2, CacheSessionDataSource(app).getWifiDuration())
        // A single cellular run brings the count back to 0 rather than lowering it by one.
        runOn(NetworkCapabilities.TRANSPORT_CELLULAR)
        assertEquals(0, CacheSessionDataSource(app).getWifiDuration())
    }
}
