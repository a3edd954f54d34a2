/*
 * Builds the parameter maps for the welcome dialog's click events. Each public builder starts from
 * baseMap, which suspends to read the onboarding variant for the screen name and adds the shared
 * onboarding fields. It then adds its own title, type and flags with map +, so those keys replace
 * base keys of the same name. buildEventTitle needs no suspension and gives a title suitable for
 * buildRemindMeLaterMap's eventTitle.
 */
package com.lanvora.headlines.v2.features.onboarding.model

import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventsTracker.Companion.BUTTON_CLICK_EVENT_TYPE
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventsTracker.Companion.ClickEventTitle
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventsTracker.Companion.HOME_BUTTON_CLICK_EVENT_TYPE
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventsTracker.Companion.SCREEN_NAME_WELCOME
import com.lanvora.headlines.v2.features.onboarding.model.models.InitialOnboardingModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingEventParams
import javax.inject.Inject

/**
 * Builds the parameters of the welcome dialog's click events: the welcome screen name, the shared
 * onboarding fields, what was clicked and, where known, the last attempt time.
 */
class OnboardingEventParamsProvider @Inject constructor(private val onboardingVariant: OnboardingVariant) {

    /** Cancel (a tap on the background) or home dismissal; [isContinued] when the dismissal counts as continuing. */
    suspend fun buildEventMap(
        initialOnboardingModel: InitialOnboardingModel,
        isBgTap: Boolean,
        onboardingEventParams: OnboardingEventParams,
        isContinued: Boolean,
    ): Map<String, Any> = baseMap(onboardingEventParams, initialOnboardingModel.initialOnboardingLastAttemptTime) + mapOf(
        "title" to when {
            // isContinued is checked before isBgTap, so a background tap that continues gets the
            // Continue title while type stays BUTTON_CLICK_EVENT_TYPE and is_bg_tap stays true.
            isContinued -> ClickEventTitle.Continue.title
            isBgTap -> ClickEventTitle.Close.title
            else -> ClickEventTitle.Home.title
        },
        "type" to if (isBgTap) BUTTON_CLICK_EVENT_TYPE else HOME_BUTTON_CLICK_EVENT_TYPE,
        "is_bg_tap" to isBgTap,
    )

    /**
     * Remind-me-later wins over a campaign; hasCampaign is nullable, and null counts as no
     * campaign, giving Continue.
     */
    fun buildEventTitle(isRemindMeLater: Boolean, hasCampaign: Boolean?): String = when {
        isRemindMeLater -> ClickEventTitle.RemindMeLater.title
        hasCampaign == true -> ClickEventTitle.GetStarted.title
        else -> ClickEventTitle.Continue.title
    }

    suspend fun buildRemindMeLaterMap(
        ctaText: String,
        eventTitle: String,
        onboardingEventParams: OnboardingEventParams,
        buttonType: String,
        initialOnboardingLastAttemptTime: Long?,
    ): Map<String, Any> = baseMap(onboardingEventParams, initialOnboardingLastAttemptTime) + mapOf(
        "title" to eventTitle,
        "cta_text" to ctaText,
        "type" to buttonType,
    )

    /** Continue on the welcome dialog; [encourageUse] is the opt-in checkbox. */
    suspend fun buildWelcomeMap(
        encourageUse: Boolean,
        initialOnboardingModel: InitialOnboardingModel,
        onboardingEventParams: OnboardingEventParams,
    ): Map<String, Any> = baseMap(onboardingEventParams, initialOnboardingModel.initialOnboardingLastAttemptTime) + mapOf(
        "title" to ClickEventTitle.Continue.title,
        "type" to BUTTON_CLICK_EVENT_TYPE,
        "encourage_use" to encourageUse,
    )

    private suspend fun baseMap(params: OnboardingEventParams, lastAttemptTime: Long?): Map<String, Any> = buildMap {
        // The variant is formatted into SCREEN_NAME_WELCOME; a shared field named screen, put
        // next, would replace it.
        put("screen", SCREEN_NAME_WELCOME.format(onboardingVariant.getVariant()))
        putAll(OnboardingEventsTracker.buildEventParams(params))
        // The attempt time is added only when known, since the map holds non-null values.
        lastAttemptTime?.let { put("last_attempt_time", it) }
    }
}
