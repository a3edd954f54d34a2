/*
 * Adapts one callback shape into state writes, so many call sites can share a single class. The
 * constructor's type picks how the argument is cast and what goes into the shared MutableState.
 * Most types store the argument itself. Type 0 stores the constant true, and types 1, 10 and 27
 * store a value derived from layout coordinates. Any type not listed, including anything above 28,
 * falls to the InputEvent branch. The state is typed Any?, so whoever reads it must know which
 * variant wrote it.
 */
package com.lanvora.headlines.v2.core.ui.composables

import android.view.InputEvent
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.core.ui.utils.modifiers.isHalfVisible

// Writes the callback's argument (or a value derived from it) into [state]; [type] picks the variant.
internal class StateUpdater(private val type: Int, private val state: MutableState<Any?>) : Function1<Any, Unit>{
    /**
     * Each branch casts before writing, so an argument of the wrong type throws ClassCastException
     * and the state keeps its old value.
     */
    override fun invoke(value: Any) {
        when (type) {
            // The Float is only type-checked; any value, including 0f, records true.
            0 -> (value as Float).let { state.value = true }
            // This stores the measured size, not the coordinates object.
            1 -> (value as LayoutCoordinates).let { state.value = it.size }
            2 -> (value as Boolean).let { state.value = it }
            3 -> (value as InputEvent).let { state.value = it }
            4 -> (value as InputEvent).let { state.value = it }
            5 -> (value as InputEvent).let { state.value = it }
            6 -> (value as InputEvent).let { state.value = it }
            7 -> (value as InputEvent).let { state.value = it }
            8 -> (value as InputEvent).let { state.value = it }
            9 -> (value as InputEvent).let { state.value = it }
            // This stores whatever isHalfVisible returns for these coordinates.
            10 -> (value as LayoutCoordinates).let { state.value = it.isHalfVisible() }
            11 -> (value as Boolean).let { state.value = it }
            12 -> (value as ErrorType).let { state.value = it }
            13 -> (value as Boolean).let { state.value = it }
            14 -> (value as WebView).let { state.value = it }
            15 -> (value as InputEvent).let { state.value = it }
            16 -> (value as InputEvent).let { state.value = it }
            17 -> (value as InputEvent).let { state.value = it }
            18 -> (value as InputEvent).let { state.value = it }
            19 -> (value as InputEvent).let { state.value = it }
            20 -> (value as InputEvent).let { state.value = it }
            21 -> (value as InputEvent).let { state.value = it }
            22 -> (value as InputEvent).let { state.value = it }
            23 -> (value as InputEvent).let { state.value = it }
            24 -> (value as InputEvent).let { state.value = it }
            25 -> (value as InputEvent).let { state.value = it }
            26 -> (value as InputEvent).let { state.value = it }
            // This stores the offset of the layout's origin relative to the root.
            27 -> (value as LayoutCoordinates).let { state.value = it.positionInRoot() }
            28 -> (value as Boolean).let { state.value = it }
            else -> (value as InputEvent).let { state.value = it }
        }
    }
}
