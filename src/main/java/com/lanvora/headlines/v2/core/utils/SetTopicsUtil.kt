package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.model.TopicModel

interface SetTopicsUtil {
    suspend fun setTopics(topics: List<TopicModel>): DomainResult<Unit>

    suspend fun saveTopicsLocally(topics: List<TopicModel>)
}
