/*
 * Draws a white rounded card with a title, a subtitle and two pill buttons, plus a square pointer
 * turned 45° into a diamond. The pointer is drawn twice in one Box: a shadowed copy behind the
 * card and a plain copy in front of it, so the pointer keeps its shadow outside the card without
 * the card's shadow crossing it. Both buttons come from DialogButton and differ only in whether
 * the thumb icon is flipped. Sizes are read from AppTheme.dimens through composable getters, so
 * they are only available during composition.
 */
package com.lanvora.headlines.v2.features.inappreview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.core.ui.resources.getConcrete
import com.lanvora.headlines.v2.core.ui.resources.getMaterialBlack
import com.lanvora.headlines.v2.core.ui.resources.getNeutralSlate
import com.lanvora.headlines.v2.features.inappreview.R
import kotlin.math.sqrt

@Composable
fun InAppReviewLoveDialog(
    title: String,
    subtitle: String,
    positiveButtonText: String,
    negativeButtonText: String,
    onPositiveAction: () -> Unit,
    onNegativeAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimens = AppTheme.dimens
    val shape = RoundedCornerShape(AppTheme.dimens.spaceX2)
    Box(
        modifier = modifier
            .padding(horizontal = dialogOuterPadding)
            .padding(bottom = pointerSize * (sqrt(2f) * 0.5f))
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The negative zIndex draws this shadowed copy beneath the card, so only the part outside
        // the card shows.
        DialogPointer(
            modifier = Modifier.zIndex(-100f),
            hasShadow = true
        )
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
                .shadow(elevation = 4.dp, shape = shape, ambientColor = Color.Black, spotColor = Color.Black)
                .background(shape = shape, color = Color.White)
                .padding(all = AppTheme.dimens.spaceX1_5)
        ) {
            // The ConstraintLayout DSL destructures createRefs into exactly the four references
            // used below.
            val (titleRef, subtitleRef, positiveButtonRef, negativeButtonRef) = createRefs()

            DialogTitle(
                modifier = Modifier.constrainAs(titleRef) {
                    start.linkTo(parent.start)
                },
                text = title
            )
            DialogSubtitle(
                modifier = Modifier.constrainAs(subtitleRef) {
                    start.linkTo(titleRef.start)
                    // The subtitle takes the title's start edge, so moving the title moves it too.
                    top.linkTo(titleRef.bottom, margin = dimens.spaceQuarter)
                },
                text = subtitle
            )
            // Sits at the card's end edge; rotated = true turns the thumb-down drawable by 180°.
            DialogButton(
                modifier = Modifier.constrainAs(positiveButtonRef) {
                    top.linkTo(subtitleRef.bottom, margin = dimens.spaceX2)
                    end.linkTo(parent.end)
                },
                rotated = true,
                text = positiveButtonText,
                onClick = onPositiveAction
            )
            DialogButton(
                modifier = Modifier.constrainAs(negativeButtonRef) {
                    top.linkTo(subtitleRef.bottom, margin = dimens.spaceX2)
                    // Chained to the positive button's start edge, so the pair stays right-aligned
                    // and the negative one shifts whenever the positive label changes width.
                    end.linkTo(positiveButtonRef.start, margin = dimens.spaceX1_25)
                },
                rotated = false,
                text = negativeButtonText,
                onClick = onNegativeAction
            )
        }
        // The positive zIndex draws this copy over the card, and it has no shadow, so the card's
        // shadow does not show across the pointer.
        DialogPointer(
            modifier = Modifier.zIndex(100f),
            hasShadow = false
        )
    }
}

/**
 * Declared on BoxScope because align is only available inside a Box. The x offset adds
 * dialogOuterPadding to spaceX4 from the centred position.
 */
@Composable
fun BoxScope.DialogPointer(modifier: Modifier, hasShadow: Boolean) {
    Box(
        modifier = modifier
            .offset(
                x = AppTheme.dimens.spaceX4 + dialogOuterPadding,
                y = pointerSize * 0.5f
            )
            .align(alignment = Alignment.Center)
            .size(pointerSize)
            .rotate(degrees = 45f)
            .background(Color.White)
            .then(
                if (hasShadow) {
                    Modifier.shadow(
                        elevation = 4.dp,
                        spotColor = Color.Black, ambientColor = Color.Black
                    )
                } else {
                    Modifier
                }
            )
    )
}

/**
 * Used for both actions. The border is drawn first, then clip limits the click ripple to the
 * circle shape, and the padding comes after clickable so the whole pill responds to taps.
 */
@Composable
fun DialogButton(text: String, rotated: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val shape = CircleShape
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = getConcrete(),
                shape = shape
            )
            .then(Modifier.clip(shape))
            .clickable(onClick = onClick)
            .padding(
                horizontal = AppTheme.dimens.spaceX2_5,
                vertical = AppTheme.dimens.spacing
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = AppTheme.typography.labelLarge.copy(color = Color(0xFF3173DE))
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.spaceX1_75))
        DrawableImage(
            modifier = Modifier then if (rotated) Modifier.rotate(180f) else Modifier,
            id = R.drawable.inapp_review_dialog_thumb_down,
            contentDescription = ""
        )
    }
}

/**
 * The text is black and uses the headlineSmall style; the caller places it through the modifier.
 */
@Composable
fun DialogTitle(text: String, modifier: Modifier) {
    Text(
        modifier = modifier,
        text = text,
        style = AppTheme.typography.headlineSmall.copy(color = getMaterialBlack())
    )
}

/**
 * The text is slate-coloured and uses bodyMedium; the caller places it through the modifier.
 */
@Composable
fun DialogSubtitle(text: String, modifier: Modifier) {
    Text(
        modifier = modifier,
        text = text,
        style = AppTheme.typography.bodyMedium.copy(color = getNeutralSlate())
    )
}

// Dimensions
val dialogOuterPadding @Composable get() = AppTheme.dimens.spaceX1_5
/**
 * A composable getter like dialogOuterPadding, so it is read from the current theme each time and
 * can only be used inside composition.
 */
val pointerSize @Composable get() = AppTheme.dimens.spaceX2
