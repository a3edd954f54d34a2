/*
 * Parcelable snackbar payload. The random id default makes otherwise identical messages compare
 * unequal, though rare collisions are possible.
 */
package com.lanvora.headlines.v2.data.network.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.random.Random

@Parcelize
data class SnackBarMsgState(
    val localizedMessageResId: Int? = null,
    val trackingMessage: String = "",
    val id: Float = Random.nextFloat()
) : Parcelable
