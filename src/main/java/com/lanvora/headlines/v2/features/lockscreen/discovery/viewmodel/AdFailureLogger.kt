/*
 * Logs how many ads failed, then passes that set as a list to the view model's updateCards inside
 * an Orbit intent.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import org.orbitmvi.orbit.syntax.simple.intent
import timber.log.Timber

internal class AdFailureLogger(
    private val model: DiscoveryLockScreenViewModel,
) {

    suspend fun emit(failed: Set<AdItem>) {
        Timber.tag("DiscoveryLockScreenViewModel")
        Timber.d("Failed ads: ${failed.size}")
        model.intent { updateCards(failed.toList()) }
    }
}
