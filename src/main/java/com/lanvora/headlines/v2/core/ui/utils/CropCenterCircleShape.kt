/*
 * Supplies a Compose shape whose outline is only a circle of a fixed diameter, centred in whatever
 * size it is given; layout direction is ignored.
 */
package com.lanvora.headlines.v2.core.ui.utils

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.LayoutDirection

class CropCenterCircleShape(private val circleDiameter: Float) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // The diameter is read as dp and converted with the given density, so 50 at density 2
        // becomes 100 px.
        val diameter = with(density) { circleDiameter.dp.toPx() }
        val radius = diameter / 2
        val width = size.width
        val height = size.height
        // Square bounds of a circle centred in the shape
        val cropX = (width / 2) - radius
        // With a 400 x 300 size and a 100 px diameter, the square spans (150, 100) to (250, 200);
        // a diameter wider than the size gives negative offsets.
        val cropY = (height / 2) - radius
        val scoopPath = Path().apply {
            addOval(Rect(cropX, cropY, cropX + diameter, cropY + diameter), Path.Direction.CounterClockwise)
        }
        return Outline.Generic(scoopPath)
    }
}
