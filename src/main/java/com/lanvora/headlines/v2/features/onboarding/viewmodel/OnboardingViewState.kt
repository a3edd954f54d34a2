/*
 * Holds the whole onboarding flow state in one Parcelable data class, so it can be written to and
 * read from a Bundle. Every nested model has to be parcelable for @Parcelize to generate this.
 * shownDestinations is a LinkedHashSet, which keeps the destinations in insertion order.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

import android.os.Parcelable
import com.lanvora.headlines.v2.data.model.onboarding.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.onboarding.model.models.CCPADialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingCampaignModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.model.models.ProminentDisclosureDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * The onboarding flow: the destinations to show in order, the one shown now and its dialogs.
 */
@Parcelize
data class OnboardingViewState(
    val shownDestinations: LinkedHashSet<OnboardingDialogDestination>,
    val destination: OnboardingDialogDestination,
    val welcomeDialog: WelcomeDialogModel?,
    val upgradeDialog: UpgradeDialogModel?,
    val ccpaDialog: CCPADialogModel?,
    val prominentDisclosureDialog: ProminentDisclosureDialogModel?,
    val isLoading: Boolean,
    val isLockscreen: Boolean,
    val welcomeDialogVariant: WelcomeDialogVariantModel,
    val isDismissed: Boolean,
    val hasCampaign: Boolean,
    val campaign: OnboardingCampaignModel?,
    val isFullScreen: Boolean,
) : Parcelable

/**
 * Shorthand for the Orbit SimpleSyntax typed to this state and OnboardingSideEffects, used as the
 * receiver of the flow's intents.
 */
typealias OnboardingSyntax = SimpleSyntax<OnboardingViewState, OnboardingSideEffects>
