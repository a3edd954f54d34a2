/*
 * Names error states; isOfflineOrErrorState is true for every value except NOTHING.
 */
package com.lanvora.headlines.v2.core.ui.error

enum class ErrorType {
    NO_INTERNET_CONNECTION,
    GENERIC_ERROR,
    NOTHING;

    val isOfflineOrErrorState get() = listOf(NO_INTERNET_CONNECTION, GENERIC_ERROR).contains(element = this)
}
