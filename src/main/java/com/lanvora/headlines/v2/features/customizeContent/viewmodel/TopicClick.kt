/*
 * CustomizeAction that carries the TopicModel the user clicked.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

import com.lanvora.headlines.v2.core.utils.model.TopicModel

internal data class TopicClick(val topicModel: TopicModel) : CustomizeAction()
