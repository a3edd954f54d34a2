/*
 * Pairs a feed entry id with its content, which is either a group or a single item; for a group,
 * the id becomes each item's section id.
 */
package com.lanvora.headlines.v2.domain.model.models.modular.plusone

data class FeedModularItemModel(
    val id: String,
    val feedModularContentItemModel: FeedModularContentItemModel
)
