package com.lanvora.headlines.v2.core.extensions

/**
 * Has no effect. Because it extends String.Companion, it is called as
 * String.checkStringCompanion().
 */
fun String.Companion.checkStringCompanion() {
    // Intentionally empty.
}

/** The empty string, as String.empty() and String.EMPTY. */
fun String.Companion.empty(): String = ""

val String.Companion.EMPTY: String get() = ""
