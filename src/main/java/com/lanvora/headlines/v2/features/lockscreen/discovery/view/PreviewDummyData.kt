/*
 * Holds fixed sample content models: an article, a sponsored item, a video wrapped as a backend
 * item, and a hero-layout backend item that wraps the sponsored sample. Nothing here is loaded;
 * every value is a literal.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.domain.model.models.modular.BackendContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.CategoryModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentDetailsModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentLayoutType
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.PublisherModel
import com.lanvora.headlines.v2.domain.model.models.modular.TrackingConfigModel

/**
 * A sample article with a headline, a sports category, a publisher and an empty list as its last
 * argument.
 */
private val dummyArticle = ContentItemModel.ArticleItemModel(
    "",
    ContentDetailsModel("Donald Trump the slight favourite to win US election as he narrowly leads", "", "", CategoryModel(
        "",
        "Sports", ""
    ), PublisherModel("ESPN", ""), listOf())
)

/**
 * A sample sponsored item. Its details have the same shape as the article's, plus a
 * TortaLioConfigModel built with a false flag.
 */
private val dummySponsoredItem = ContentItemModel.SponsoredItemModel(
    "",
    TortaLioConfigModel("", false),
    ContentDetailsModel("Fox News host floats idea Trump could expand America through a land purchase", "", "", CategoryModel(
        "",
        "Sports", ""
    ), PublisherModel("ESPN", ""), listOf())
)

/**
 * A sample video wrapped straight into a BackendItemModel, with LAYOUT_TYPE_UNKNOWN and empty
 * tracking lists. Its title is much longer than the other samples.
 */
private val dummyVideo = ModularContentItemModel.BackendItemModel(
    BackendContentItemModel(
        "", ContentLayoutType.LAYOUT_TYPE_UNKNOWN, TrackingConfigModel(listOf(), listOf(), ""),
        ContentItemModel.VideoItemModel("", ContentDetailsModel("Stephen Graham to Play Bruce Springsteen’s Dad in Jeremy Allen White Now long long looong text", "", "", CategoryModel("", "Sports", ""), PublisherModel("Variety", ""), listOf()))
    )
)

/**
 * Puts the sponsored sample into the hero layout, so that sample can be shown as a hero card.
 */
private val dummyBackendContentItemModel = BackendContentItemModel(
    "", ContentLayoutType.LAYOUT_TYPE_HERO, TrackingConfigModel(listOf(), listOf(), ""), dummySponsoredItem)

/**
 * Wraps the hero backend item as a ModularContentItemModel, the same wrapping used for the video
 * sample.
 */
private val dummyModularBackendContentItemModel =
    ModularContentItemModel.BackendItemModel(
        dummyBackendContentItemModel
    )
