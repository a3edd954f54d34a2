package com.lanvora.headlines.v2.data.cache.room.entities.landing

import com.google.gson.annotations.SerializedName
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity

/** One entry of the landing page list, stored as JSON inside landing_configuration.list_item. */
data class ListItemEntity(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("description") val description: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("action") val action: ItemActionEntity,
)
