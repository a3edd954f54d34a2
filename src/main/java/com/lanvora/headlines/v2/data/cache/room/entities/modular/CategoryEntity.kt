/*
 * Category row keyed by its string id; the Gson names equal the property names, so one class
 * serves JSON parsing and storage.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.modular

import androidx.room.Entity

import com.google.gson.annotations.SerializedName

@Entity(primaryKeys = ["id"])
data class CategoryEntity(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("iconUrl") val iconUrl: String
)
