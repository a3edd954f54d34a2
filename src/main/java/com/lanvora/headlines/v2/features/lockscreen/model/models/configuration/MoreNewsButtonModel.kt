/*
 * Holds the more-news button's labels, width, badge flags and enabled and visible state, and
 * withShowBadge returns a copy that differs only in showBadge.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class MoreNewsButtonModel(
    val loadingProgressLabel: String,
    val loadingCompletedLabel: String,
    val hasFullWidth: Boolean,
    val hasBadge: Boolean,
    val showBadge: Boolean,
    val isEnabled: Boolean = true,
    val isVisible: Boolean = true,
) {
    companion object {
        /**
         * Defined inside the companion, so callers must import it from
         * MoreNewsButtonModel.Companion. Each field is copied by hand, so a new property that has
         * a default would silently reset to that default here.
         */
        fun MoreNewsButtonModel.withShowBadge(showBadge: Boolean): MoreNewsButtonModel {
            return MoreNewsButtonModel(
                loadingProgressLabel = loadingProgressLabel,
                loadingCompletedLabel = loadingCompletedLabel,
                hasFullWidth = hasFullWidth,
                hasBadge = hasBadge,
                showBadge = showBadge,
                isEnabled = isEnabled,
                isVisible = isVisible
            )
        }
    }
}
