package com.lanvora.sharelibs.core.extensions

/**
 * The empty string, for callers that write String.empty() instead of "".
 */
fun String.Companion.empty(): String = ""
