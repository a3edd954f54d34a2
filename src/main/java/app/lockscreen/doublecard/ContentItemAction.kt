/*
 * Builds two private callbacks for a content item: one runs on a gesture and the other is an
 * accessibility click action. Both pass the item and the holder's current value to the same
 * onClick.
 */
package app.lockscreen.doublecard

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.lanvora.headlines.v2.domain.model.utils.GestureInfo
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel

/**
 * Sets the item's gestureInfo, a copy of the gesture with the coordinate flag turned on, before
 * calling onClick, so the callback already sees that value on the item.
 */
private fun ContentItemAction(item: ContentItemModel, state: MutableState<Any?>,onClick: (ContentItemModel, Any?) -> Unit ): (GestureInfo) -> Unit = { gestureInfo ->
    item.gestureInfo = gestureInfo.copy(passCoordinatesToTaboola = true)
    onClick(item, state.value)
}

// Exposes the item's click to accessibility services under a custom label.
private fun ContentItemSemantics(onClick: (ContentItemModel, Any?) -> Unit, item: ContentItemModel, state: MutableState<Any?>): SemanticsPropertyReceiver.() -> Unit = {
    this[SemanticsActions.OnClick] = AccessibilityAction("Custom Click") {
        // Reads state.value when the action runs, not when the semantics are built, so the latest
        // value is passed.
        onClick(item, state.value)
        // Returning true reports the accessibility action as handled.
        true
    }
}
