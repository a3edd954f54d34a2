/*
 * Checks which onboarding dialog destinations FlowConfigFactory.createDestinations returns, and in
 * what order, for a dialog model and a set of already-shown flags. The model builder varies only
 * the Californian and disabled flags and keeps every dialog's content fixed. The destinations
 * helper turns the factory's result into a list, so each assertEquals compares both membership and
 * order.
 */
package com.lanvora.headlines.v2.features.onboarding.model.factory

import com.lanvora.headlines.v2.data.model.onboarding.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.onboarding.model.models.CCPADialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination.CCPA
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination.PROMINENT_DISCLOSURE
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination.UPGRADE
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination.WELCOME
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.ProminentDisclosureDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which dialogs the onboarding flow still shows, in flow order. */
class FlowConfigFactoryTest {
    private val welcome = WelcomeDialogModel("t", "b", "l", "", "", "", "", emptyMap(), null, null, null)
    /**
     * Builds a full OnboardingDialogModel in which only the californian and disabled arguments
     * change, so each test isolates those two inputs while the other positional arguments stay the
     * same.
     */
    private fun model(californian: Boolean = true, disabled: Boolean = false) = OnboardingDialogModel(
        welcome, UpgradeDialogModel("", "t", "b", "ok"), CCPADialogModel("", "t", "d", "", emptyMap(), "ok"),
        ProminentDisclosureDialogModel("t", "b", "", "", emptyMap(), "ok"), mutableSetOf(), californian, disabled, false, null,
        WelcomeDialogVariantModel.DEFAULT, false,
    )

    /**
     * The four flags default to false, meaning nothing has been completed or shown yet. toList
     * lets the result be compared against a listOf in exact order.
     */
    private fun destinations(model: OnboardingDialogModel, complete: Boolean = false, upgrade: Boolean = false, ccpa: Boolean = false, disclosure: Boolean = false) =
        FlowConfigFactory().createDestinations(model, complete, upgrade, ccpa, disclosure).toList()

    @Test
    fun firstStartShowsWelcomeThenUpgradeThenConsentThenDisclosure() {
        assertEquals(listOf(WELCOME, UPGRADE, CCPA, PROMINENT_DISCLOSURE), destinations(model()))
        // With californian false, only the CCPA step drops out. The other three destinations keep
        // their relative order.
        assertEquals(listOf(WELCOME, UPGRADE, PROMINENT_DISCLOSURE), destinations(model(californian = false)))
    }

    @Test
    fun nothingShownIsShownTwice() {
        // Upgrade, consent and disclosure are already marked shown, but complete is still false,
        // so the welcome destination alone remains.
        assertEquals(listOf(WELCOME), destinations(model(), upgrade = true, ccpa = true, disclosure = true))
        // Once complete is also true, no destination is left at all.
        assertEquals(emptyList<Any>(), destinations(model(), complete = true, upgrade = true, ccpa = true, disclosure = true))
    }

    @Test
    fun disabledOnboardingShowsNothing() {
        // The disabled flag alone empties the result, even though none of the shown flags is set.
        assertEquals(emptyList<Any>(), destinations(model(disabled = true)))
    }
}
