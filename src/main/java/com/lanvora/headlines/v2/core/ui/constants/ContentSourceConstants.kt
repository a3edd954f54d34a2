/*
 * Defines top-level string constants for a provider id, a caller remote address and three content
 * source keys.
 */
package com.lanvora.headlines.v2.core.ui.constants

const val PROVIDER_ID: String = "1000784"

const val CALLER_REMOTE_ADDRESS: String = "203.0.113.10"

const val START_MAGAZINE: String = "START_MAGAZINE"
const val TABOOLA_SPONSORED: String = "TABOOLA_SPONSORED"
const val TABOOLA_MAGAZINE: String = "TABOOLA_MAGAZINE"
