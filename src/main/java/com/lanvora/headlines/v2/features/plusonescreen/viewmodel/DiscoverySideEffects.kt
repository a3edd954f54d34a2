package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

/**
 * What DiscoveryHomeViewModel posts for DiscoverySideEffectsCollector to carry out.
 */
interface DiscoverySideEffects

object NavigateToCustomizeContentScreen : DiscoverySideEffects

object NavigateToLockScreen : DiscoverySideEffects

object NavigateToSettings : DiscoverySideEffects
