/*
 * Serves as a two-argument lambda for two uses, picked by the secondary constructor that built it:
 * one records gesture blocking flags on the clicked item and reports an MpuClick, the other calls
 * KebabMenuImage again with its saved arguments and the given Composer.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.view.InputEvent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.KebabMenuImage

private class ContentItemClickHandler(
    private val action: Any,
    private val kind: Int,
    private val position: Int,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val stateValue: Any,
) : (Any, Any) -> Unit {

    /**
     * Sets kind 0; action receives the MpuClick, and stateValue is read as a Boolean State at
     * click time.
     */
    constructor(
        action: (MpuClick) -> Unit,
        position: Int,
        enabled: Boolean,
        visible: Boolean,
        stateValue: State<Boolean>
    ) : this(action, 0, position, enabled, visible, stateValue)

    /**
     * Sets kind 1; position is not a list position here but is used as the changed-flags value
     * passed back to KebabMenuImage.
     */
    constructor(
        action: () -> Unit,
        stateValue: MutableState<Boolean>,
        enabled: Boolean,
        visible: Boolean,
        position: Int
    ) : this(action, 1, position, enabled, visible, stateValue)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any) = when (kind) {
        0 -> {
            val contentItem = p1 as ContentItemModel
            contentItem.gestureInfo?.run {
                // The flags are set only when gestureInfo is non-null and before the action runs,
                // so whoever handles the MpuClick sees them on the item; for example, enabled,
                // visible and a long press together set blockedByLongPressFilter to true, while
                // visible false clears both flags.
                blockedByLongPressFilter = (enabled && isLongPress && visible)
                blockedByProximitySensor = ((stateValue as State<Boolean>).value && visible)
            }
            (action as (MpuClick) -> Unit)(
                MpuClick(
                    contentItem,
                    p2 as InputEvent,
                    position
                )
            )
        }

        // Restarts the kebab menu composable with the stored arguments.
        else -> KebabMenuImage(
            action as () -> Unit,
            stateValue as MutableState<Boolean>,
            enabled,
            visible,
            p1 as Composer,
            updateChangedFlags(position or 1),
        )
    }
}
