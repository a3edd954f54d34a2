/*
 * Draws one hero card of the modular content feed. ModularHeroCardView renders backend items
 * itself through ModularHeroBackendItem and passes frontend ad items to a composable the caller
 * supplies. The backend card turns its model into content details and lays them out in a
 * ConstraintLayout: a full-bleed background image with a gradient, an optional category overlay,
 * then the publisher above the title at the bottom. Two remembered states are set during layout:
 * the card's coordinates, which are passed along on click, and the image's measured size, which
 * the overlay uses.
 */
package com.lanvora.headlines.v2.core.ui.modularContent

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularItemBackground
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularItemCategory
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularItemPublisher
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularItemTitle
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.BorderWidth
import com.lanvora.headlines.v2.core.ui.resources.withAlphaPercent
import com.lanvora.headlines.v2.core.ui.utils.parseColor
import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.toBackendContentDetails

/**
 * Percent handed to withAlphaPercent to fade the black title shadow.
 */
private const val TITLE_SHADOW_ALPHA = 30f

/**
 * Blur radius of the title shadow, in the units Compose's Shadow uses.
 */
private const val TITLE_SHADOW_BLUR = 16f

@Composable
fun ModularHeroBackendItem(
    modifier: Modifier = Modifier,
    model: ModularContentItemModel.BackendItemModel,
    onItemClick: (ModularContentItemModel.BackendItemModel, LayoutCoordinates?) -> Unit,
    enableBlur: Boolean,
) {
    // When the model yields no content details, the composable returns at once, so no frame,
    // border or click target is drawn.
    val contentDetails = model.toBackendContentDetails() ?: return
    // Set again on each global positioning; it stays null until the first layout, so a click
    // before then passes null to onItemClick.
    var layoutCoordinates: LayoutCoordinates? by remember { mutableStateOf(null) }
    // Size.Zero counts as empty, and that keeps the category overlay out until the image reports a
    // real size.
    var imageSize by remember { mutableStateOf(Size.Zero) }

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(AppTheme.dimens.heroCardCornerRadius))
            .border(
                width = BorderWidth,
                color = withAlphaPercent(10f, Color.White),
                shape = RoundedCornerShape(AppTheme.dimens.heroCardCornerRadius)
            )
            .onGloballyPositioned { layoutCoordinates = it }
            .clickable { onItemClick(model, layoutCoordinates) }
    ) {
        // Each ref ties one child below to its constraints; the title ref is also used to place
        // the publisher.
        val (image, category, title, publisher) = createRefs()

        ModularItemBackground(
            imageUrl = contentDetails.imageUrl,
            modifier = Modifier
                .constrainAs(image) {
                    // Linking all four edges to the parent centres the image over the whole card,
                    // under the text drawn later.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .onGloballyPositioned { layoutCoordinates ->
                    imageSize = Size(
                        layoutCoordinates.size.width.toFloat(),
                        layoutCoordinates.size.height.toFloat()
                    )
                },
            brush = contentDetails.gradientColors.firstOrNull()
                ?.modularSliderItemGradient(),
        )

        // The category overlay is sized to the measured image, so it waits for the first layout pass.
        if (!imageSize.isEmpty()) {
            // Converts the measured pixel size to dp, e.g. a 900 px wide image at density 3 gives
            // 300 dp, so 300f is passed on.
            val density = LocalDensity.current
            // A missing category means no overlay, even after the image is measured.
            contentDetails.category?.let {
                ModularItemCategory(
                    blurImageUrl = contentDetails.imageUrl,
                    // ModularItemCategory hands these two on as the blur overlay's width and height.
                    blurRadius = with(density) { imageSize.width.toDp() }.value,
                    cornerRadius = with(density) { imageSize.height.toDp() }.value,
                    category = it,
                    blurred = enableBlur,
                    modifier = Modifier.constrainAs(category) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                )
            }
        }

        ModularItemPublisher(
            publisher = contentDetails.publisher,
            modifier = Modifier.constrainAs(publisher) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Anchoring the publisher to the title's top keeps it above the title at whatever
                // height the title wraps to.
                bottom.linkTo(title.top)
            }.padding(
                start = AppTheme.dimens.heroCardHorizontalPadding,
                end = AppTheme.dimens.heroCardHorizontalPadding,
                bottom = AppTheme.dimens.heroCardPublisherBottomPadding,
            ),
        )

        ModularItemTitle(
            title = contentDetails.title,
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The title sits on the card's bottom edge, and its padding sets the gap.
                bottom.linkTo(parent.bottom)
            }.padding(
                start = AppTheme.dimens.heroCardHorizontalPadding,
                end = AppTheme.dimens.heroCardHorizontalPadding,
                bottom = AppTheme.dimens.heroCardTitleBottomPadding,
            ),
            shadow = Shadow(
                color = withAlphaPercent(TITLE_SHADOW_ALPHA, Color.Black),
                blurRadius = TITLE_SHADOW_BLUR,
            ),
        )
    }
}

@Composable
fun ModularHeroCardView(
    model: ModularContentItemModel,
    onItemClick: (ModularContentItemModel.BackendItemModel, LayoutCoordinates?) -> Unit,
    enableBlur: Boolean,
    frontendContent: @Composable (FrontendAdItemModel) -> Unit,
) {
    // Only backend items use onItemClick and enableBlur; a frontend item gets just its ad model.
    when (model) {
        is ModularContentItemModel.BackendItemModel -> ModularHeroBackendItem(
            model = model,
            onItemClick = onItemClick,
            enableBlur = enableBlur,
        )
        is ModularContentItemModel.FrontendItemModel -> frontendContent(model.frontendAdItemModel)
    }
}

@Composable
fun String.modularSliderItemGradient(): Brush? {
    // If the string can't be parsed, the result is null and the background gets no gradient brush.
    val color = Color.parseColor(this) ?: return null
    // Vertical gradient from the colour at zero alpha at the top to the full colour at the bottom,
    // which darkens the lower part of the card where the text sits.
    return Brush.verticalGradient(listOf(color.copy(alpha = 0f), color))
}
