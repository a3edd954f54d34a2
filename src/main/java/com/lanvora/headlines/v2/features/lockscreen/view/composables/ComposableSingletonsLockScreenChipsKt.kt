/*
 * Holds one composable lambda, built once and kept in a private field, that renders a
 * LockscreenChip with fixed arguments. It follows the same skip, trace, remember and call sequence
 * used by the other singleton holders.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ComposableSingletonsLockScreenChipsKt {
	private var lambda868058073: Function2<Composer, Int, Unit> = composableLambdaInstance(-868058073, false) { it: Composer, it_changed: Int ->
		if ((it_changed and 3) == 2 && it.skipping) {
			it.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(-868058073, it_changed, -1, "com.lanvora.headlines.v2.features.lockscreen.view.composables.ComposableSingletons\$LockScreenChipsKt.lambda\$-868058073.<anonymous> (LockScreenChips.kt:152)")
			}
			// An empty list means the chip is drawn with no items.
			val items = emptyList<Any?>()
			it.startReplaceGroup(1849434622)
			var lockscreenStateReducerEvent = it.rememberedValue()
			if (lockscreenStateReducerEvent === Composer.Empty) {
				lockscreenStateReducerEvent = {}
				it.updateRememberedValue(lockscreenStateReducerEvent)
			}
			it.endReplaceGroup()
			// isSelected is false, so this shows the chip's unselected state, with the remembered
			// no-op as its callback.
			LockscreenChip(
				modifier = null,
				chipImage = "https://assets.example/lockscreen/events/mostly_cloudy.png",
				title = "Weather",
				items = items,
				isSelected = false,
				lockscreenStateReducerEvent = lockscreenStateReducerEvent as () -> Unit,
				composer = it,
				changed = 224688,
				changed1 = 1
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	} as Function2<Composer, Int, Unit>
}
