/*
 * Renders one lockscreen discovery card as a fixed-size, rounded, bordered composable whose
 * content depends on the item's layout type. DiscoveryModularItem stacks layers inside a
 * transparent Surface in this order: an optional slice of the blurred wallpaper, then a background
 * from DiscoveryCardBackground, then a column holding a header and the layout-specific body.
 * DiscoveryCardBackground draws a full-bleed article image for a single backend item and a
 * gradient otherwise. User input leaves only through doAction, as ItemClick for content and
 * MoreButtonClick for the header button. Front-end ads are drawn by the caller's onAdItem slot,
 * and only the first three list entries are ever read.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.resources.UrlImage
import com.lanvora.headlines.v2.core.ui.resources.dividerGrayWidth
import com.lanvora.headlines.v2.core.ui.resources.getPainter
import com.lanvora.headlines.v2.core.ui.resources.withAlphaPercent
import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularLayoutType
import com.lanvora.headlines.v2.domain.model.models.modular.toContentDetails
import com.lanvora.headlines.v2.features.lockscreen.discovery.R
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.cardTypes.DoubleSmallCardView
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.cardTypes.TripleSmallVerticalCardView
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.resources.getDiscoveryCardRadius
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.resources.getDiscoveryCarouselItemHeight
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.resources.getDiscoveryCarouselItemWidth
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.resources.getDiscoveryWidgetTitleHeight
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.ItemClick
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.MoreButtonClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * Accessibility descriptions for the header's more-button arrow, the category icon and the
 * single-layout full image.
 */
const val DISCOVERY_CARD_BUTTON_CONTENT_DESC = "More"
const val DISCOVERY_CARD_WIDGET_DESC = "Widget icon"
const val DISCOVER_FULL_SIZE_CARD_IMAGE_DESCR = "Card image"

/**
 * Every layout shares the same outer size, clip and border; only the background and body differ by
 * layoutType.
 */
@Composable
fun DiscoveryModularItem(
    modularItemModel: LockscreenModularItemModel,
    blurredWallpaper: ImageBitmap?,
    doAction: (LockScreenAction) -> Unit,
    enableBlur: Boolean,
    onAdItem: @Composable (FrontendAdItemModel, Int) -> Unit,
) {
    // Both sizes come from discovery resource helpers, so single, double and triple cards all
    // occupy the same carousel slot.
    val cardWidth = getDiscoveryCarouselItemWidth()
    val cardHeight = getDiscoveryCarouselItemHeight()

    // The surface itself is transparent; the background is drawn in layers inside it.
    Surface(
        modifier = Modifier
            .width(cardWidth)
            .height(cardHeight) // Card Size
            .clip(RoundedCornerShape(getDiscoveryCardRadius()))
            .border(
                dividerGrayWidth,
                withAlphaPercent(10f, Color.White),
                RoundedCornerShape(getDiscoveryCardRadius())
            ),
        color = Color.Transparent
    ) {

        // Optional blurred wallpaper drawn below the card background.
        if (enableBlur && blurredWallpaper != null) {
            // Skipped unless blur is enabled and a bitmap was supplied, in which case the
            // background below sits directly over whatever is behind the card.
            DiscoveryWallpaperBackdropBlur(
                wallpaper = blurredWallpaper,
                modifier = Modifier.fillMaxSize(),
            )
        }

        // Painted after the wallpaper, so it covers the wallpaper wherever it is opaque.
        DiscoveryCardBackground(modularItemModel)

        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // getOrNull turns a short list into nulls, e.g. a two-item list gives item3 == null,
            // which makes the triple branch below draw nothing. The lookups rerun only when the
            // remember key changes.
            val item1 = remember(modularItemModel.modularItemList) { modularItemModel.modularItemList.getOrNull(0) }
            val item2 = remember(modularItemModel.modularItemList) { modularItemModel.modularItemList.getOrNull(1) }
            val item3 = remember(modularItemModel.modularItemList) { modularItemModel.modularItemList.getOrNull(2) }

            // Show header unless the layout is SINGLE and the item is a front-end ad
            val showHeader =
                !(modularItemModel.layoutType == LockscreenModularLayoutType.LAYOUT_TYPE_SINGLE && item1 is ModularContentItemModel.FrontendItemModel)

            // The header is drawn in every other case, including LAYOUT_TYPE_UNKNOWN and an empty
            // list, because a null item1 is not a FrontendItemModel.
            if (showHeader) {
                DiscoveryCardHeader(
                    modifier = Modifier,
                    model = modularItemModel,
                    doAction = doAction,
                )
            }

            when (modularItemModel.layoutType) {
                LockscreenModularLayoutType.LAYOUT_TYPE_SINGLE -> {
                    // Only a front-end ad adds a body here; a null item1 or any other subtype
                    // leaves just the header and background.
                    when (item1) {
                        is ModularContentItemModel.BackendItemModel -> {
                            // Card background as Image is handled in background
                            // not required to add anything here.
                        }

                        is ModularContentItemModel.FrontendItemModel -> {
                            // The Int argument is 0, matching item1's index in the list.
                            onAdItem(item1.frontendAdItemModel, 0)
                        }

                        else -> {}
                    }
                }

                LockscreenModularLayoutType.LAYOUT_TYPE_DOUBLE -> {
                    // Insets the small cards from the card edge by the theme's card padding.
                    val ctasModifier = Modifier.padding(AppTheme.dimens.cardPadding)
                    // Both items are required; with fewer, only the header and gradient show. The
                    // small cards' enabled flag follows enableBlur. The click lambda ignores its
                    // second argument and always sends null as ItemClick's second value.
                    if (item1 != null && item2 != null) {
                        DoubleSmallCardView(
                            model = item1,
                            secondModel = item2,
                            modifier = ctasModifier,
                            onItemClick = { item, _ -> doAction(ItemClick(item, null)) },
                            enabled = enableBlur,
                            onAdItem = onAdItem
                        )
                    }
                }

                LockscreenModularLayoutType.LAYOUT_TYPE_TRIPLE -> {
                    val ctasModifier = Modifier.padding(AppTheme.dimens.cardPadding)
                    // All three items are required. Unlike the double layout, no onAdItem slot is
                    // passed on.
                    if (item1 != null && item2 != null && item3 != null) {
                        TripleSmallVerticalCardView(
                            firstModel = item1,
                            secondModel = item2,
                            thirdModel = item3,
                            modifier = ctasModifier,
                            onItemClick = { item, _ -> doAction(ItemClick(item, null)) },
                            enabled = enableBlur
                        )
                    }
                }

                // An unknown layout shows the header only, since DiscoveryCardBackground also
                // draws nothing for it.
                LockscreenModularLayoutType.LAYOUT_TYPE_UNKNOWN -> {}
            }
        }
    }
}

/**
 * For a single backend item, the card image comes from its content details. If toContentDetails
 * returns null, nothing is drawn, leaving the wallpaper or transparency visible. A single
 * non-backend item, including a null one from an empty list, gets the gradient, as do the double
 * and triple layouts.
 */
@Composable
private fun DiscoveryCardBackground(model: LockscreenModularItemModel) {
    when (model.layoutType) {
        LockscreenModularLayoutType.LAYOUT_TYPE_SINGLE -> {
            val item1 = model.modularItemList.firstOrNull()
            if (item1 is ModularContentItemModel.BackendItemModel) {
                val contentDetailModel = item1.backendContentItemModel.contentItem.toContentDetails()
                if (contentDetailModel != null) {

                    // The same Crop scale is passed to the painter and to the Image below, with
                    // R.drawable.image_fail_placeholder given as its drawable resource argument.
                    val painter = getPainter(
                        contentDetailModel.imageUrl,
                        ContentScale.Crop,
                        true,
                        R.drawable.image_fail_placeholder,
                    )

                    // Clipped with the same radius as the Surface, so the image corners line up
                    // with the border.
                    Image(
                        painter,
                        contentDescription = DISCOVER_FULL_SIZE_CARD_IMAGE_DESCR,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(shape = RoundedCornerShape(getDiscoveryCardRadius())),
                    )
                }
            } else { // apply Frontend Ad item's background!!!
                GradientBackground(model.gradientBackground)
            }
        }

        LockscreenModularLayoutType.LAYOUT_TYPE_DOUBLE,
        LockscreenModularLayoutType.LAYOUT_TYPE_TRIPLE -> {
            GradientBackground(model.gradientBackground)
        }

        else -> {}
    }
}

/**
 * Does not blur anything itself; it crops an already blurred bitmap to this card's position. Each
 * layout pass records the canvas's root position, and the bitmap is drawn at its negation. A card
 * at root (40, 300) draws the bitmap from (-40, -300), so the part of the wallpaper under the card
 * shows. This assumes the bitmap is aligned to the root's origin.
 */
@Composable
fun DiscoveryWallpaperBackdropBlur(
    wallpaper: ImageBitmap,
    modifier: Modifier,
) {
    // The value is held in state, so the first frame draws at Offset.Zero and the write in
    // onGloballyPositioned triggers a redraw at the real offset.
    val positionOffset = remember { mutableStateOf(Offset.Zero) }
    Canvas(
        modifier = modifier.onGloballyPositioned { coordinates ->
            positionOffset.value = coordinates.positionInRoot()
        }
    ) {
        // Shift the wallpaper so the part behind this card is drawn.
        drawImage(image = wallpaper, topLeft = -positionOffset.value)
    }
}

/**
 * The Ints are ARGB colors. Two or more colors give a linear gradient with Compose's default
 * diagonal from top-left to bottom-right, one color gives a solid fill, and an empty list leaves
 * only the 70% black layer.
 */
@Composable
private fun GradientBackground(mainColors: List<Int>) {
    var backgroundModifier: Modifier = Modifier
    val backgroundCard = Modifier
        .fillMaxSize()
        .clip(shape = RoundedCornerShape(getDiscoveryCardRadius()))
        .background(Color.Black.copy(alpha = 0.7f)) // Semi-transparent layer

    if (mainColors.size > 1) {
        val brush = Brush.linearGradient(
            colors = mainColors.map { Color(it) },
        )
        backgroundModifier = Modifier.background(brush)
    } else if (mainColors.size == 1) {
        backgroundModifier = Modifier.background(Color(mainColors.first()))
    }
    // then appends the color background after the black one, so the color is painted above the
    // black layer.
    Box(backgroundCard.then(backgroundModifier))
}

/**
 * A fixed-height row holding an optional icon and the category title on the left, with an optional
 * more button pushed to the end.
 */
@Composable
private fun DiscoveryCardHeader(modifier: Modifier, model: LockscreenModularItemModel, doAction: (LockScreenAction) -> Unit) {
    Row(
        modifier = modifier
            .padding(
                start = AppTheme.dimens.iconSize,
                top = AppTheme.dimens.cardPadding,
                end = AppTheme.dimens.cardPadding
            )
            .height(AppTheme.dimens.headerHeight),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty icon URL skips the icon, but the title keeps its own start padding.
        if (model.category.iconUrl.isNotEmpty()) {
            UrlImage(
                modifier = Modifier
                    .size(AppTheme.dimens.iconSize)
                    .align(alignment = Alignment.CenterVertically),
                imageUrl = model.category.iconUrl,
                contentDescription = DISCOVERY_CARD_WIDGET_DESC,
            )
        }
        // The fixed height combined with wrapContentHeight centres the text vertically inside that
        // box, whatever its line height.
        Text(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimens.smallSpacing
                )
                .height(getDiscoveryWidgetTitleHeight())
                .align(alignment = Alignment.CenterVertically)
                .wrapContentHeight(Alignment.CenterVertically),
            text = model.category.name,
            style = AppTheme.typography.headerTitle,
            color = Color.White,
        )
        // Takes all leftover width, so the button is pushed to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // The button appears only for a non-empty label. Its gradientColors are color strings
        // parsed by toColorInt, which throws IllegalArgumentException for a string it cannot
        // parse.
        if (model.moreButton.label.isNotEmpty()) {
            val backgroundColors = model.moreButton.gradientColors

            val backgroundGradientModifier: Modifier = if (backgroundColors.size > 1) {
                val brush = Brush.linearGradient(
                    colors = backgroundColors.map { Color(it.toColorInt()) },
                )
                Modifier.background(brush, shape = CircleShape)
            } else if (backgroundColors.size == 1) {
                Modifier.background(Color(backgroundColors.first().toColorInt()), shape = CircleShape)
            } else {
                Modifier
            }

            // The background and the button shape both use CircleShape, giving a pill at header
            // height. With no colors, the pill has no fill.
            TextButton(
                modifier = Modifier
                    .then(backgroundGradientModifier)
                    .height(AppTheme.dimens.headerHeight),
                onClick = { doAction(MoreButtonClick(model)) },
                shape = CircleShape,
                contentPadding = PaddingValues(
                    start = AppTheme.dimens.mediumSpacing,
                    end = AppTheme.dimens.smallSpacing
                )
            ) {
                // Smaller, bold label with a fixed 20sp line height, drawn in white over the pill.
                Text(
                    model.moreButton.label,
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    style = AppTheme.typography.buttonLabel.copy(
                        fontSize = FontSize.small, fontWeight = FontWeight.Bold, lineHeight = 20.sp
                    ), color = Color.White
                )
                Spacer(modifier = Modifier.width(AppTheme.dimens.extraSmallSpacing))
                // The arrow icon is loaded from the button's icon URL, with ic_arrow_right passed
                // as placeholderId.
                UrlImage(
                    modifier = Modifier
                        .width(AppTheme.dimens.arrowWidth)
                        .height(AppTheme.dimens.mediumSpacing)
                        .align(alignment = Alignment.CenterVertically),
                    imageUrl = model.moreButton.iconUrl,
                    contentDescription = DISCOVERY_CARD_BUTTON_CONTENT_DESC,
                    placeholderId = R.drawable.ic_arrow_right,
                )
            }
        }
    }
}
