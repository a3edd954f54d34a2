package com.lanvora.lib.ads

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

/** The corners of the placeholder text bars. */
internal val Shapes.textShape: CornerBasedShape get() = RoundedCornerShape(4.dp)

/** The corners of the banner placeholder. */
internal val Shapes.bannerShape: CornerBasedShape get() = RoundedCornerShape(8.dp)
