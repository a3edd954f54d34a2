/*
 * Draws a dialog as a white, rounded card, centered on a full-size backdrop and at most 500 dp
 * wide. The card holds one vertically scrolling column with four caller-supplied slots from top to
 * bottom: the header, a centered title over the content, a centered actions row, and the footer.
 * DialogFrameWithHeaderView builds the card and the column. It calls
 * DialogContentWithCenteredTitled for the title and content, which draws the title in the theme's
 * title style with a 22 dp gap before the content.
 */
package com.lanvora.headlines.v2.core.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.utils.requireTag

/**
 * Tag on the full-size outer Box, so tests can find the whole dialog frame.
 */
const val DIALOG_BOX_WITH_HEADER_TEST_TAG = "DialogBoxWithHeaderTestTag"

@Composable
fun DialogFrameWithHeaderView(header: @Composable () -> Unit, title: String, content: @Composable () -> Unit, actions: @Composable () -> Unit, footer: @Composable () -> Unit) {
    // The outer Box fills the available space so the card can be centered inside it with align.
    Box(modifier = Modifier.fillMaxSize().requireTag(DIALOG_BOX_WITH_HEADER_TEST_TAG)) {
        // Padding comes before clip and background, so the outer margin stays transparent around
        // the white card. Clip comes before background, so the white fill takes the rounded
        // corners, whose radius reuses dialogPadding.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier =
            Modifier
                .align(Alignment.Center)
                .padding(AppTheme.dimens.dialogPadding)
                .clip(RoundedCornerShape(AppTheme.dimens.dialogPadding))
                .background(Color.White)
                .widthIn(max = 500.dp)
                .wrapContentHeight()
                .wrapContentWidth()
        ) {
            // Scrolling lets tall content stay reachable when the card would be taller than the
            // space available. The sides and top use dialogSpacing, and the bottom uses
            // dialogBottomSpacing.
            Column(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.dialogSpacing)
                    .padding(top = AppTheme.dimens.dialogSpacing, bottom = AppTheme.dimens.dialogBottomSpacing)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {
                // Header
                Box(modifier = Modifier.fillMaxWidth()) {
                    header()
                }
                // Title and content
                Box(modifier = Modifier.fillMaxWidth().padding(top = AppTheme.dimens.dialogTitleTopPadding)) {
                    DialogContentWithCenteredTitled(title, content)
                }
                // Actions
                Box(modifier = Modifier.fillMaxWidth().padding(top = AppTheme.dimens.dialogSpacing)) {
                    // Actions emitted by the slot are placed side by side and centered as a group.
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                        actions()
                    }
                }
                // Footer
                Box(modifier = Modifier.fillMaxWidth().padding(top = 26.dp)) {
                    // A fixed 26 dp gap separates the footer from the actions row.
                    footer()
                }
            }
        }
    }
}

@Composable
fun DialogContentWithCenteredTitled(title: String, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        // Copies the theme title style, replacing only its font size and setting a 37 sp line
        // height.
        val textStyle = AppTheme.typography.title.copy(fontSize = FontSize.title, lineHeight = 37.sp)
        DialogTitle(title = title, style = textStyle, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(22.dp))
        content()
    }
}
