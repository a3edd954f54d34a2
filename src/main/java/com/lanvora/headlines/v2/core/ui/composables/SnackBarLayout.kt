/*
 * Builds the look of a snackbar: a full-width Card with rounded corners, inset by padding, holding
 * a Column with the message text. Its colours, text style and spacing come from a default
 * SnackBarLayoutStyle. snackBarLayout returns a composable lambda that takes a SnackbarData
 * argument, but the message it shows is read from the snackBarData captured when snackBarLayout
 * ran, not from that argument.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun snackBarLayout(snackBarData: SnackbarData?): @Composable (SnackbarData) -> Unit {
    // A new style with only default values is built on each call, so callers cannot supply another
    // style.
    val style = SnackBarLayoutStyle()
    return {
        // Padding comes last in the modifier chain, so the Card's shape sits inset inside the full
        // width it fills.
        Card(
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxWidth()
                .padding(
                    start = style.cardHorizontalPadding,
                    end = style.cardHorizontalPadding,
                    top = style.cardVerticalPadding,
                    bottom = style.cardVerticalPadding
                ),
            shape = RoundedCornerShape(style.roundedCornerSize)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(style.backgroundColor),
                horizontalAlignment = Alignment.Start
            ) {
                // If snackBarData or its visuals are null, the message is empty, but it is still
                // drawn with full padding, so the bar keeps its height.
                Text(
                    text = snackBarData?.visuals?.message ?: "",
                    modifier = Modifier
                        .padding(
                            start = style.textHorizontalPadding,
                            end = style.textHorizontalPadding,
                            top = style.textVerticalPadding,
                            bottom = style.textVerticalPadding
                        ),
                    color = style.textColor,
                    style = style.textStyle
                )
            }
        }
    }
}
