package com.lanvora.sharedlibs.urlevent.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Calls a tracking URL (pixel) with a plain GET.
 */
internal interface UrlEventTrackerClient {
    @GET
    suspend fun trackEvent(@Url url: String): Response<Unit>
}
