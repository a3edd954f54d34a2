/*
 * Holds what is cached for one native ad: its config, load state, listener, loader, native ad and
 * rendered view.
 */
package com.lanvora.lib.ads.googleads.holder

import android.view.View
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.lib.ads.core.AdEventState
import com.lanvora.lib.ads.core.AdHolderData
import com.lanvora.lib.ads.googleads.view.GoogleAdsListener
import com.lanvora.sharedlibs.ads.core.AdConfig
import java.util.Date
import java.util.UUID

/**
 * The timestamp and creativeId are set when an instance is first built; copy() keeps both, so
 * state or listener updates do not renew them.
 */
data class GoogleNativeHolderData(
    val id: String,
    val adConfig: AdConfig,
    override val state: AdEventState = AdEventState.PLACEHOLDER,
    override val creationTimestamp: Long = Date().time,
    val creativeId: String = UUID.randomUUID().toString(),
    val listener: GoogleAdsListener? = null,
    val adLoader: AdLoader? = null,
    val nativeAd: NativeAd? = null,
    val view: View? = null,
) : AdHolderData
