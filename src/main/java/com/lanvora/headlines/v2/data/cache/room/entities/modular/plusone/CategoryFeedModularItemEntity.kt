/*
 * Caches one item of a category feed as an opaque byte blob keyed by id, tagged with its item type
 * and category id.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.lanvora.headlines.v2.data.cache.room.entities.modular.ContentItemType

@Entity
data class CategoryFeedModularItemEntity(
    @SerializedName("id")
    @PrimaryKey
    val id: String,

    @SerializedName("categoryId")
    val categoryId: String,

    @SerializedName("itemType")
    val itemType: ContentItemType,

    @SerializedName(value = "content_item")
    val serializedContentItem: ByteArray
) {
    /**
     * Overridden because the generated data class equality would compare the byte array by
     * reference. Here all four fields must match, and the blob is compared by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CategoryFeedModularItemEntity

        if (id != other.id) return false
        if (itemType != other.itemType) return false
        if (categoryId != other.categoryId) return false
        if (!serializedContentItem.contentEquals(other.serializedContentItem)) return false

        return true
    }

    /**
     * Leaves categoryId out but hashes the blob by content, so objects that are equal still get
     * the same hash.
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
