/*
 * Calls onScreenView when invoked, but only if the page was marked selected at construction.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

internal class PlusOnePageSelectedEffect(
    private val isPlusOnePageSelected: Boolean,
    private val onScreenView: () -> Unit,
) {
    operator fun invoke() {
        if (isPlusOnePageSelected) {
            onScreenView()
        }
    }
}
