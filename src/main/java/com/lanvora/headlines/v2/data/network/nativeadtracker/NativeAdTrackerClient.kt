package com.lanvora.headlines.v2.data.network.nativeadtracker

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** Calls a native ad's tracking URL. */
interface NativeAdTrackerClient {
    @GET
    suspend fun trackEvent(@Url url: String): Response<Unit>
}
