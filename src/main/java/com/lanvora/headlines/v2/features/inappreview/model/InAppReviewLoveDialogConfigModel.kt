package com.lanvora.headlines.v2.features.inappreview.model

/** When the in-app review "love" dialog may show, read from remote config (JSON, parsed by Gson). */
data class InAppReviewLoveDialogConfigModel(val enabled: Boolean = false)
