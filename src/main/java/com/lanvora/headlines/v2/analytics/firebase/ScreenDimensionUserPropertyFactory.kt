/*
 * Builds the screen-dimensions analytics user property as a name/value pair. It reads the diagonal
 * size and density figures from DeviceInfoUtil and packs them into one semicolon-separated string
 * of short key=value fields. The fractional figures go through a private one-decimal rounding step
 * before they are formatted.
 */
package com.lanvora.headlines.v2.analytics.firebase

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.round

@Singleton
class ScreenDimensionUserPropertyFactory @Inject constructor(
    private val deviceInfoUtil: DeviceInfoUtil
) {

    /**
     * Shifts one decimal place, rounds with kotlin.math.round (which rounds halves to even), then
     * shifts back. For example, 6.349 becomes 63.49, then 63.0, then 6.3, while 6.25 becomes 62.5,
     * then 62.0, then 6.2.
     */
    private fun Double.roundToOneDecimal(): Double = round(this * 10.0) / 10.0

    /**
     * The value looks like "d=6.3;dpi=420;xdpi=409.4;ydpi=411.9". It has no trailing delimiter,
     * and dpi is inserted exactly as getDpi returns it.
     */
    suspend fun getScreenDimensionProperty(): Pair<String, String> {
        return Pair(
            UserProperties.SCREEN_DIMENSIONS,
            //d => diagonalInInches, dpi => densityDpi, xdpi => densityX, ydpi => densityY
            "$DIAGONAL_IN_INCHES_KEY=${deviceInfoUtil.getDeviceDiagonalSizeInInches().roundToOneDecimal()}$DELIMITER" //round to 1 decimal place
                    + "$DENSITY_DPI=${deviceInfoUtil.getDpi()}$DELIMITER"
                    + "$DENSITY_X_DPI=${deviceInfoUtil.getXDpi().toDouble().roundToOneDecimal()}$DELIMITER" //round to 1 decimal place
                    + "$DENSITY_Y_DPI=${deviceInfoUtil.getYDpi().toDouble().roundToOneDecimal()}" //round to 1 decimal place
        )
    }

    companion object {
        private const val DELIMITER = ";"
        private const val DIAGONAL_IN_INCHES_KEY = "d"
        private const val DENSITY_DPI = "dpi"
        private const val DENSITY_X_DPI = "xdpi"
        private const val DENSITY_Y_DPI = "ydpi"
    }
}
