/*
 * Holds one captured Boolean and, depending on kind, applies it as a single field update to a view
 * state. It returns a copy of the SimpleContext's current state with that field changed. Kind 0
 * instead passes the flag to a NavOptionsBuilder call. Every kind other than 0 to 8, negative ones
 * included, reaches the else branch and updates the settings state. The kind must therefore match
 * the state type the context holds, or the cast fails.
 */
package app.transforms

import androidx.navigation.NavOptionsBuilder

import com.lanvora.headlines.v2.activities.MainActivityViewState
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Shared function object; [kind] selects which body runs, [flag] is the captured value.
class StateUpdateFunction(private val flag: Boolean, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { (p1 as NavOptionsBuilder).e(flag) }
        1 -> {
            val ctx = p1 as SimpleContext<MainActivityViewState>
            ctx.state.copy(isKidsModeAvailable = flag)
        }
        2 -> {
            val ctx = p1 as SimpleContext<MainActivityViewState>
            ctx.state.copy(isAppInForeground = flag)
        }
        3 -> {
            val ctx = p1 as SimpleContext<LandingViewState>
            ctx.state.copy(viewPagerPosition = flag)
        }
        4 -> {
            val ctx = p1 as SimpleContext<LandingViewState>
            val base = ctx.state
            // When appLanding is null the result keeps it null and is equal to the current state;
            // otherwise the flag goes positionally into the first parameter of appLanding's copy.
            base.copy(appLanding = base.appLanding?.copy(flag))
        }
        5 -> {
            val ctx = p1 as SimpleContext<CarouselLockScreenViewState>
            // The snackbar flag is always the inverse of the new mode: enabling kids mode sets it
            // false, and disabling sets it true.
            ctx.state.copy(isKidsModeEnabled = flag, isShowKidsModeToggleSnackBar = !flag)
        }
        6 -> {
            val ctx = p1 as SimpleContext<CarouselLockScreenViewState>
            ctx.state.copy(showLanvoraLogoAnimation = flag)
        }
        7 -> {
            val ctx = p1 as SimpleContext<LockScreenViewState>
            ctx.state.copy(showLockScreenSnowfallLoadingAnimation = flag)
        }
        8 -> {
            val ctx = p1 as SimpleContext<LockScreenViewState>
            // Same inverse pairing as kind 5, applied to the default lock screen state instead of
            // the carousel one.
            ctx.state.copy(isKidsModeEnabled = flag, isShowKidsModeToggleSnackBar = !flag)
        }
        else -> {
            val ctx = p1 as SimpleContext<SettingsViewState>
            ctx.state.copy(isInterestsAvailable = flag)
        }
    }
}
