package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.model.TopicModel

/** Saves the user's topic selection (the personalize screen's save). */
interface SetTopicsUtil {
    suspend fun setTopics(topics: List<TopicModel>): DomainResult<Unit>

    suspend fun saveTopicsLocally(topics: List<TopicModel>)
}
