package com.lanvora.headlines.v2.features.inappreview.model

/**
 * When the in-app review "love" dialog may show, read from remote config (JSON, parsed by Gson): at the carousel's
 * [index], and once shown, not again before [intervalInDays] have passed.
 */
data class InAppReviewLoveDialogConfigModel(val enabled: Boolean = false, val index: Int = 0, val intervalInDays: Int = 1)
