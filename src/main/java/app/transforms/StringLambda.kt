/*
 * Captures a nullable string and, depending on kind, uses it as a popUpTo route, an equality test,
 * a database call argument, semantics content or a field in a copied view state. Only kind 0
 * throws when the string is null; the other kinds compare it, forward it or replace it.
 */
package app.transforms

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.sqlite.db.SupportSQLiteDatabase

import com.lanvora.headlines.v2.core.extensions.checkStringCompanion
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.CategoryPageViewState
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewState

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Shared function object; [kind] selects which body runs, [value] is the captured string.
class StringLambda(private val value: String?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // value!! throws NullPointerException when no route was captured, and the popUpTo callback
        // is a ComposeLambdas of kind 1.
        0 -> { val b = p1 as NavOptionsBuilder; b.e(true); b.popUpTo(value!!, ComposeLambdas(1) as (PopUpToBuilder) -> Unit) }
        // With a null value this is always false, because the cast requires p1 to be a non-null
        // String.
        1 -> (p1 as String) == value
        2 -> { val db = p1 as SupportSQLiteDatabase; db.k0(value); Unit }
        3 -> { val s = p1 as SemanticsPropertyReceiver; SemanticsPropertiesKt.m(s, value); SemanticsPropertiesKt.z(Role.e(), s) }
        // A null value falls back to the string from checkStringCompanion, so query never stores
        // null.
        4 -> { val ctx = p1 as SimpleContext<CategoryPageViewState>; ctx.state.copy(query = value ?: String.checkStringCompanion()) }
        else -> { val ctx = p1 as SimpleContext<InAppReviewState>; ctx.state.copy(toastMessage = value) }
    }
}
