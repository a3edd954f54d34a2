/*
 * Counts taps by adding one to the shared version click state on each invocation.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.MutableIntState

class VersionClickIncrement(private val versionClickCount: MutableIntState) {
    operator fun invoke() {
        versionClickCount.intValue = versionClickCount.intValue + 1
    }
}
