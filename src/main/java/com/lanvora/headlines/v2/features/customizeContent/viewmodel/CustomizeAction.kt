package com.lanvora.headlines.v2.features.customizeContent.viewmodel

/** What the personalize-topics screen reports to CustomizeContentViewModel.onAction. */
internal sealed class CustomizeAction
