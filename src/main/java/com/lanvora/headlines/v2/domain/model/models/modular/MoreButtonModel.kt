/*
 * Display data for a more button and the navigation it triggers.
 */
package com.lanvora.headlines.v2.domain.model.models.modular

data class MoreButtonModel(
    val label: String,
    val iconUrl: String,
    val gradientColors: List<String>,
    val navAction: LockscreenModularNavAction,
)
