package com.lanvora.headlines.v2.core.extensions

/**
 * Has no effect. Because it extends String.Companion, it is called as
 * String.checkStringCompanion().
 */
fun String.Companion.checkStringCompanion() {
    // Intentionally empty.
}
