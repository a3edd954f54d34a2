package com.lanvora.headlines.v2.features.customizeContent.viewmodel

import javax.inject.Inject

/** Injected into CustomizeContentViewModel, which compares the topic selections itself. */
class TopicsChangeUtil @Inject constructor()
