/*
 * Declares a store of screen rectangles keyed by obstruction type. Callers add an entry, remove it
 * by type, and read all current entries back. The private Dummy store ignores every update and
 * always returns an empty list.
 */
package com.lanvora.headlines.v2.core.ui.utils

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Rect

@Immutable
interface ObstructionStore {

  fun addObstruction(obstruction: ObstructionInfo)
  fun removeObstruction(type: ObstructionType)
  fun getObstructions(): Collection<ObstructionInfo>

  /**
   * Pairs a rectangle with its type; removal is done by type alone.
   */
  data class ObstructionInfo(val rect: Rect, val type: ObstructionType)

  enum class ObstructionType {
    BOTTOM_SNACKBAR,
    APP_NAVIGATION_BAR,
    FILTER_CHIP,
    MORE_NEWS,
    CATEGORY_TABS,
    TOP_APP_BAR
  }

  companion object {
    /**
     * A store that holds no obstructions and ignores all updates.
     */
    private val Dummy: ObstructionStore =
        object : ObstructionStore {
          override fun addObstruction(obstruction: ObstructionInfo) = Unit

          override fun removeObstruction(type: ObstructionType) = Unit

          override fun getObstructions() = emptyList<ObstructionInfo>()
        }
  }
}
