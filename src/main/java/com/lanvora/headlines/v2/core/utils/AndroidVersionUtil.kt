/*
 * Exposes the SDK level check as an injectable value that is read fresh on each access.
 */
package com.lanvora.headlines.v2.core.utils

import android.os.Build
import dagger.Reusable
import javax.inject.Inject

@Reusable
class AndroidVersionUtil @Inject constructor() {
    val isRorHigher: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
