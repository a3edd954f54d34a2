/*
 * Holds an onboarding campaign's texts and image URLs, its optional checkbox and button settings,
 * and its terms-of-use links, readable from JSON and storable by Room.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

import com.google.gson.annotations.SerializedName

/**
 * The checkbox and the close button are embedded without a prefix, so their column names must stay
 * distinct from each other and from the fields here. When all of an embedded object's columns are
 * null, Room reads that object back as null.
 */
@Entity
data class CampaignDataEntity(
    @SerializedName("title")
    @ColumnInfo
    val title: String,

    @SerializedName("image_url")
    @ColumnInfo
    val imageUrl: String,

    @SerializedName("logo_url")
    @ColumnInfo
    val logoUrl: String,

    @SerializedName("description")
    @ColumnInfo
    val description: String,

    @SerializedName("cta_button_label")
    @ColumnInfo
    val ctaButtonLabel: String,

    @SerializedName("check_box_config")
    @Embedded
    val checkBoxEntity: CheckBoxEntity?,

    @SerializedName("close_button_config")
    @Embedded
    val closeButtonEntity: CloseButtonEntity?,

    @SerializedName("remind_me_later_button_config")
    @Embedded(prefix = "remind_me_later_button_")
    val remindMeLaterButtonEntity: RemindMeLaterButtonEntity?,

    @SerializedName("terms_of_use_text")
    @ColumnInfo
    val termsOfUseText: String,

    @SerializedName("terms_of_use_links")
    @ColumnInfo
    val textWithLink: List<TextWithLink>,
)
