/*
 * Discovery side effect carrying a category's id and title for navigation.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

data class NavigateToCategoryPage(
    val categoryId: String,
    val categoryTitle: String,
) : DiscoverySideEffects
