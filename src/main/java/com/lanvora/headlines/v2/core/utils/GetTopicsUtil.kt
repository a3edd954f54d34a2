package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import kotlinx.coroutines.flow.Flow

/** The topics the user can pick, with the current selection (the personalize screen's list). */
interface GetTopicsUtil {
    fun getTopicsFlow(): Flow<DomainResult<List<TopicModel>>>
}
