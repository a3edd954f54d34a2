/*
 * Handles Firebase Cloud Messaging callbacks: it dispatches incoming data messages by their
 * notification type, and it logs new registration tokens and exchanges them through a repository.
 * Only the retargeting type is handled; its campaign fields are copied from the message data into
 * a payload for the onboarding handler. Both callbacks do their real work in coroutines launched
 * on the injected scope. So the try/catch blocks only see errors raised before or during the
 * launch, not failures inside the coroutine.
 */
package com.lanvora.headlines.v2.services

import com.google.firebase.messaging.RemoteMessage
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.features.onboarding.model.OnboardNotificationHandler
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingCampaignPayloadModel
import com.lanvora.headlines.v2.model.repository.FCMTokenExchangeRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class HeadlinesMessagingService : Hilt_HeadlinesMessagingService() {

    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var firebaseUtil: FirebaseUtil

    @Inject
    lateinit var fcmTokenExchangeRepository: FCMTokenExchangeRepository

    @Inject
    lateinit var onboardNotificationHandler: OnboardNotificationHandler

    override fun onMessageReceived(message: RemoteMessage) {
        // Timber.tag sets the tag for the next log call only, so it is repeated before each log in
        // this class.
        Timber.tag(TAG)
        Timber.d("Message Received ${message.data}")
        try {
            // getValue throws NoSuchElementException when the type key is missing. That error,
            // like the unknown-type exception below, is caught and only logged.
            when (val campaignType = message.data.getValue(NOTIFICATION_TYPE)) {
                RETARGET_CAMPAIGN -> {
                    coroutineScope.launch {
                        // The payload is built inside the coroutine, so the message data is read
                        // after onMessageReceived has already returned.
                        val payload = OnboardingCampaignPayloadModel(
                            campaignId = message.data[CAMPAIGN_ID] as String?,
                            runId = message.data[CAMPAIGN_RUN_ID] as String?,
                            campaignData = message.data[CAMPAIGN_DATA] as String?,
                            analyticsMetadata = if (message.data.containsKey(ANALYTICS_METADATA))
                                message.data[ANALYTICS_METADATA] as String?
                            else
                                null
                        )
                        onboardNotificationHandler.handle(campaignPayload = payload)
                    }
                }
                else -> throw IllegalArgumentException("Unknown campaign type $campaignType")
            }
        } catch (ex: Throwable) {
            Timber.tag(TAG)
            Timber.d(ex, "Error handling notification message")
        }
    }

    override fun onNewToken(token: String) {
        Timber.tag(TAG)
        Timber.d("Cloud Messaging Token received")
        // The raw token is passed to the event logger before the exchange is started.
        firebaseUtil.logEvent(token)
        try {
            coroutineScope.launch {
                // The source tag marks this exchange as coming from the messaging service and not
                // from another caller of the repository.
                fcmTokenExchangeRepository.exchangeToken(
                    token = token,
                    source = FCMTokenExchangeRepository.FCMTokenExchangeSource.MESSAGING_SERVICE
                )
            }
        } catch (ex: Throwable) {
            Timber.tag(TAG)
            Timber.d(ex, "Error exchanging FCM Token")
        }
    }

    companion object {
        const val TAG = "HeadlinesMessagingService"
        const val RETARGET_CAMPAIGN = "retargeting"
        const val NOTIFICATION_TYPE = "notification_type"
        const val CAMPAIGN_DATA = "campaign_data"
        const val CAMPAIGN_ID = "campaign_id"
        const val CAMPAIGN_RUN_ID = "run_id"
        const val ANALYTICS_METADATA = "analytics_metadata"
    }
}
