/*
 * Bundles the disable-settings screen's colors into one immutable data value, with nested styles
 * for the radio buttons, the disable button and the manual feedback field.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable

import androidx.compose.ui.graphics.Color

public data class DisableScreenStyle(
    public val backgroundColor: Color,
    public val onBackgroundColor: Color,
    public val titleColor: Color,
    public val descriptionColor: Color,
    public val radioButtonsStyle: RadioButtonsStyle,
    public val cancelButtonTextColor: Color,
    public val disableButtonStyle: DisableButtonStyle,
    public val dividerColor: Color,
    public val manualFeedbackStyle: ManualFeedbackStyle
) {
    /**
     * Carries both the enabled and the disabled background, so one value covers either state of
     * the disable button.
     */
    public data class DisableButtonStyle(
        public val backgroundColor: Color,
        public val disabledBackgroundColor: Color,
        public val textColor: Color
    )

    public data class RadioButtonsStyle(
        public val textColor: Color,
        public val selectedColor: Color,
        public val unselectedColor: Color
    )

    /**
     * A single color serves both the field's border and its text; the counter gets a color of its
     * own.
     */
    public data class ManualFeedbackStyle(
        public val borderAndTextColor: Color,
        public val counterTextColor: Color
    )
}
