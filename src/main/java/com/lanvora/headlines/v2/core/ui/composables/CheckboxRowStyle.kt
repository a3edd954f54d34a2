/*
 * Stores the colors, text style and start/top padding for a checkbox row. It is a plain class
 * rather than a data class, so equals, hashCode and toString are written by hand over all eight
 * properties. Instances built from equal values compare equal and hash alike. Because every
 * property is private, code outside this class cannot read the values directly.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

class CheckboxRowStyle(
    private val backgroundColor: Color,
    private val textStyle: TextStyle,
    private val textColor: Color,
    private val checkedColor: Color,
    private val uncheckedColor: Color,
    private val dividerColor: Color,
    private val contentPaddingStart: Dp,
    private val contentPaddingTop: Dp,
) {

    /**
     * Checks identity first, then type, then compares fields in declaration order and returns
     * false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckboxRowStyle) return false

        if (this.backgroundColor != other.backgroundColor) return false
        if (this.textStyle != other.textStyle) return false
        if (this.textColor != other.textColor) return false
        if (this.checkedColor != other.checkedColor) return false
        if (this.uncheckedColor != other.uncheckedColor) return false
        if (this.dividerColor != other.dividerColor) return false
        if (this.contentPaddingStart != other.contentPaddingStart) return false
        if (this.contentPaddingTop != other.contentPaddingTop) return false

        return true
    }

    /**
     * Folds the field hashes in the same order as equals, using multiplier 31, so equal instances
     * get equal hashes. With two fields hashing to 2 and 5, the result is 31*2+5 = 67. Int
     * overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + checkedColor.hashCode()
        result = 31 * result + uncheckedColor.hashCode()
        result = 31 * result + dividerColor.hashCode()
        result = 31 * result + contentPaddingStart.hashCode()
        result = 31 * result + contentPaddingTop.hashCode()
        return result
    }

    /**
     * Prints all eight properties. Each value, including textStyle, uses its own toString.
     */
    override fun toString(): String {
        return "CheckboxRowStyle(backgroundColor=$backgroundColor, textStyle=$textStyle, " +
                "textColor=$textColor, " +
                "checkedColor=$checkedColor, " +
                "uncheckedColor=$uncheckedColor, " +
                "dividerColor=$dividerColor, " +
                "contentPaddingStart=$contentPaddingStart, " +
                "contentPaddingTop=$contentPaddingTop" +
                ")"
    }
}
