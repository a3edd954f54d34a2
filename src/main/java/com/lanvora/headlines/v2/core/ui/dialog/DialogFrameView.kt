/*
 * Builds the frames for modal dialogs in Compose, each a white rounded card centred in a
 * full-screen box. DialogFrameView uses a ConstraintLayout to stack an image header, a scrolling
 * title-and-content area and a row of action buttons. DialogFrameWrapContent is a simpler
 * fixed-width column that puts a title above the caller's content. Both show their title through
 * DialogTitle, which carries a test tag. The caller supplies the content and the buttons as
 * composable lambdas, and the frames keep no state of their own.
 */
package com.lanvora.headlines.v2.core.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.CommonRes
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.core.ui.composables.ScrollableWithFade
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getDialogImageBackgroundColor
import com.lanvora.headlines.v2.core.ui.resources.getFlavourFonts100
import com.lanvora.headlines.v2.core.ui.resources.getOnboardingDialogDescriptionColor
import com.lanvora.headlines.v2.core.ui.resources.getOnboardingDialogTitleColor
import com.lanvora.headlines.v2.core.ui.utils.requireTag

/**
 * Test tag used by UI tests to find the full-screen box that holds a DialogFrameView.
 */
const val DIALOG_BOX_TEST_TAG = "DialogBoxTestTag"
/**
 * Every DialogTitle carries this tag, so a test can find the title of either frame type.
 */
const val DIALOG_TITLE_TEST_TAG = "DialogTitleTestTag"

/**
 * A text button whose theme padding is added after the caller's modifier, so that padding sits
 * inside whatever size or offset the caller sets.
 */
@Composable
fun DialogButton(
    buttonAction: () -> Unit,
    btnColor: Color,
    btnText: String,
    modifier: Modifier
) {
    TextButton(
        onClick = buttonAction,
        modifier = modifier.padding(
            horizontal = AppTheme.dimens.buttonHorizontalPadding,
            vertical = AppTheme.dimens.buttonVerticalPadding
        )
    ) {
        Text(
            text = btnText,
            color = btnColor,
            style = AppTheme.typography.buttonStyle.copy()
        )
    }
}

/**
 * Centres the left and right buttons in one row, with the left one first. When the left lambda is
 * the empty DialogLeftButton, only the right button shows, and it is centred alone.
 */
@Composable
private fun DialogButtonActions(
    leftActionButton: @Composable () -> Unit,
    rightActionButton: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(AppTheme.dimens.dialogPadding)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            leftActionButton()
            rightActionButton()
        }
    }
}

/**
 * Puts the title, a medium spacer and the caller's content in a start-aligned column. Only
 * horizontal padding is applied here, because the frame adds the top padding around the scroll
 * area.
 */
@Composable
private fun DialogContent(
    title: String,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.dialogPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DialogTitle(title = title)
        Spacer(modifier = Modifier.height(AppTheme.dimens.mediumSpacing))
        content()
    }
}

/**
 * A full-width description with a fixed test tag. The caller can override the style, but the
 * colour is always the onboarding description colour.
 */
@Composable
fun DialogDescription(description: String, style: TextStyle = AppTheme.typography.descriptionStyle) {
    val test = "DialogDescriptionTestTag"
    val mod = Modifier
        .requireTag(test)
        .fillMaxWidth()
    Text(
        text = description,
        modifier = mod,
        color = getOnboardingDialogDescriptionColor(),
        style = style
    )
}

/** The welcome image that a dialog shows when its caller gives none. */
@Composable
fun DefaultDialogImage() {
    DrawableImage(CommonRes.welcomeImage, null, Modifier.padding(AppTheme.dimens.dialogImagePadding))
}

/** A dialog has no left button unless its caller gives one. */
@Composable
fun DialogLeftButton() {
}

/**
 * Assembles the image, content and button regions into one card. The image defaults to the welcome
 * image and the left button defaults to nothing, so a caller needs only a title, content and a
 * right button.
 */
@Composable
fun DialogFrameView(
    image: @Composable () -> Unit = { DefaultDialogImage() },
    leftActionButton: @Composable () -> Unit = { DialogLeftButton() },
    rightActionButton: @Composable () -> Unit,
    title: String,
    content: @Composable  () -> Unit
) {
    // The box fills the screen so the card can centre itself with an explicit Center alignment,
    // whatever the box's own TopStart alignment.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .requireTag(DIALOG_BOX_TEST_TAG),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes before the clip and the background, so it acts as an outer margin and the
        // white rounded area sits inside it. The card is at most 560dp wide, and its corner radius
        // equals the theme's dialog padding.
        ConstraintLayout(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(AppTheme.dimens.dialogPadding)
                .sizeIn(maxWidth = 560.dp)
                .wrapContentHeight()
                .clip(RoundedCornerShape(AppTheme.dimens.dialogPadding))
                .background(Color.White)
        ) {
            // Set references
            val (imageContainer, contentRef, buttonsContainer) = createRefs()

            // Dialog top
            Box(modifier = Modifier.constrainAs(imageContainer) {
                // Pins the image slot to the top of the card.
                top.linkTo(parent.top)
            }.wrapContentHeight()) {
                // Only display image if the screen width is larger than 320dp
                if (LocalConfiguration.current.screenWidthDp > 320) {
                    // The image is drawn only when the screen is wider than 320dp. At exactly
                    // 320dp the slot stays empty, and the content starts at the card's top edge.
                    // The top corners use the card's radius so the tinted background follows the
                    // clip.
                    Box(
                        modifier = Modifier.background(
                            color = getDialogImageBackgroundColor(),
                            shape = RoundedCornerShape(
                                topStart = AppTheme.dimens.dialogPadding,
                                topEnd = AppTheme.dimens.dialogPadding
                            )
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        image()
                    }
                }
            }

            // Dialog content, placed between the image and the buttons
            ScrollableWithFade(
                modifier = Modifier
                    .constrainAs(contentRef) {
                        // Anchors the content between the bottom of the image and the top of the
                        // buttons, so its height is bounded by the space left between those two
                        // regions.
                        top.linkTo(imageContainer.bottom)
                        bottom.linkTo(buttonsContainer.top)
                        linkTo(top = imageContainer.bottom, bottom = buttonsContainer.top)
                    }
                    .padding(top = AppTheme.dimens.dialogPadding)
            ) {
                DialogContent(
                    title = title,
                    content = content
                )
            }

            // Bottom dialog
            Box(
                modifier = Modifier.constrainAs(buttonsContainer) {
                    // Pins the buttons to the bottom of the card, so they stay in view below the
                    // scrolling content.
                    bottom.linkTo(parent.bottom)
                },
                contentAlignment = Alignment.BottomCenter
            ) {
                DialogButtonActions(
                    leftActionButton = leftActionButton,
                    rightActionButton = rightActionButton,
                )
            }
        }
    }
}

/**
 * A card with a fixed 320dp width and a 25dp corner radius. Its padding comes after the clip and
 * background, so it becomes inner spacing. The title colour defaults to the flavour font colour
 * rather than the onboarding title colour.
 */
@Composable
fun DialogFrameWrapContent(
    title: String,
    color: Color = getFlavourFonts100(),
    style: TextStyle = AppTheme.typography.titleStyle,
    content: @Composable  ColumnScope.() -> Unit
) {
    // Horizontal padding on the outer box keeps a margin between the card and the screen edges.
    Box(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.wrapContentDialogPadding)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .width(320.dp)
                .clip(RoundedCornerShape(25.dp))
                .background(Color.White)
                .padding(AppTheme.dimens.wrapContentDialogPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title's bottom padding takes the place of the spacer that DialogContent uses in
            // the other frame.
            DialogTitle(
                title = title,
                modifier = Modifier.padding(bottom = AppTheme.dimens.mediumSpacing),
                color = color,
                style = style
            )
            // The content runs in ColumnScope, so callers can use Column-specific modifiers on
            // their children.
            content()
        }
    }
}

/**
 * The caller's modifier is applied first, then full width and the title test tag are added.
 * Because of the full width, the default Center alignment centres the text across the whole card.
 */
@Composable
fun DialogTitle(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = getOnboardingDialogTitleColor(),
    style: TextStyle = AppTheme.typography.titleStyle,
    textAlign: TextAlign = TextAlign.Center
) {
    val mod = modifier
        .fillMaxWidth()
        .requireTag(DIALOG_TITLE_TEST_TAG)
    Text(
        text = title,
        modifier = mod,
        color = color,
        textAlign = textAlign,
        style = style
    )
}
