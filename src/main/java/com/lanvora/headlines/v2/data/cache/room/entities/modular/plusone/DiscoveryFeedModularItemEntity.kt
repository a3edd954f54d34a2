/*
 * Caches one discovery feed entry as a serialized byte blob keyed by id and tagged with a
 * FeedItemType.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity
data class DiscoveryFeedModularItemEntity(
    @SerializedName("id")
    @PrimaryKey
    val id: String,

    @SerializedName("itemType")
    val itemType: FeedItemType,

    @SerializedName(value = "feedContentItem")
    val serializedContentItem: ByteArray
) {
    /**
     * The blob is compared with contentEquals, since plain array equality only matches the same
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DiscoveryFeedModularItemEntity

        if (id != other.id) return false
        if (itemType != other.itemType) return false
        if (!serializedContentItem.contentEquals(other.serializedContentItem)) return false

        return true
    }

    /**
     * Mixes id, type and blob content with the usual 31 multiplier, which stays consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + itemType.hashCode()
        result = 31 * result + serializedContentItem.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "DiscoveryFeedModularItemEntity(id=$id, itemType=$itemType, serializedItem=${serializedContentItem.contentToString()})"
    }
}
