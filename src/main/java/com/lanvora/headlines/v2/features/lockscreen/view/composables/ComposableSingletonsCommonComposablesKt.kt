/*
 * Holds a set of composable lambdas that each render one lock-screen element from
 * CommonComposables with fixed arguments. Each lambda is built once when the object is initialised
 * and kept in a private field. Every lambda follows the same path: skip when the composer reports
 * nothing changed, otherwise open an optional trace section, remember an empty callback where the
 * target takes one, call the target composable with its own Composer, and close the trace. The
 * fields share no state, and each remembered callback lives in that lambda's own slot in the
 * composition.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateToolTipModel

// Preview content for the composables in CommonComposables; click handlers are remembered no-ops.
object ComposableSingletonsCommonComposablesKt {
	/**
	 * composableLambdaInstance wraps the body with a fixed key and no tracking of later changes,
	 * so the same instance is used for the object's lifetime. The key is also the first argument
	 * of traceEventStart below, which ties trace entries to this lambda.
	 */
	private var lambda1639725414: Function2<Composer, Int, Unit> = composableLambdaInstance(1639725414, false) { it: Composer, it_changed: Int ->
		if ((it_changed and 3) == 2 && it.skipping) {
			// When the change flags say the caller passed nothing new and the composer allows
			// skipping, the body is not run. skipToGroupEnd then moves past the slots it wrote
			// last time, which keeps the slot table aligned.
			it.skipToGroupEnd()
		} else {
			// Trace events are emitted only while a trace is being recorded, and the label names
			// the source location shown in the trace.
			if (isTraceInProgress()) {
				traceEventStart(1639725414, it_changed, -1, "com.lanvora.headlines.v2.features.lockscreen.view.composables.ComposableSingletons\$CommonComposablesKt.lambda\$1639725414.<anonymous> (CommonComposables.kt:723)")
			}
			// The replace group brackets the remembered value so its slot has a stable position.
			// It must be closed before cameraImage runs, or the callee's groups would nest inside
			// it.
			it.startReplaceGroup(1849434622)
			var lockscreenStateReducerEvent = it.rememberedValue()
			// On first composition the slot is empty, so a no-op lambda is stored. Later
			// recompositions read back that same instance, so cameraImage sees an unchanged
			// callback.
			if (lockscreenStateReducerEvent === Composer.Empty) {
				lockscreenStateReducerEvent = {}
				it.updateRememberedValue(lockscreenStateReducerEvent)
			}
			it.endReplaceGroup()
			// The cast to () -> Unit is needed because rememberedValue is typed Any?.
			cameraImage(
				modifier = null,
				buttonStyle = LockScreenBottomContentStyle.ButtonStyle(
					height = 40f,
					iconSize = 8f,
					contentColor = Color (452984831),
					iconSizeIcons = 14.dp
				),
				lockscreenStateReducerEvent = lockscreenStateReducerEvent as () -> Unit,
				composer = it,
				changed = 384,
				changed1 = 1
			)
			// This check must mirror the start check so that a start event is never left without
			// its end.
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	} as Function2<Composer, Int, Unit>
	/**
	 * Same shape as the camera lambda, rendering browserImage with the identical button style and
	 * a remembered no-op callback.
	 */
	private var lambda1775472556: Function2<Composer, Int, Unit> = composableLambdaInstance(1775472556, false) { it: Composer, it_changed: Int ->
		if ((it_changed and 3) == 2 && it.skipping) {
			it.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(1775472556, it_changed, -1, "com.lanvora.headlines.v2.features.lockscreen.view.composables.ComposableSingletons\$CommonComposablesKt.lambda\$1775472556.<anonymous> (CommonComposables.kt:739)")
			}
			it.startReplaceGroup(1849434622)
			var lockscreenStateReducerEvent = it.rememberedValue()
			if (lockscreenStateReducerEvent === Composer.Empty) {
				lockscreenStateReducerEvent = {}
				it.updateRememberedValue(lockscreenStateReducerEvent)
			}
			it.endReplaceGroup()
			browserImage(
				modifier = null,
				buttonStyle = LockScreenBottomContentStyle.ButtonStyle(
					height = 40f,
					iconSize = 8f,
					contentColor = Color (452984831),
					iconSizeIcons = 14.dp
				),
				lockscreenStateReducerEvent = lockscreenStateReducerEvent as () -> Unit,
				composer = it,
				changed = 384,
				changed1 = 1
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	} as Function2<Composer, Int, Unit>
	/**
	 * phoneImage takes no callback, so this lambda remembers nothing and has no replace group. It
	 * passes the same button style as its neighbours.
	 */
	private var lambda822571330: Function2<Composer, Int, Unit> = composableLambdaInstance(-822571330, false) { it: Composer, it_changed: Int ->
		if ((it_changed and 3) == 2 && it.skipping) {
			it.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(-822571330, it_changed, -1, "com.lanvora.headlines.v2.features.lockscreen.view.composables.ComposableSingletons\$CommonComposablesKt.lambda\$-822571330.<anonymous> (CommonComposables.kt:755)")
			}
			phoneImage(
				modifier = null,
				buttonStyle = LockScreenBottomContentStyle.ButtonStyle(
					height = 40f,
					iconSize = 8f,
					contentColor = Color (452984831),
					iconSizeIcons = 14.dp
				),
				composer = it,
				changed = 0,
				changed1 = 1
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	} as Function2<Composer, Int, Unit>
	/**
	 * Renders lockscreenActionButton, whose style argument is named style rather than buttonStyle
	 * but receives the same values as the image buttons.
	 */
	private var lambda27161475: Function2<Composer, Int, Unit> = composableLambdaInstance(-27161475, false) { it: Composer, it_changed: Int ->
		if ((it_changed and 3) == 2 && it.skipping) {
			it.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(-27161475, it_changed, -1, "com.lanvora.headlines.v2.features.lockscreen.view.composables.ComposableSingletons\$CommonComposablesKt.lambda\$-27161475.<anonymous> (CommonComposables.kt:771)")
			}
			it.startReplaceGroup(1849434622)
			var lockscreenStateReducerEvent = it.rememberedValue()
			if (lockscreenStateReducerEvent === Composer.Empty) {
				lockscreenStateReducerEvent = {}
				it.updateRememberedValue(lockscreenStateReducerEvent)
			}
			it.endReplaceGroup()
			lockscreenActionButton(
				modifier = null,
				style = LockScreenBottomContentStyle.ButtonStyle(
					height = 40f,
					iconSize = 8f,
					contentColor = Color (452984831),
					iconSizeIcons = 14.dp
				),
				lockscreenStateReducerEvent = lockscreenStateReducerEvent as () -> Unit,
				composer = it,
				changed = 384,
				changed1 = 1
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	} as Function2<Composer, Int, Unit>
	/**
	 * unlockImage gets a text label and a color but no callback, so nothing is remembered here.
	 */
	private var lambda1078738439: Function2<Composer, Int, Unit> = composableLambdaInstance(1078738439, false) { it: Composer, it_changed: Int ->
		if ((it_changed and 3) == 2 && it.skipping) {
			it.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(1078738439, it_changed, -1, "com.lanvora.headlines.v2.features.lockscreen.view.composables.ComposableSingletons\$CommonComposablesKt.lambda\$1078738439.<anonymous> (CommonComposables.kt:787)")
			}
			unlockImage(
				modifier = null,
				text = "sports",
				color = Color.a(),
				composer = it,
				changed = 432,
				changed1 = 1
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	} as Function2<Composer, Int, Unit>
	/**
	 * Renders nativeAdCtaButton with both colour arguments set to 0L and a longer call-to-action
	 * text. The next lambda differs only in that text, so the two can be compared side by side.
	 */
	private var lambda847908085: Function2<Composer, Int, Unit> = composableLambdaInstance(-847908085, false) { it: Composer, it_changed: Int ->
		if ((it_changed and 3) == 2 && it.skipping) {
			it.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(-847908085, it_changed, -1, "com.lanvora.headlines.v2.features.lockscreen.view.composables.ComposableSingletons\$CommonComposablesKt.lambda\$-847908085.<anonymous> (CommonComposables.kt:795)")
			}
			it.startReplaceGroup(1849434622)
			var lockscreenStateReducerEvent = it.rememberedValue()
			if (lockscreenStateReducerEvent === Composer.Empty) {
				lockscreenStateReducerEvent = {}
				it.updateRememberedValue(lockscreenStateReducerEvent)
			}
			it.endReplaceGroup()
			nativeAdCtaButton(
				modifier = null,
				tagColor = 0L,
				borderColor = 0L,
				htmlTagText = "Download the app from the store now",
				lockscreenStateReducerEvent = lockscreenStateReducerEvent as () -> Unit,
				composer = it,
				changed = 27648,
				changed1 = 7
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	} as Function2<Composer, Int, Unit>
	/**
	 * Same call as the previous lambda but with a short label, so only the text length differs
	 * between the two.
	 */
	private var lambda399516211: Function2<Composer, Int, Unit> = composableLambdaInstance(-399516211, false) { it: Composer, it_changed: Int ->
		if ((it_changed and 3) == 2 && it.skipping) {
			it.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(-399516211, it_changed, -1, "com.lanvora.headlines.v2.features.lockscreen.view.composables.ComposableSingletons\$CommonComposablesKt.lambda\$-399516211.<anonymous> (CommonComposables.kt:803)")
			}
			it.startReplaceGroup(1849434622)
			var lockscreenStateReducerEvent = it.rememberedValue()
			if (lockscreenStateReducerEvent === Composer.Empty) {
				lockscreenStateReducerEvent = {}
				it.updateRememberedValue(lockscreenStateReducerEvent)
			}
			it.endReplaceGroup()
			nativeAdCtaButton(
				modifier = null,
				tagColor = 0L,
				borderColor = 0L,
				htmlTagText = "Shop Now",
				lockscreenStateReducerEvent = lockscreenStateReducerEvent as () -> Unit,
				composer = it,
				changed = 27648,
				changed1 = 7
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	} as Function2<Composer, Int, Unit>
	/**
	 * Renders customizeTopicsToolTipView with an arrow offset of 208f, a title and body text.
	 */
	private var lambda407558767: Function2<Composer, Int, Unit> = composableLambdaInstance(407558767, false) { it: Composer, it_changed: Int ->
		if ((it_changed and 3) == 2 && it.skipping) {
			it.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(407558767, it_changed, -1, "com.lanvora.headlines.v2.features.lockscreen.view.composables.ComposableSingletons\$CommonComposablesKt.lambda\$407558767.<anonymous> (CommonComposables.kt:811)")
			}
			// AppTheme.colors is read during composition, outside the replace group, so the
			// tooltip picks up whichever theme is in effect around this lambda.
			val bodyTextColor = AppTheme.colors.tooltipBodyText
			it.startReplaceGroup(1849434622)
			var lockscreenStateReducerEvent = it.rememberedValue()
			if (lockscreenStateReducerEvent === Composer.Empty) {
				lockscreenStateReducerEvent = {}
				it.updateRememberedValue(lockscreenStateReducerEvent)
			}
			it.endReplaceGroup()
			customizeTopicsToolTipView(
				modifier = null,
				arrowYOffset = 208f,
				title = "Customize your experience",
				toolTipText = "Tap here to select your favorite topics",
				bodyTextColor = bodyTextColor,
				lockscreenStateReducerEvent = lockscreenStateReducerEvent as () -> Unit,
				composer = it,
				changed = 200112,
				changed1 = 1
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	} as Function2<Composer, Int, Unit>
	/**
	 * Renders inAppUpdateToolTipView like the topics tooltip, but with an arrow offset of 200f.
	 */
	private var lambda1501264540: Function2<Composer, Int, Unit> = composableLambdaInstance(1501264540, false) { it: Composer, it_changed: Int ->
		if ((it_changed and 3) == 2 && it.skipping) {
			it.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(1501264540, it_changed, -1, "com.lanvora.headlines.v2.features.lockscreen.view.composables.ComposableSingletons\$CommonComposablesKt.lambda\$1501264540.<anonymous> (CommonComposables.kt:825)")
			}
			val bodyTextColor = AppTheme.colors.tooltipBodyText
			it.startReplaceGroup(1849434622)
			var lockscreenStateReducerEvent = it.rememberedValue()
			if (lockscreenStateReducerEvent === Composer.Empty) {
				lockscreenStateReducerEvent = {}
				it.updateRememberedValue(lockscreenStateReducerEvent)
			}
			it.endReplaceGroup()
			inAppUpdateToolTipView(
				modifier = null,
				arrowYOffset = 200f,
				title = "",
				toolTipText = "Tap here to continue receiving the latest breaking news",
				bodyTextColor = bodyTextColor,
				lockscreenStateReducerEvent = lockscreenStateReducerEvent as () -> Unit,
				composer = it,
				changed = 200112,
				changed1 = 1
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	} as Function2<Composer, Int, Unit>
	private var lambda289252180: Function2<Composer, Int, Unit> = composableLambdaInstance(289252180, false) { it: Composer, it_changed: Int ->
		if ((it_changed and 3) == 2 && it.skipping) {
			it.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(289252180, it_changed, -1, "com.lanvora.headlines.v2.features.lockscreen.view.composables.ComposableSingletons\$CommonComposablesKt.lambda\$289252180.<anonymous> (CommonComposables.kt:839)")
			}
			// The modifier and model are rebuilt on every run of the body rather than remembered;
			// only the click handler is cached.
			val modifier = Modifier.d()
			val inAppUpdateModel = InAppUpdateModel(InAppUpdateToolTipModel(), 128)
			it.startReplaceGroup(1849434622)
			var onClick = it.rememberedValue()
			if (onClick === Composer.Empty) {
				// The dialog's handler takes one argument, so the remembered no-op accepts and
				// ignores a value of any type.
				onClick = { _: Any? -> }
				it.updateRememberedValue(onClick)
			}
			it.endReplaceGroup()
			// The change mask passed to the dialog folds in the $stable value of InAppUpdateModel,
			// so the dialog's handling of the model argument follows that class's stability.
			inAppUpdateDialog(
				modifier = modifier,
				inAppUpdateModel = inAppUpdateModel,
				color = 0L,
				onClick = onClick as (Any?) -> Unit,
				composer = it,
				changed = (InAppUpdateModel.`$stable` shl 3) or 0xc06,
				changed1 = 4
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	} as Function2<Composer, Int, Unit>
}
