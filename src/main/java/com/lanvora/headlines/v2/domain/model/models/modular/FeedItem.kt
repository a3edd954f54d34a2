package com.lanvora.headlines.v2.domain.model.models.modular

/** An entry of a content feed: a content item, an ad or a group of them. */
interface FeedItem
