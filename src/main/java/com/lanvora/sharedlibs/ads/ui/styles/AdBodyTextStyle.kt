/*
 * Holds optional body text and a font-reduction flag that is on by default.
 */
package com.lanvora.sharedlibs.ads.ui.styles

public data class AdBodyTextStyle(
    val text: String? = null,
    val applyDynamicFontReduction: Boolean = true,
)
