/*
 * DiscoveryAction value holding one ModularTracker.ModularScreenClickType; equal click types give
 * equal actions.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker

data class CloseDiscoveryFeed(
    val modularScreenClickType: ModularTracker.ModularScreenClickType,
) : DiscoveryAction
