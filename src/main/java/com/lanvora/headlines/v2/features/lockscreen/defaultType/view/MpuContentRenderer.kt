/*
 * Renders MPU content for a ContentType inside a BoxScope as a composable lambda. It works out
 * which change bits apply to the ContentType argument and decides whether the call can be skipped.
 * Otherwise it calls MpuContent with the stored view state and the three callbacks.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.view.InputEvent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

internal class MpuContentRenderer(
    private val boxScope: BoxScope,
    private val viewState: LockScreenViewState,
    private val onMpuClick: (ContentItemModel, InputEvent) -> Unit,
    private val onTortaLioLogoClick: (TortaLioConfigModel) -> Unit,
    private val onAdContentEvent: (AdContentEvent) -> Unit,
) : (ContentType, Composer, Int) -> Unit {
    override fun invoke(
        it: ContentType,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 0b110 are computed only when the caller left them unset, and bit 0b1000 chooses
        // whether composer.N or composer.B decides between 0b100 and 0b10.
        if (dirty and 0b110 == 0) {
            dirty =
                dirty or
                if ((dirty and 0b1000) == 0) {
                    if (composer.N(it)) {
                        0b100
                    } else {
                        0b10
                    }
                } else {
                    if (composer.B(it)) {
                        0b100
                    } else {
                        0b10
                    }
                }
        }
        // Worked case: changed = 0b10000 with the chosen check returning false gives dirty =
        // 0b10010, which matches the mask, so the call is skipped when the composer is skipping.
        // changed = 0 gives 0b10, which always composes.
        if (dirty and 0b10011 != 0b10010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1615463751,
                    "com.lanvora.headlines.v2.features.lockscreen.defaultType.view.MpuView.<anonymous>.<anonymous> (LockScreenView.kt:844)",
                    dirty,
                    -1,
                )
            }
            // Dirty bits 0b1110 move up three places into 0x70, so dirty 0b100 contributes 0x20,
            // and this is combined with ContentType.$stable shifted by 3.
            MpuContent(
                boxScope,
                it,
                viewState,
                onMpuClick,
                onTortaLioLogoClick,
                onAdContentEvent,
                composer,
                (ContentType.`$stable` shl 3) or ((dirty shl 3) and 0x70),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
