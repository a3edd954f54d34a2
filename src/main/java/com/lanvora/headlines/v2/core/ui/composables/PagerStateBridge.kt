/*
 * Sealed marker type whose only shown implementer wraps a Compose PagerState.
 */
package com.lanvora.headlines.v2.core.ui.composables

sealed interface PagerStateBridge
