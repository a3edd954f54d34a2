package com.lanvora.headlines.v2.features.customizeContent.viewmodel

/** What CustomizeContentViewModel asks the personalize-topics screen to do. */
sealed interface CustomizeContentSideEffect {
    data object Back : CustomizeContentSideEffect
    data object Updated : CustomizeContentSideEffect
}
