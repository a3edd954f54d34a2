/*
 * Yields true only when both refresh flags are true, so true and false give false.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

internal class RefreshContentCombine {
    operator fun invoke(
        isRefreshAvailable1: Boolean,
        isRefreshAvailable2: Boolean
    ): Boolean = isRefreshAvailable1 && isRefreshAvailable2
}
