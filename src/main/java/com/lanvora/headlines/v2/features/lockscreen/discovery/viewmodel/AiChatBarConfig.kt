/*
 * Pairs an AI chat bar model with a flag saying whether to animate it; animation defaults to on.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.aiChat.AIChatBarModel

data class AiChatBarConfig(
    val aiChatBarModel: AIChatBarModel,
    val showAnimation: Boolean = true
)
