/*
 * Decides when a held ad should be destroyed: once it is an hour old, or once it has reached the
 * impression or error state.
 */
package com.lanvora.lib.ads.core

import com.lanvora.headlines.v2.core.utils.TimeUtil

class AdDestroyCriteria(private val timeUtil: TimeUtil) {

  fun shouldDestroy(data: AdHolderData): Boolean {
    val now = timeUtil.getCurrentTimeMillis()
    // Expiry is inclusive, so an ad created at 1,000 ms is due at exactly 3,601,000 ms.
    return data.creationTimestamp + AD_EXPIRY_TIME_MS <= now ||
      data.state == AdEventState.IMPRESSION ||
      data.state == AdEventState.ERROR
  }

  companion object {
    private const val AD_EXPIRY_TIME_MS = 3600000L
  }
}
