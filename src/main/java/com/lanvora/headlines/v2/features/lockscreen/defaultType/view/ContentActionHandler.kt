/*
 * Both public constructors funnel into the private one, so target holds either a callback or a
 * Modifier, and invoke casts it back according to mode.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.view.InputEvent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.BannerClick
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.MpuClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel

/**
 * Mode 0 forwards MPU clicks and mode 1 banner clicks to the stored callback;
 * mode 2 recomposes [TimeAndDate] with the stored modifier.
 */
class ContentActionHandler private constructor(
    val mode: Int,
    val target: Any,
) : (Any?, Any?) -> Unit {
    constructor(mode: Int, callback: Function1<*, *>) : this(mode, callback as Any)

    /**
     * The changed argument is not stored, and this form always sets mode 2.
     */
    constructor(modifier: Modifier, changed: Int) : this(2, modifier)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        // Arguments are cast without checks: in modes 0 and 1, p1 must be a ContentItemModel and
        // p2 an InputEvent, or a ClassCastException is thrown.
        when (mode) {
            0 -> {
                val click = MpuClick(p1 as ContentItemModel, p2 as InputEvent)
                (target as (Any?) -> Unit)(click)
            }

            1 -> {
                val click = BannerClick(p1 as ContentItemModel, p2 as InputEvent)
                (target as (Any?) -> Unit)(click)
            }

            else -> {
                // Every mode other than 0 and 1 lands here and expects target to be a Modifier and
                // p1 a Composer; p2 is ignored.
                TimeAndDate(target as Modifier, p1 as Composer, updateChangedFlags(1))
            }
        }
    }
}
