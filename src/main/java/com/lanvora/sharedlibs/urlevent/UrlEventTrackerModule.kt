/*
 * Wires a UrlEventTracker for Dagger. A Retrofit client for UrlEventTrackerClient feeds a remote
 * data source, which joins the UrlEventMonitor to form the repository, and the tracker runs it in
 * its own coroutine scope.
 */
package com.lanvora.sharedlibs.urlevent

import com.lanvora.sharedlibs.urlevent.analytics.UrlEventMonitor
import com.lanvora.sharedlibs.urlevent.network.UrlEventRemoteTrackerDataSource
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerClient
import com.lanvora.sharedlibs.urlevent.repository.UrlEventTrackerRepository
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the URL event tracker. Each tracking URL is absolute, so the base URL is never called.
 */
@Module
object UrlEventTrackerModule {
    @Provides
    fun provideUrlEventTracker(okHttpClient: OkHttpClient, urlEventMonitor: UrlEventMonitor): UrlEventTracker {
        // Retrofit.Builder.build() throws when no base URL is set, so one ending in a slash is
        // supplied.
        val client = Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(okHttpClient)
            .build()
            .create(UrlEventTrackerClient::class.java)
        // SupervisorJob keeps one failed child from cancelling the rest of the scope, and
        // Dispatchers.IO runs the network calls off the main thread.
        return UrlEventTracker(
            UrlEventTrackerRepository(UrlEventRemoteTrackerDataSource(client), urlEventMonitor),
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
        )
    }
}
