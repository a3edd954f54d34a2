/*
 * Top-level functions that forward their arguments to members of the Compose runtime, UI node and
 * foundation layout classes, always in a fixed order. Each Composer function has a ComposerImpl
 * twin with the same body, so a change to one should be made in both.
 */
package app.compat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.n
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

fun resetDrawScope(context: DrawContext, value: Long) {
    context.h().m()
    context.i(value)
}

/**
 * Both flags go to the composer, boolean1 first; the return value comes from the top-level n()
 * alone and does not depend on the flags.
 */
fun recordFlags(composer: ComposerImpl, boolean1: Boolean, boolean2: Boolean): Boolean {
    composer.k0(boolean1)
    composer.k0(boolean2)
    return n()
}

fun boxMeasurePolicy(alignment: Alignment.Companion, propagateMinConstraints: Boolean) = androidx.compose.foundation.layout.d(alignment.o(), propagateMinConstraints)

/**
 * The measure policy is written through composer and the local map through localMapComposer, which
 * may be a different composer.
 */
fun updateLayoutNode(composer: Composer, measurePolicy: MeasurePolicy, localMapComposer: Composer, compositionLocalMap: PersistentCompositionLocalMap): Function2<*, *, *> {
    Updater.b(composer, measurePolicy, ComposeUiNode.Companion.c())
    Updater.b(localMapComposer, compositionLocalMap, ComposeUiNode.Companion.e())
    return ComposeUiNode.Companion.b()
}

fun updateLayoutNodeImpl(composer: ComposerImpl, measurePolicy: MeasurePolicy, localMapComposer: ComposerImpl, compositionLocalMap: PersistentCompositionLocalMap): Function2<*, *, *> {
    Updater.b(composer, measurePolicy, ComposeUiNode.Companion.c())
    Updater.b(localMapComposer, compositionLocalMap, ComposeUiNode.Companion.e())
    return ComposeUiNode.Companion.b()
}

/**
 * id goes to r before n and s, which may be null, go to a.
 */
fun composeKeyedGroup(id: Int, composer: Composer, n: Int, s: Function2<*, *, *>?) {
    composer.r(id)
    composer.a(n, s)
}

fun composeKeyedGroupImpl(id: Int, composer: ComposerImpl, n: Int, s: Function2<*, *, *>?) {
    composer.r(id)
    composer.a(n, s)
}
