/*
 * Holds only an Android Context and declares no members or behavior.
 */
package com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit

import android.content.Context

class NativeAdTrackerConfig(private val context: Context)
