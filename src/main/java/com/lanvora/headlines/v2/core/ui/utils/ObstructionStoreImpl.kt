/*
 * Keeps at most one obstruction per type, keyed by the type's ordinal, so a second add of the same
 * type replaces the first.
 */
package com.lanvora.headlines.v2.core.ui.utils

import java.util.HashMap

class ObstructionStoreImpl : ObstructionStore {

  private val store = HashMap<Int, ObstructionStore.ObstructionInfo>()

  override fun addObstruction(obstruction: ObstructionStore.ObstructionInfo) {
    store[obstruction.type.ordinal] = obstruction
  }

  override fun removeObstruction(type: ObstructionStore.ObstructionType) {
    store.remove(type.ordinal)
  }

  /**
   * HashMap values is a live view, so later adds and removes show through it.
   */
  override fun getObstructions(): Collection<ObstructionStore.ObstructionInfo> = store.values
}
