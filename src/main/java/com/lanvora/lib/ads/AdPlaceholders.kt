/*
 * Draws grey loading skeletons that stand in for ads while they load, built from Compose boxes,
 * images and empty Text bars whose look comes entirely from their modifiers. The native card
 * bodies (large, medium and the article/small layout) share the same pieces: an image or icon, the
 * three-line text block from adPlaceholderText, and the full-width button bar. The
 * *LoadingPlaceholder entry points either fix the placeholder type to SHIMMER and call one of
 * these bodies, or hand a fixed-size modifier to ModularGroupShimmerView. Banner and MPU
 * placeholders are single boxes with fixed heights.
 */
package com.lanvora.lib.ads

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularGroupShimmerView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getMaterialBlack
import com.lanvora.headlines.v2.core.ui.resources.getNeutralNight
import com.lanvora.lib.ads.core.ui.view.placeholder.PlaceholderType
import com.lanvora.lib.ads.core.ui.view.placeholder.insertPlaceholder
import com.lanvora.lib.ads.core.ui.view.placeholder.insertShimmer

/**
 * Card height for modularCardItemAdLoadingPlaceholder; the title area's weight(1f) gets whatever
 * is left after the image, spacer and footer bar.
 */
private val MODULAR_CARD_HEIGHT = 250.dp
private val MODULAR_IMAGE_HEIGHT = 120.dp
private val MODULAR_IMAGE_RADIUS = 14.dp

private val ModularContainerShape = RoundedCornerShape(18.dp)

/**
 * Draws one text-line bar. height is taken as a dp count, so height = 18f gives an 18.dp bar, and
 * widthFraction 0.4f gives 40% of the width it is offered. The Text is empty, so everything seen
 * comes from the modifier chain; clip comes first so the shimmer and background after it are cut
 * to the text shape.
 */
@Composable
fun modularPlaceholderText(
    height: Float,
    modifier: Modifier = Modifier,
    widthFraction: Float = 1f,
) {
    Text(
        text = String.empty(),
        modifier =
            modifier
                .clip(AppTheme.shapes.textShape)
                .fillMaxWidth(widthFraction)
                .height(height.dp)
                .insertShimmer(blendMode = BlendMode.SrcAtop, color = { getMaterialBlack() })
                .background(color = getMaterialBlack()),
    )
}

/**
 * Stacks one short title bar over two full-width paragraph bars. Each bar's height is a font
 * size's number reused as dp, so a title style of 18.sp gives an 18.dp title bar.
 */
@Composable
fun adPlaceholderText(
    modifier: Modifier = Modifier,
    placeholderType: PlaceholderType?,
) {
    val margin = AppTheme.typography.titleStyle.fontSize.value
    val paddingTop = AppTheme.typography.bodyStyle.fontSize.value
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        // placeholderType must be non-null: the !! throws a NullPointerException on null, before
        // any bar is drawn.
        adLoaderTitlePlaceholder(height = margin, placeholderType = placeholderType!!)
        adLoaderParagraphPlaceholder(height = paddingTop, placeholderType = placeholderType)
        adLoaderParagraphPlaceholder(height = paddingTop, placeholderType = placeholderType)
    }
}

/**
 * Full-width bar 33.dp tall with 20.dp corners, used as the button row at the bottom of every
 * native card body.
 */
@Composable
fun adPlaceholderButton(placeholderType: PlaceholderType) {
    Box(
        modifier =
            Modifier
                .insertPlaceholder(
                    placeholderType = placeholderType,
                    shape = RoundedCornerShape(20.dp),
                ).fillMaxWidth()
                .height(33.dp),
    )
}

/**
 * Card body with text on the left and a square image on the right. The padding parameter is used
 * as the image's side length in dp, so the default 60f gives a 60.dp square.
 */
@Composable
fun nativeArticleAdPlaceholderContent(
    placeholderType: PlaceholderType,
    modifier: Modifier = Modifier,
    padding: Float = 60f,
) {
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(18.dp))
                .background(AppTheme.colors.placeholderBackground)
                .padding(AppTheme.spacing.itemSpacing),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text block the Row's width minus the spacer and image; in a
            // 300.dp row with a 60.dp image that leaves 300 − 10 − 60 = 230.dp.
            adPlaceholderText(
                modifier = Modifier.weight(1f),
                placeholderType = placeholderType,
            )

            Spacer(modifier = Modifier.size(10.dp))

            Image(
                painter = painterResource(R.drawable.core_fallback_image_thumbnail_no_background),
                contentDescription = stringResource(R.string.coreUi_adImage_cd),
                modifier =
                    Modifier
                        .size(padding.dp)
                        .insertShimmer(
                            placeholderType = placeholderType,
                            blendMode = BlendMode.SrcIn,
                        ),
            )
        }

        Spacer(modifier = Modifier.size(AppTheme.spacing.itemSpacing))

        adPlaceholderButton(placeholderType = placeholderType)
    }
}

/**
 * Card body with a 140.dp full-width image on top, the text block under it and the button bar
 * last, separated by itemSpacing gaps.
 */
@Composable
fun nativeLargeAdContent(
    placeholderType: PlaceholderType,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(18.dp))
                .background(AppTheme.colors.placeholderBackground)
                .padding(AppTheme.spacing.itemSpacing),
        verticalArrangement = Arrangement.Top,
    ) {
        Image(
            painter = painterResource(R.drawable.core_fallback_image_thumbnail_no_background),
            contentDescription = stringResource(R.string.coreUi_adImage_cd),
            modifier =
                Modifier
                    .height(140.dp)
                    .fillMaxWidth()
                    .insertShimmer(
                        placeholderType = placeholderType,
                        blendMode = BlendMode.SrcIn,
                    ).align(Alignment.CenterHorizontally),
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.itemSpacing))

        adPlaceholderText(placeholderType = placeholderType)

        Spacer(modifier = Modifier.height(AppTheme.spacing.itemSpacing))

        adPlaceholderButton(placeholderType = placeholderType)
    }
}

/**
 * Title bar with a fixed 25% width. The caller's modifier goes on both the Column and the Text.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun adLoaderTitlePlaceholder(
    height: Float,
    placeholderType: PlaceholderType,
    modifier: Modifier = Modifier,
) {
    val width = 0.25f

    Column(modifier, verticalArrangement = Arrangement.Top) {
        // Each line gets lineSpacing above it, so the three lines in adPlaceholderText are spaced
        // evenly, including above the first.
        Spacer(Modifier.size(AppTheme.spacing.lineSpacing))

        Text(
            String.empty(),
            modifier.fillMaxWidth(width).height(height.dp).insertPlaceholder(
                placeholderType = placeholderType,
            ),
        )
    }
}

/**
 * Paragraph bar that always spans the full width and takes no modifier from the caller.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun adLoaderParagraphPlaceholder(
    height: Float,
    placeholderType: PlaceholderType,
) {
    val width = 1f

    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
        Spacer(Modifier.size(AppTheme.spacing.lineSpacing))
        Text(
            String.empty(),
            Modifier.fillMaxWidth(width).height(height.dp).insertPlaceholder(
                placeholderType = placeholderType,
            ),
        )
    }
}

/**
 * Each loading entry point below fixes the type to SHIMMER, so callers only choose the layout.
 */
@Composable
fun nativeLargeAdLoadingPlaceholder(modifier: Modifier) {
    nativeLargeAdContent(
        placeholderType = PlaceholderType.SHIMMER,
        modifier = modifier,
    )
}

@Composable
fun nativeSmallAdLoadingPlaceholder(modifier: Modifier) {
    nativeArticleAdPlaceholderContent(
        modifier = modifier,
        placeholderType = PlaceholderType.SHIMMER,
    )
}

/**
 * Unlike the small variant, this does not use nativeArticleAdPlaceholderContent; it hands the
 * modifier straight to ModularGroupShimmerView.
 */
@Composable
fun nativeArticleAdLoadingPlaceholder(modifier: Modifier) {
    ModularGroupShimmerView(modifier = modifier)
}

/**
 * Card body with a square icon (iconSize in dp, 88.dp by default) to the left of the text block,
 * then the button bar below the row.
 */
@Composable
fun nativeMediumAdContent(
    placeholderType: PlaceholderType,
    modifier: Modifier = Modifier,
    iconSize: Float = 88f,
) {
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(18.dp))
                .background(AppTheme.colors.placeholderBackground)
                .padding(AppTheme.spacing.itemSpacing),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.core_fallback_image_thumbnail_no_background),
                contentDescription = stringResource(R.string.coreUi_adImage_cd),
                modifier =
                    Modifier
                        .size(iconSize.dp)
                        .insertShimmer(
                            placeholderType = placeholderType,
                            blendMode = BlendMode.SrcIn,
                        ),
            )

            Spacer(modifier = Modifier.size(AppTheme.spacing.itemSpacing))

            // No weight here: Row measures its children in order, so the text block's fillMaxWidth
            // takes the width left after the icon and spacer.
            adPlaceholderText(placeholderType = placeholderType)
        }

        Spacer(modifier = Modifier.size(AppTheme.spacing.itemSpacing))

        adPlaceholderButton(placeholderType = placeholderType)
    }
}

@Composable
fun nativeMediumAdLoadingPlaceholder(modifier: Modifier) {
    nativeMediumAdContent(
        placeholderType = PlaceholderType.SHIMMER,
        modifier = modifier,
    )
}

/**
 * One header bar whose height is the header style's font-size number in dp and whose width is 40%
 * of the row.
 */
@Composable
fun modularHeaderAdLoadingPlaceholder(modifier: Modifier) {
    val margin = AppTheme.typography.headerStyle.fontSize.value
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        modularPlaceholderText(height = margin, widthFraction = 0.4f)
    }
}

/**
 * The fixed sizes are chained after the caller's modifier, so a width or height the caller has
 * already set takes precedence over these values.
 */
@Composable
fun modularNativeHeroCardLoadingPlaceholder(modifier: Modifier) {
    return ModularGroupShimmerView(modifier = modifier.width(384.dp).height(400.dp))
}

@Composable
fun modularNativeLargeCardLoadingPlaceholder(modifier: Modifier) {
    return ModularGroupShimmerView(modifier = modifier.width(368.dp).height(388.dp))
}

@Composable
fun modularNativeMediumCardLoadingPlaceholder(modifier: Modifier) {
    return ModularGroupShimmerView(modifier = modifier.width(324.dp).height(227.dp))
}

@Composable
fun modularNativeSmallCardLoadingPlaceholder(modifier: Modifier) {
    return ModularGroupShimmerView(modifier = modifier.width(150.dp).height(175.dp))
}

@Composable
fun modularNativeMediumVerticalCardLoadingPlaceholder(
    modifier: Modifier,
) {
    return ModularGroupShimmerView(modifier = modifier.width(175.dp).height(280.dp))
}

/**
 * Card 250.dp tall with a 120.dp image, a title area of three bars and a 40%-wide footer bar. All
 * bar heights reuse the title font-size number as dp.
 */
@Composable
fun modularCardItemAdLoadingPlaceholder(modifier: Modifier) {
    val padding = AppTheme.typography.titleStyle.fontSize.value
    Column(
        modifier =
            modifier
                .height(MODULAR_CARD_HEIGHT)
                .clip(ModularContainerShape)
                .background(color = getNeutralNight())
                .padding(AppTheme.spacing.cardPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        // Uses the lighter fallback drawable so it stands out against the getNeutralNight card
        // background.
        Image(
            painter = painterResource(R.drawable.core_fallback_image_thumbnail_no_background_lighter),
            contentDescription = stringResource(R.string.coreUi_adImage_cd),
            modifier =
                Modifier
                    .clip(RoundedCornerShape(MODULAR_IMAGE_RADIUS))
                    .height(MODULAR_IMAGE_HEIGHT)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .insertShimmer(blendMode = BlendMode.SrcAtop, color = { getMaterialBlack() })
                    .background(color = getMaterialBlack()),
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.itemSpacing))

        // weight(1f) hands this Box the card height left after the image, spacer, footer bar and
        // paddings, so the footer stays at the bottom.
        Box(
            modifier = Modifier.weight(1f).padding(horizontal = AppTheme.spacing.cardPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // Empty lines reserve the height of the title text; the placeholders are drawn over it.
            Text(text = "\n\n\n\n", style = AppTheme.typography.titleStyle)

            // Box stacks its children, so this column of bars is drawn on top of the empty Text,
            // starting at its top-left.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Two full-width lines and a 90% line, each followed by a 6.dp gap except the
                // last.
                modularPlaceholderText(height = padding)
                Spacer(modifier = Modifier.height(6.dp))

                modularPlaceholderText(height = padding)
                Spacer(modifier = Modifier.height(6.dp))

                modularPlaceholderText(height = padding, widthFraction = 0.9f)
            }
        }

        // Footer bar at 40% width, inset from the start by itemSpacing and lifted off the bottom
        // edge by cardPadding.
        modularPlaceholderText(
            height = padding,
            widthFraction = 0.4f,
            modifier = Modifier.padding(start = AppTheme.spacing.itemSpacing, bottom = AppTheme.spacing.cardPadding),
        )
    }
}

/**
 * Fixed 320.dp by 50.dp box with the theme's banner shape.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun bannerAdLoadingPlaceholder(modifier: Modifier) {
    Box(
        modifier
            .width(320.dp)
            .height(50.dp)
            .insertPlaceholder(shape = AppTheme.shapes.bannerShape),
    )
}

/**
 * Full-width box 320.dp tall; the background is set before insertPlaceholder so it covers the
 * whole box.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun mpuDynamicAdLoadingPlaceholder(modifier: Modifier) {
    Box(
        modifier =
            modifier
                .background(
                    color = AppTheme.colors.placeholderBackground,
                ).fillMaxWidth()
                .height(320.dp)
                .insertPlaceholder(),
    )
}

/**
 * Same as the dynamic MPU box but 282.dp tall.
 */
@Composable
fun mpuAdLoadingPlaceholder(modifier: Modifier) {
    Box(
        modifier =
            modifier
                .background(
                    color = AppTheme.colors.placeholderBackground,
                ).fillMaxWidth()
                .height(282.dp)
                .insertPlaceholder(),
    )
}
