/*
 * Puts many unrelated one-argument lambdas behind one function type, with the case chosen by the
 * integer fixed at construction. Depending on the case, the result is a dialog transition, Unit, a
 * copied view state for an Orbit reducer, a side effect on a constraint scope, a float derived
 * from a size, a new AdTracker, feedback text, a null test or a serializer looked up for a KClass.
 * The return type is Any?, so each caller has to cast the result to what its case produces and
 * pass an argument of the type that case casts to.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstrainScope
import com.lanvora.headlines.v2.activities.linkVerticalAnchor
import com.lanvora.headlines.v2.activities.linkVerticalAnchorAndGet
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.core.ui.utils.getDialogTransition
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsDialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState
import com.lanvora.sharedlibs.ads.core.tracker.AdTracker
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewState
import com.lanvora.headlines.v2.core.extensions.empty
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.c
import kotlinx.serialization.d
import kotlinx.serialization.internal.c
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import kotlin.reflect.KClass

/**
 * One-argument callbacks (transitions, state reducers, size mappers and serializer lookups);
 * [mapperType] selects which one is run.
 */
class OnboardingStateMapper(
    @JvmField val mapperType: Int
) : (Any?) -> Any? {
    /**
     * The generic casts cannot check the state type, so a context holding the wrong state only
     * fails when state is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (mapperType) {
            0 -> getDialogTransition()
            1 -> Unit
            // The copy keeps every other field and only replaces errorType.
            2 -> (p1 as SimpleContext<DiscoveryViewState>).state.copy(
                errorType = ErrorType.NO_INTERNET_CONNECTION
            )
            3 -> (p1 as SimpleContext<DiscoveryViewState>).state.copy(
                isLoading = true,
                errorType = ErrorType.NOTHING
            )
            // Unlike case 3, this leaves the current errorType in place.
            4 -> (p1 as SimpleContext<DiscoveryViewState>).state.copy(isLoading = true)
            // This case works by side effect on the scope and returns Unit.
            5 -> {
                val scope = p1 as ConstrainScope
                scope.a().linkTo(scope.d().c())
                // The inner call runs first, and its result becomes the anchor for the outer call.
                linkVerticalAnchor(scope, linkVerticalAnchorAndGet(scope, scope.e(), 0f, 6), 0f, 6)
                Unit
            }
            6 -> getDialogTransition()
            7 -> Unit
            8 -> Unit
            9 -> (p1 as SimpleContext<SettingsViewState>).state.copy(isLoading = true)
            10 -> (p1 as SimpleContext<DisablePageViewState>).state.copy(isLoading = true)
            // Case 13 resets this navigation back to Nothing.
            11 -> (p1 as SimpleContext<PrivacySettingsViewState>).state.copy(
                dialogNavigation = PrivacySettingsDialogNavigation.MoveToDeleteDataDialog
            )
            12 -> (p1 as SimpleContext<PrivacySettingsViewState>).state.copy(errorMessage = null)
            13 -> (p1 as SimpleContext<PrivacySettingsViewState>).state.copy(
                dialogNavigation = PrivacySettingsDialogNavigation.Nothing
            )
            // Each call builds a new tracker, so nothing is shared between calls.
            14 -> AdTracker()
            // Integer area of the size, scaled
            15 -> (p1 as IntSize).height * p1.width * 0.5f
            // Returns 1f whatever the argument is.
            16 -> 1f
            // For a 100 by 40 size this gives 4000f, and case 15 gives 2000f.
            17 -> (p1 as IntSize).height * p1.width * 1f
            18 -> AdTracker()
            19 -> Unit
            20 -> Unit
            21 -> Unit
            22 -> Unit
            23 -> Unit
            24 -> (p1 as com.lanvora.sharedlibs.inappreview.model.FeedbackOption).text
            // Only feedbackText is replaced with String.empty(); case 26 does the same.
            25 -> (p1 as SimpleContext<InAppReviewState>).state.copy(feedbackText = String.empty())
            26 -> (p1 as SimpleContext<InAppReviewState>).state.copy(feedbackText = String.empty())
            // Returns true only for a null argument.
            27 -> p1 == null
            28 -> {
                val kClass = p1 as KClass<Any>
                // PolymorphicSerializer is built only when d returns null and c(kClass) is true;
                // otherwise the result is null.
                d(kClass) ?: if (c(kClass)) PolymorphicSerializer(kClass) else null
            }
            else -> {
                // Runs the same lookup as case 28, then hands any non-null result to c, while null
                // stays null.
                val kClass = p1 as KClass<Any>
                (d(kClass) ?: if (c(kClass)) PolymorphicSerializer(kClass) else null)?.let { c(it) }
            }
        }
    }
}
