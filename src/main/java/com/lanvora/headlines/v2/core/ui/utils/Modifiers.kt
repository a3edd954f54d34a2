package com.lanvora.headlines.v2.core.ui.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag

/**
 * The Unit key keeps one loop across recompositions. It never returns and ends only when the
 * modifier leaves.
 */
fun Modifier.ignorePointerBehind(): Modifier = this.pointerInput(Unit) {
  awaitPointerEventScope {
    while (true) {
      // Consume every change so it is not handled behind this element
      val changes = awaitPointerEvent(pass = PointerEventPass.Final).changes
      changes.forEach { change ->
        if (!change.isConsumed) {
          change.consume()
        }
      }
    }
  }
}

/**
 * Tags the element with [tag] so tests can find it.
 */
fun Modifier.requireTag(tag: String): Modifier = this.testTag(tag)
