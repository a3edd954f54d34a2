/*
 * Parcelable topic with a selection flag, so it can be passed between Android components.
 */
package com.lanvora.headlines.v2.core.utils.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicModel(
    val id: String,
    val name: String,
    val icon: String,
    val isSelected: Boolean,
) : Parcelable {
    /**
     * Zero declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0
}
