/*
 * Holds an Android Context given at construction and declares no members.
 */
package com.lanvora.content.lib.ad.googleads

import android.content.Context

class AdMobInspector(private val context: Context)
