/*
 * Sends the Cloud Messaging token to the headlines API together with the current notification
 * permission state, through an authenticated data source that the NetworkRepository base runs. The
 * outcome is only logged: exchangeToken returns Unit whether or not the call succeeds.
 */
package com.lanvora.headlines.v2.model.repository

import androidx.core.app.NotificationManagerCompat
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.SetNotificationDataRequest
import com.lanvora.headlines.proto.SetNotificationDataResponse
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import timber.log.Timber

/** Hands the app's Cloud Messaging token, and whether notifications are on, to the headlines gRPC API. */
class FCMTokenExchangeRepository(
    cacheSessionDataSource: CacheSessionDataSource,
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val appContextFactory: AppContextFactory,
    private val notificationManager: NotificationManagerCompat,
) : NetworkRepository<String>(cacheSessionDataSource) {

    /**
     * Its single constant appears in the log messages.
     */
    enum class FCMTokenExchangeSource { MESSAGING_SERVICE }

    private val notificationDataSource =
        object : AuthenticatedResponseDataSource<String, SetNotificationDataResponse>(NetworkCallAuthenticator()) {
            // The token arrives as params. areNotificationsEnabled is read at request time, so
            // each call reports the state at that moment.
            override suspend fun requestResponse(bearerToken: String, params: String): SetNotificationDataResponse =
                headlinesApi.setNotificationData(
                    SetNotificationDataRequest.newBuilder().setAppContext(appContextFactory.create(bearerToken)).setFcmToken(params)
                        .setNotificationsEnabled(notificationManager.areNotificationsEnabled()).build()
                )
        }

    suspend fun exchangeToken(token: String, source: FCMTokenExchangeSource) {
        // Invoking the repository itself runs the data source with the token, through the base
        // class's invoke operator.
        when (val result = this(notificationDataSource, token)) {
            is NetworkResult.Success -> Timber.d("FCM token from $source sent")
            is NetworkResult.Failure -> Timber.d(result.error.error, "FCM token from $source not sent")
        }
    }
}
