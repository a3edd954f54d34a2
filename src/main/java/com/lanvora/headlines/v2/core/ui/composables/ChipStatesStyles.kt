package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Styles which hold the complete chip visual appearance for the 2 states of selected and unselected
 * It holds [ChipStyle] for the relevant states.
 *
 * @property selectedState [ChipStyle] for the selected state
 * @property unselectedState [ChipStyle] for the unselected state
 */
class ChipStatesStyles(
    val selectedState: ChipStyle,
    val unselectedState: ChipStyle
) {

    /**
     * [ChipStyle] contains the visual appearance of the chip for a particular state.
     *
     * @property elevation [Dp] elevation of the chip
     * @property borderStroke [BorderStroke] of the chip when it's on a particular state
     * @property backgroundColor [Color] of the chip on a particular state.
     * @property contentColor [Color] of the chip's content on a particular state.
     */
    class ChipStyle(
        val elevation: Dp,
        val backgroundColor: Color,
        val contentColor: Color,
        val borderStroke: BorderStroke
    ) {

        /**
         * Equal only when all four visual properties match; the BorderStroke comparison relies on
         * its own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChipStyle) return false

            if (this.elevation != other.elevation) return false
            if (this.backgroundColor != other.backgroundColor) return false
            if (this.contentColor != other.contentColor) return false
            if (this.borderStroke != other.borderStroke) return false

            return true
        }

        /**
         * Built from exactly the fields equals compares, keeping the equals/hashCode contract;
         * each step multiplies by 31 before adding the next hash.
         */
        override fun hashCode(): Int {
            var result = elevation.hashCode()
            result = 31 * result + backgroundColor.hashCode()
            result = 31 * result + contentColor.hashCode()
            result = 31 * result + borderStroke.hashCode()
            return result
        }

        override fun toString(): String {
            return "ChipStyle(" +
                    "elevation=${elevation}, " +
                    "backgroundColor=${backgroundColor.toString()}, " +
                    "contentColor=${contentColor.toString()}, " +
                    "borderStroke=${borderStroke}" +
                    ")"
        }
    }

    /**
     * Two state pairs match only when both the selected and unselected ChipStyle values are equal,
     * field by field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChipStatesStyles) return false

        if (this.selectedState != other.selectedState) return false
        if (this.unselectedState != other.unselectedState) return false

        return true
    }

    /**
     * Order matters: swapping selectedState and unselectedState generally yields a different hash,
     * just as equals treats the swapped pair as different.
     */
    override fun hashCode(): Int {
        var result = selectedState.hashCode()
        result = 31 * result + unselectedState.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChipStatesStyles(" +
                "selectedState=${selectedState}, " +
                "unselectedState=${unselectedState}" +
                ")"
    }
}
