package com.lanvora.headlines.v2.features.customizeContent.model.mappers

import com.lanvora.headlines.v2.core.utils.model.TopicModel

/** The whole list goes to SetTopicsUtil, which sends the selected ids and caches every topic. */
fun List<TopicModel>.toUpdateTopics(): List<TopicModel> = this

/** The ids of the selected topics, as the update event carries them. */
fun List<TopicModel>.toTrackedTopics(): ArrayList<String> = ArrayList(filter { it.isSelected }.map { it.id })
