/*
 * Tracks whether the AdMob ad inspector is open. showInspector sets the flag before opening the
 * inspector, and the inspector's close callback clears it.
 */
package com.lanvora.headlines.v2.ads.google

import android.content.Context
import com.google.android.gms.ads.MobileAds
import javax.inject.Singleton

@Singleton
internal class AdMobInspector(
    private val context: Context,
) {
    private var isShowingInspector: Boolean = false

    fun isShowingInspector(): Boolean = isShowingInspector

    fun showInspector() {
        // Set before the call, so isShowingInspector already reports true while the inspector is
        // opening.
        isShowingInspector = true

        MobileAds.openAdInspector(context) {
            isShowingInspector = false
        }
    }
}
