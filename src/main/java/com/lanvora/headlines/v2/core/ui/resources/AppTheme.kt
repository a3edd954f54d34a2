/*
 * Groups the composable theme accessors: dimens, shapes, spacing and typography come from
 * composition locals, so a provider higher in the tree can replace them.
 */
package com.lanvora.headlines.v2.core.ui.resources

import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable

object AppTheme {

    /**
     * Not a composition local: this always returns the shared generic sky-blue AppColors.
     */
    val colors: AppColors
        @Composable
        get() = getGenericLightColors()

    val dimens: Dimensions
        @Composable get() = LocalAppDimens.current

    val shapes: Shapes
        @Composable get() = LocalShapes.current

    val spacing: Spacing
        @Composable get() = LocalSpacing.current

    val typography: AppTextStyles
        @Composable get() = LocalAppTypography.current

    /** The sizes of the cancellable welcome dialog. */
    val baseLineDimens: BaseLineDimens
        @Composable get() = BaseLineDimens()
}
