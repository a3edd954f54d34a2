/*
 * Predicate that accepts a key only when the given set lacks it.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.tracking

class SetExclusionPredicate<T>(private val keys: Set<T>) : (T) -> Boolean {
    override fun invoke(key: T) = !keys.contains(key)
}
