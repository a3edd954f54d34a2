/*
 * Holds what a content item shows: its title, image, click URL, optional category, publisher and
 * gradient colors.
 */
package com.lanvora.headlines.v2.domain.model.models.modular

data class ContentDetailsModel(
    val title: String,
    val imageUrl: String,
    val clickUrl: String,
    val category: CategoryModel?,
    val publisher: PublisherModel,
    val gradientColors: List<String>
)
