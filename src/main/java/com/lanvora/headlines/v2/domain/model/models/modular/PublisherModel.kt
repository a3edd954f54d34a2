/*
 * Value type holding a publisher's name and image URL; equality compares both.
 */
package com.lanvora.headlines.v2.domain.model.models.modular

data class PublisherModel(
    val name: String,
    val imageUrl: String
)
