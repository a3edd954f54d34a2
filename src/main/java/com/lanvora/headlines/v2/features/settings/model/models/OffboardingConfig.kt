package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Config parameters for the off-boarding screen.
 *
 * @property id unique identifier for the configuration.
 * @property title title of the configuration.
 * @property description description of the configuration.
 * @property cancelButtonText text of the cancel button.
 * @property disableButtonText text of the disable button.
 * @property additionalCommentsInput additional comments input configuration.
 * @property reasons list of reasons offered to the user.
 */
@Parcelize
data class OffboardingConfig(
    val id: String,
    val title: String,
    val description: String,
    val cancelButtonText: String,
    val disableButtonText: String,
    val additionalCommentsInput: AdditionalCommentsInput,
    val reasons: List<String>,
) : Parcelable
