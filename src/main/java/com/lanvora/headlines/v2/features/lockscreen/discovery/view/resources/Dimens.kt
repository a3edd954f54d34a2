/*
 * Keeps the lockscreen discovery card and carousel sizes as private float constants, and turns
 * some of them into Compose Dp values through top-level getters, so callers get
 * density-independent sizes rather than raw numbers.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view.resources

import androidx.compose.ui.unit.dp

private const val discoveryCarouselItemWidth = 324f
private const val discoveryCarouselItemHeight = 227f
private const val discoveryWidgetTitleHeight = 17f
private const val discoveryCardRadius = 20f

private const val discoverySingleLargeCardWidth = 341f
private const val discoverySingleLargeCardHeight = discoveryCarouselItemHeight //since same as carousel item height so using from that
private const val discoverySingleLargeCardTitleWidth = 191f
private const val discoverySingleLargeCardTitleHeight = 100f

/**
 * Each getter applies the dp extension to its constant on each call, so 324f becomes 324.dp.
 */
fun getDiscoveryCarouselItemWidth() = discoveryCarouselItemWidth.dp
fun getDiscoveryCarouselItemHeight() = discoveryCarouselItemHeight.dp
fun getDiscoveryWidgetTitleHeight() = discoveryWidgetTitleHeight.dp
fun getDiscoveryCardRadius() = discoveryCardRadius.dp
