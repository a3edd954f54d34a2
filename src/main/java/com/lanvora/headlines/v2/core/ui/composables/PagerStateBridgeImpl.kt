/*
 * Holds a Compose PagerState for the indicator's bridge-taking overload to read.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.pager.PagerState

class PagerStateBridgeImpl(val pagerState: PagerState):PagerStateBridge
