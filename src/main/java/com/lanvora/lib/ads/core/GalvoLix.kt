/*
 * Holds one ad view and detaches it from its parent view group on disposal, logging a warning if
 * no view was set.
 */
package com.lanvora.lib.ads.core

import android.view.View
import android.view.ViewGroup
import timber.log.Timber

open class GalvoLix<T : View> {
  protected var adView: T? = null

  companion object {
    fun removeAdView(disposer: GalvoLix<*>) {
      if (disposer.adView != null) {
        (disposer.adView?.parent as? ViewGroup)?.removeView(disposer.adView)
      } else {
        Timber.w("Ad not added for disposal. Possible memory leak")
      }
      // Clearing the reference after detaching means a repeated call takes the warning path.
      disposer.adView = null
    }
  }
}
