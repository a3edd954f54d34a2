package com.lanvora.sharedlibs.inappreview.model

import android.graphics.Typeface
import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.lanvora.sharedlibs.inappreview.R

/**
 * Defines the visual styling for the in-app review screen.
 */
data class InAppReviewStyleModel(
    val titleStyle: TextStyle,
    val subtitleStyle: TextStyle,
    val optionsTitleStyle: TextStyle,
    val optionsTextStyle: TextStyle,
    val optionIconsTint: Color? = null,
    val manualFeedbackTitleStyle: TextStyle,
    val manualFeedbackTextColor: Color,
    val manualFeedbackHintTextColor: Color,
    val submitButtonTextStyle: TextStyle,
    val submitButtonBackgroundColor: Color,
    val manualFeedbackFont: Typeface? = null,
    @DrawableRes val closeIcon: Int = R.drawable.inapp_review_close,
    val manualFeedbackBoxModifier: Modifier = Modifier
        .fillMaxWidth()
        .height(102.dp)
        .border(
            width = 1.dp,
            color = manualFeedbackBorderColor,
            shape = RoundedCornerShape(12.dp),
        )
        .padding(horizontal = 16.dp, vertical = 12.dp),
    val screenBackgroundColor: Color = Color.White,
)

/**
 * Border of the free-text feedback box.
 */
val manualFeedbackBorderColor = Color(0xFFBDBDBD)
