package com.lanvora.headlines.v2.features.inappreview.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The texts of the in-app review "love" dialog, read from remote config (JSON, parsed by Gson).
 */
@Parcelize
data class InAppReviewLoveDialogUiModel(
    val headline: String = "",
    val description: String = "",
    val yesButtonConfirmation: String = "",
    val noButtonConfirmation: String = "",
) : Parcelable
