package com.lanvora.headlines.v2.features.customizeContent.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The personalize-topics screen's texts and its update button, as the server configures them. */
@Parcelize
data class PersonalizeScreenConfigModel(
    val headerText: String,
    val titleText: String,
    val subtitleText: String,
    val actionButton: ActionButton,
    val minimumTopicsSelected: Int,
) : Parcelable

@Parcelize
data class ActionButton(val label: String, val url: String?) : Parcelable {
    val text: String get() = label
}
