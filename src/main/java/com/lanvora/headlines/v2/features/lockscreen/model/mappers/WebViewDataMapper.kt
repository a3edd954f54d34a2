/*
 * Converts lock-screen content items and TortaLio ad configs into WebViewData, and each extension
 * passes the given colour scheme through unchanged. Content items fill the id, URL, category,
 * publisher, source and title, while a config supplies only its URL and leaves the other
 * WebViewData fields at their defaults.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.mappers

import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel

/**
 * The url comes from clickUrl and the category from its name. The source is empty for frontend
 * items and is the source name for backend items.
 */
fun ContentItemModel.contentItemToWebViewData(webViewColorScheme: ColorSchemeModel) =
    WebViewData(
        id = id,
        url = clickUrl,
        category = category.name,
        publisher = publisherName,
        source = when (contentSource) {
            is FrontendSourceModel -> ""
            is BackendSourceModel -> (contentSource as BackendSourceModel).sourceName
        },
        title = title,
        webViewColorScheme = webViewColorScheme
    )

fun TortaLioConfigModel.tortaLioConfigToWebViewData(webViewColorScheme: ColorSchemeModel) =
    WebViewData(
        url = tortaLioUrl,
        webViewColorScheme = webViewColorScheme
    )
