/*
 * Lets any Context check a permission by name in one call. The result is true only for
 * PERMISSION_GRANTED, so a denied permission gives false.
 */
package com.lanvora.headlines.v2.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.hasPermission(permission: String) =
    ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
