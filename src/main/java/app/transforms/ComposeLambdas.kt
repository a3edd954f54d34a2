/*
 * Bundles many unrelated single-argument function bodies into one class, and the index passed to
 * the constructor picks which body runs at call time. This lets one type stand in wherever a (T)
 * -> R callback is expected, after an unchecked cast. Each branch casts its argument to the type
 * that branch needs, so giving an index the wrong argument type throws ClassCastException. The
 * branches cover navigation options, Compose transitions and Int mappings, ad config descriptions,
 * context unwrapping, view-model creation and SQLite statement stepping. TransitionLambda and
 * StringLambda build instances of this class as nested callbacks.
 */
package app.transforms

import android.content.ContextWrapper

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.AnimBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.BackStackEntryIdViewModel
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

import com.lanvora.sharedlibs.ads.core.AdConfig
import com.lanvora.sharedlibs.ads.core.GoogleAdConfig
import com.lanvora.sharedlibs.mraid.model.EventArgument

// Shared function object; [kind] selects which body runs.
class ComposeLambdas(private val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 28 falls through to the else branch and returns null instead of
     * throwing.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The popUpTo callback is a new instance of kind 2, so configuring popUpTo is a second,
        // separate invocation of this class; the destination id passed is 0.
        0 -> { val b = p1 as NavOptionsBuilder; b.e(true); b.popUpTo(0, ComposeLambdas(2) as (PopUpToBuilder) -> Unit) }
        1 -> (p1 as PopUpToBuilder).c()
        2 -> (p1 as PopUpToBuilder).c()
        3 -> EnterExitTransitionKt.i(null, 3)
        // Kinds 4 and 5 both negate an Int, e.g. 120 becomes -120; TransitionLambda passes them as
        // the Int mapping for its transitions.
        4 -> -(p1 as Int)
        5 -> -(p1 as Int)
        // Returns the Int unchanged, e.g. 120 stays 120.
        6 -> (p1 as Int).toInt()
        7 -> EnterExitTransitionKt.j(null, 3)
        8 -> EnterExitTransitionKt.i(null, 3)
        9 -> EnterExitTransitionKt.j(null, 3)
        10 -> ExitTransition.None
        11 -> EnterTransition.None
        // With simpleName GoogleAdConfig, id 7, adUnitId u and placement p this yields
        // "GoogleAdConfig {id=7, adUnitId=u}, placement=p".
        12 -> { val c = p1 as GoogleAdConfig; "${c.javaClass.simpleName} {id=${c.id}, adUnitId=${c.adUnitId}}, placement=${c.placement}" }
        13 -> { val c = p1 as AdConfig; " {adUnitId=${c.adUnitId}}, placement=${c.placement}" }
        14 -> (p1 as EventArgument).value
        // Unwraps one layer of ContextWrapper and returns null for any other context, so applying
        // it repeatedly walks a wrapper chain and ends at null.
        15 -> if (p1 is ContextWrapper) p1.baseContext else null as Any?
        16 -> if (p1 is ContextWrapper) p1.baseContext else null as Any?
        17 -> { val b = p1 as AnimBuilder; b.e(); b.f() }
        18 -> (p1 as PopUpToBuilder).d()
        19 -> NavControllerViewModel()
        20 -> (p1 as NavDestination).x()
        21 -> { val d = p1 as NavDestination; if (d is NavGraph) d.P(d.a0()) else null }
        // The !! throws NullPointerException for a destination that has no route.
        22 -> (p1 as NavDestination).route!!
        23 -> { val e = p1 as CreationExtras; BackStackEntryIdViewModel(e.createSavedStateHandle()) }
        24 -> (p1 as NavBackStackEntry).g()
        // Casts the destination of the entry from t.a() to a Compose destination, which throws for
        // other types. It then walks that destination's hierarchy and returns the first non-null
        // sizeTransform result, so the destination's own value wins over its enclosing graphs. It
        // returns null when no level sets one.
        25 -> { val t = p1 as AnimatedContentTransitionScope<NavBackStackEntry>; (t.a().destination as ComposeNavigator.Destination).hierarchy.firstNotNullOfOrNull { when (it) { is ComposeNavigator.Destination -> it.sizeTransform?.invoke(t); is ComposeNavGraphNavigator.ComposeNavGraph -> (it.sizeTransform?.invoke(t)); else -> null } } }
        26 -> (p1 as SQLiteStatement).step()
        // Steps until step() returns false and collects column 0 of each row as an Int; equal
        // values collapse into one set entry, and toInt() keeps only the low 32 bits of a Long.
        27 -> { val s = p1 as SQLiteStatement; buildSet { while (s.step()) add(s.getLong(0).toInt()) } }
        // Returns Unit explicitly, so the branch yields Unit whatever c1 returns.
        28 -> { val db = p1 as SupportSQLiteDatabase; db.c1(); Unit }
        else -> null as Any?
    }
}
