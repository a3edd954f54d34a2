/*
 * Builds the analytics events for each onboarding screen and sends them through AnalyticsStrategy
 * instances, mostly via the shared trackAnalyticsEvent helper with the Firebase strategy. Screen
 * names come from one-placeholder templates that getVariantScreenName fills with the current
 * onboarding variant; because that lookup suspends, most track methods must be called from a
 * coroutine. The map-based click methods send to Firebase on every call, and also send the same
 * event to the backend strategy when remote config enables it. The welcome-view and start events
 * call logEvent directly and merge in the campaign fields from buildEventParams, while the consent
 * methods just forward to CMPEventsTracker tagged with the onboarding source.
 */
package com.lanvora.headlines.v2.features.onboarding.model

import com.lanvora.headlines.v2.activities.trackAnalyticsEvent
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingEventParams
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

/**
 * All five dependencies are held for the instance's lifetime; the backend strategy is read only by
 * trackOnboardClick, trackOnboardClickEvent and sendOnboardClick, and only when remoteConfig
 * allows backend tracking at call time.
 */
class OnboardingEventsTracker(
    private val onboardingVariant: OnboardingVariant,
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val backendAnalyticsStrategy: AnalyticsStrategy,
    private val cmpEventsTracker: CMPEventsTracker,
    private val remoteConfig: HeadlinesRemoteConfig
) {
    companion object {
        private const val EVENT_ONBOARD_START = "c_onboard_start"
        private const val EVENT_ONBOARD_FINISH = "c_onboard_finish"
        /**
         * Public, unlike the other event names, so code outside this class can refer to it when it
         * builds its own click parameter maps.
         */
        const val EVENT_ONBOARD_CLICK = "c_onboard_click"
        private const val EVENT_ONBOARD_VIEW = "c_onboard_view"
        /**
         * Each screen template has exactly one %s; a variant whose string form is v turns this
         * into onboarding:v:telephony_permissions.
         */
        private const val SCREEN_NAME_TELEPHONY_PERMISSIONS = "onboarding:%s:telephony_permissions"
        private const val SCREEN_NAME_CCPA = "onboarding:%s:privacy"
        private const val SCREEN_ONBOARDING = "onboarding:%s"
        const val SCREEN_NAME_WELCOME = "onboarding:%s:welcome"
        const val HOME_BUTTON_CLICK_EVENT_TYPE = "home_button"
        const val BUTTON_CLICK_EVENT_TYPE = "button"
        private const val LINK_CLICK_EVENT_TYPE = "link"
        private const val LAYOUT_TYPE_CCPA = "CCPA"
        private const val SOURCE_ONBOARDING = "onboarding"

        /**
         * Produces the campaign fields as strings: iteration 2 with isRetarget false becomes "2"
         * and "false", and campaignId and runId are copied as they are. The analytics_metadata key
         * is left out entirely when the metadata is null, so it is never sent empty. None of the
         * keys is "screen", so merging this map never replaces a screen name.
         */
        fun buildEventParams(params: OnboardingEventParams): Map<String, String> {
            return buildMap {
                put("iteration", params.iteration.toString())
                put("is_retarget", params.isRetarget.toString())
                put("campaign_id", params.campaignId)
                put("run_id", params.runId)
                params.analyticsMetadata?.let { metadata ->
                    put("analytics_metadata", metadata)
                }
            }
        }

        /**
         * The title string of each entry is what goes into the "title" parameter of click events.
         */
        enum class ClickEventTitle(val title: String) {
            Continue("continue"),
            GetStarted("get_started"),
            Allow("allow"),
            Deny("deny"),
            Close("close"),
            RemindMeLater("remind_me_later"),
            Home("home");
        }
    }

    /**
     * Applies String.format with the variant as its only argument, so a template without %s comes
     * back unchanged, and a template with two placeholders would throw a missing-argument
     * exception.
     */
    suspend fun getVariantScreenName(format: String) =
        format.format(onboardingVariant.getVariant())

    /**
     * View event for the telephony disclosure screen; it carries only the screen name and goes to
     * Firebase alone.
     */
    suspend fun trackProminentDisclosureShow() {
        val screenName = getVariantScreenName(SCREEN_NAME_TELEPHONY_PERMISSIONS)
        trackAnalyticsEvent(
            event = EVENT_ONBOARD_VIEW,
            eventParams = mapOf(
                "screen" to screenName
            ),
            analyticsStrategy = firebaseAnalyticsStrategy
        )
    }

    suspend fun trackProminentDisclosureContinue() {
        val screenName = getVariantScreenName(SCREEN_NAME_TELEPHONY_PERMISSIONS)
        trackAnalyticsEvent(
            event = EVENT_ONBOARD_CLICK,
            eventParams = mapOf(
                "screen" to screenName,
                "title" to ClickEventTitle.Continue.title,
                "type" to BUTTON_CLICK_EVENT_TYPE
            ),
            analyticsStrategy = firebaseAnalyticsStrategy
        )
    }

    /**
     * Unlike the button clicks here, the title comes from the caller and the type is "link", so
     * each policy link can be reported under its own label.
     */
    suspend fun trackProminentDisclosurePrivacyPolicy(title: String) {
        val screenName = getVariantScreenName(SCREEN_NAME_TELEPHONY_PERMISSIONS)
        trackAnalyticsEvent(
            event = EVENT_ONBOARD_CLICK,
            eventParams = mapOf(
                "screen" to screenName,
                "title" to title,
                "type" to LINK_CLICK_EVENT_TYPE
            ),
            analyticsStrategy = firebaseAnalyticsStrategy
        )
    }

    suspend fun trackTelephonyPermissionAccepted() {
        val screenName = getVariantScreenName(SCREEN_NAME_TELEPHONY_PERMISSIONS)
        trackAnalyticsEvent(
            event = EVENT_ONBOARD_CLICK,
            eventParams = mapOf(
                "screen" to screenName,
                "title" to ClickEventTitle.Allow.title,
                "type" to BUTTON_CLICK_EVENT_TYPE
            ),
            analyticsStrategy = firebaseAnalyticsStrategy
        )
    }

    suspend fun trackTelephonyPermissionDenied() {
        val screenName = getVariantScreenName(SCREEN_NAME_TELEPHONY_PERMISSIONS)
        trackAnalyticsEvent(
            event = EVENT_ONBOARD_CLICK,
            eventParams = mapOf(
                "screen" to screenName,
                "title" to ClickEventTitle.Deny.title,
                "type" to BUTTON_CLICK_EVENT_TYPE
            ),
            analyticsStrategy = firebaseAnalyticsStrategy
        )
    }

    /**
     * The layout_type field is added to every CCPA event, so these can be filtered apart from
     * other screens that share the event names.
     */
    suspend fun trackCCPAView() {
        val screenName = getVariantScreenName(SCREEN_NAME_CCPA)
        trackAnalyticsEvent(
            event = EVENT_ONBOARD_VIEW,
            eventParams = mapOf(
                "screen" to screenName,
                "layout_type" to LAYOUT_TYPE_CCPA
            ),
            analyticsStrategy = firebaseAnalyticsStrategy
        )
    }

    suspend fun trackCCPAContinue(title: String) {
        val screenName = getVariantScreenName(SCREEN_NAME_CCPA)
        trackAnalyticsEvent(
            event = EVENT_ONBOARD_CLICK,
            eventParams = mapOf(
                "screen" to screenName,
                "title" to title,
                "type" to BUTTON_CLICK_EVENT_TYPE,
                "layout_type" to LAYOUT_TYPE_CCPA
            ),
            analyticsStrategy = firebaseAnalyticsStrategy
        )
    }

    suspend fun trackCCPALinkClick(title: String) {
        val screenName = getVariantScreenName(SCREEN_NAME_CCPA)
        trackAnalyticsEvent(
            event = EVENT_ONBOARD_CLICK,
            eventParams = mapOf(
                "screen" to screenName,
                "title" to title,
                "type" to LINK_CLICK_EVENT_TYPE,
                "layout_type" to LAYOUT_TYPE_CCPA
            ),
            analyticsStrategy = firebaseAnalyticsStrategy
        )
    }

    /**
     * Skips trackAnalyticsEvent and logs straight to Firebase. The campaign map is added on the
     * right of the plus, so it would win any key clash, but it never holds "screen".
     */
    suspend fun trackWelcomeView(params: OnboardingEventParams) {
        val screenName = getVariantScreenName(SCREEN_NAME_WELCOME)
        val baseParams = mapOf("screen" to screenName)
        val paramsMap = baseParams + buildEventParams(params)
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent(EVENT_ONBOARD_VIEW, paramsMap))
    }

    suspend fun trackWelcomeLinkOpen(title: String) {
        val screenName = getVariantScreenName(SCREEN_NAME_WELCOME)
        trackAnalyticsEvent(
            event = EVENT_ONBOARD_CLICK,
            eventParams = mapOf(
                "screen" to screenName,
                "title" to title,
                "type" to LINK_CLICK_EVENT_TYPE
            ),
            analyticsStrategy = firebaseAnalyticsStrategy
        )
    }

    /**
     * Uses the welcome template, so this view event reports the same screen name as
     * trackWelcomeView, but without the campaign fields.
     */
    suspend fun trackUpgradeShow() {
        val screenName = getVariantScreenName(SCREEN_NAME_WELCOME)
        trackAnalyticsEvent(
            event = EVENT_ONBOARD_VIEW,
            eventParams = mapOf(
                "screen" to screenName
            ),
            analyticsStrategy = firebaseAnalyticsStrategy
        )
    }

    suspend fun trackUpgradeContinue() {
        val screenName = getVariantScreenName(SCREEN_NAME_WELCOME)
        trackAnalyticsEvent(
            event = EVENT_ONBOARD_CLICK,
            eventParams = mapOf(
                "screen" to screenName,
                "title" to ClickEventTitle.GetStarted.title,
                "type" to BUTTON_CLICK_EVENT_TYPE
            ),
            analyticsStrategy = firebaseAnalyticsStrategy
        )
    }

    /**
     * Each of the three consent methods tags its call with the onboarding source, so
     * CMPEventsTracker can tell these apart from consent recorded elsewhere.
     */
    suspend fun recordCmpConsent(consentResponse: UserCentrics.ConsentResponse) {
        cmpEventsTracker.recordConsentEvent(SOURCE_ONBOARDING, consentResponse)
    }

    /**
     * Passes only the source tag; no consent response is involved.
     */
    suspend fun resetCmpConsent() {
        cmpEventsTracker.trackCmpEvent(SOURCE_ONBOARDING)
    }

    suspend fun trackCmpConsent(consentResponse: UserCentrics.ConsentResponse) {
        cmpEventsTracker.sendConsentEvent(SOURCE_ONBOARDING, consentResponse)
    }

    /**
     * Not suspending and adds no screen name, so the caller's map must already hold every field
     * the finish event needs.
     */
    fun trackOnboardFinish(eventParams: Map<String, Any>) {
        trackAnalyticsEvent(
            event = EVENT_ONBOARD_FINISH,
            eventParams = eventParams,
            analyticsStrategy = firebaseAnalyticsStrategy
        )
    }

    /**
     * Sends the same map twice when backend tracking is on: first to Firebase, then to the
     * backend. The flag is read on each call, so a remote config change takes effect on the next
     * click without rebuilding this object.
     */
    fun trackOnboardClick(eventParams: Map<String, Any>) {
        trackAnalyticsEvent(
            event = EVENT_ONBOARD_CLICK,
            eventParams = eventParams,
            analyticsStrategy = firebaseAnalyticsStrategy
        )
        if (remoteConfig.isEnableOnboardingBackendTracking()) trackAnalyticsEvent(
            event = EVENT_ONBOARD_CLICK,
            eventParams = eventParams,
            analyticsStrategy = backendAnalyticsStrategy
        )
    }

    /**
     * Track onboarding click event
     *
     * @param eventParams Parameters for the event
     */
    fun trackOnboardClickEvent(eventParams: Map<String, Any>) {
        // Firebase is sent first, on every call, whatever the flag says.
        trackAnalyticsEvent(
            event = EVENT_ONBOARD_CLICK,
            eventParams = eventParams,
            analyticsStrategy = firebaseAnalyticsStrategy
        )

        // Backend tracking is gated by remote config
        if (remoteConfig.isEnableOnboardingBackendTracking()) {
            trackAnalyticsEvent(
                event = EVENT_ONBOARD_CLICK,
                eventParams = eventParams,
                analyticsStrategy = backendAnalyticsStrategy
            )
        }
    }

    /**
     * Dispatches exactly as trackOnboardClick does: Firebase always, then the backend only when
     * the flag is on.
     */
    fun sendOnboardClick(eventParams: Map<String, Any>) {
        trackAnalyticsEvent(
            event = EVENT_ONBOARD_CLICK,
            eventParams = eventParams,
            analyticsStrategy = firebaseAnalyticsStrategy
        )
        if (remoteConfig.isEnableOnboardingBackendTracking()) {
            trackAnalyticsEvent(
                event = EVENT_ONBOARD_CLICK,
                eventParams = eventParams,
                analyticsStrategy = backendAnalyticsStrategy
            )
        }
    }

    /**
     * A null params sends a start event with only the screen key, for example onboarding:v for
     * variant v.
     */
    suspend fun trackOnboardStart(params: OnboardingEventParams?) {
        val screenName = getVariantScreenName(SCREEN_ONBOARDING)
        val mutableMap = mutableMapOf("screen" to screenName)

        // Add onboarding params if provided
        params?.let {
            // The campaign fields are added after "screen" and never use that key, so the screen
            // name set above stays in the map.
            mutableMap.putAll(buildEventParams(it))
        }

        // start event always go to firebaseAnalytics
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                EVENT_ONBOARD_START,
                mutableMap
            )
        )
    }
}
