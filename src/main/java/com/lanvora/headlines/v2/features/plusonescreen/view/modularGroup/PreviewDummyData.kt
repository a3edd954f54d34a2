/*
 * Builds fixed sample modular content groups for Compose previews: a horizontal carousel, a
 * vertical carousel and a list. Each is assembled from the shared article and sponsored preview
 * items plus a "More" button that uses the default navigation action. The groups are top-level
 * values created once, and only the list sample is reachable from outside, through its getter.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup

import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.getBackendArticleItemPreviewData
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.getBackendSponsoredItemPreviewData
import com.lanvora.headlines.v2.domain.model.models.modular.BackendContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.CategoryModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentDetailsModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentLayoutType
import com.lanvora.headlines.v2.domain.model.models.modular.LockscreenModularNavAction
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.MoreButtonModel
import com.lanvora.headlines.v2.domain.model.models.modular.PublisherModel
import com.lanvora.headlines.v2.domain.model.models.modular.TrackingConfigModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupLayoutType
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel

/**
 * Carousel sample with two items, one article and one sponsored, taken from the shared preview
 * helpers; the separator colour and button icon URL are left empty.
 */
private val modularCarouselPreviewData = ModularContentGroupModel(
    id = "1",
    title = "Trending Stories",
    layoutType = ModularContentGroupLayoutType.LAYOUT_TYPE_CAROUSEL,
    footerSeparatorColor = "",
    items = listOf(
        getBackendArticleItemPreviewData(),
        getBackendSponsoredItemPreviewData(),
    ),
    moreButtonModel = MoreButtonModel(
        label = "More Trending",
        iconUrl = "",
        tags = emptyList(),
        ctaModel = LockscreenModularNavAction.NavigationDefault
    ),
    null,
)

/**
 * Holds the same id, title, items and button as the carousel sample and differs only in layout
 * type, so both carousel layouts can be previewed with identical content.
 */
private val modularCarouselVerticalPreviewData = ModularContentGroupModel(
    id = "1",
    title = "Trending Stories",
    layoutType = ModularContentGroupLayoutType.LAYOUT_TYPE_CAROUSEL_VERTICAL,
    footerSeparatorColor = "",
    items = listOf(
        getBackendArticleItemPreviewData(),
        getBackendSponsoredItemPreviewData(),
    ),
    moreButtonModel = MoreButtonModel(
        label = "More Trending",
        iconUrl = "",
        tags = emptyList(),
        ctaModel = LockscreenModularNavAction.NavigationDefault
    ),
    null,
)

/**
 * List sample with three items: one hand-built article followed by the shared article and
 * sponsored samples, so the list shows more rows than either carousel.
 */
private val modularListPreviewData = ModularContentGroupModel(
    id = "1",
    title = "Sports",
    layoutType = ModularContentGroupLayoutType.LAYOUT_TYPE_LIST,
    footerSeparatorColor = "",
    items = listOf(
        ModularContentItemModel.BackendItemModel(
            BackendContentItemModel(
                id = "1",
                layoutType = ContentLayoutType.LAYOUT_TYPE_UNKNOWN,
                trackingConfig = TrackingConfigModel(
                    impressionTrackers = emptyList(),
                    readTrackers = emptyList(),
                    null,
                ),
                contentItem = ContentItemModel.ArticleItemModel(
                    label = "",
                    contentDetails = ContentDetailsModel(
                        title = "Travis Hunter picks up multiple All-American honors from USA TODAY Sports",
                        thumbnailV2 = "https://s3-alpha-sig.figma.com/img/32e2/85fa/37a69727a59d96b00f31c36744f89bab?Expires=1735516800&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE",
                        url = "https://www.google.com",
                        category = CategoryModel("", "", ""),
                        publisher = PublisherModel("AI News", ""),
                        trackingParams = emptyList(),
                    )
                )
            ),
        ),
        getBackendArticleItemPreviewData(),
        getBackendSponsoredItemPreviewData(),
    ),
    moreButtonModel = MoreButtonModel(
        label = "More Sports",
        iconUrl = "",
        tags = emptyList(),
        ctaModel = LockscreenModularNavAction.NavigationDefault,
    ),
    null,
)

/**
 * Returns the single shared list instance, so every caller gets the same object rather than a
 * fresh copy.
 */
fun getModularListPreviewData() = modularListPreviewData
