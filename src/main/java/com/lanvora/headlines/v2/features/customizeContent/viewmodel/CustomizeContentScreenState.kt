/*
 * Immutable, parcelable snapshot of the customize-content screen, holding the topic list, an
 * optional config model, snackbar state and feature flags. Every field except
 * isDiscoveryLockscreenVariant has a default, so that flag must be supplied at construction, and
 * any change needs a new instance, for example through copy.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

import android.os.Parcelable

import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.customizeContent.model.PersonalizeScreenConfigModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomizeContentScreenState(
    val snackBarMsgState: SnackBarMsgState = SnackBarMsgState(),
    val topics: List<TopicModel> = listOf(),
    val personalizeScreenConfigModel: PersonalizeScreenConfigModel? = null,
    val isUpdateAvailable: Boolean = false,
    val isCustomSystemColorSupported: Boolean = false,
    val isBackgroundImageSupported: Boolean = false,
    val isDiscoveryLockscreenVariant: Boolean,
) : Parcelable
