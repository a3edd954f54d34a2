/*
 * Room row storing one modular content item as serialized bytes tagged with its item type. The
 * equals, hashCode and toString overrides use the array's contents instead of its reference.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.modular

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ModularContentItemEntity(
    val itemType: ContentItemType,
    val serializedContentItem: ByteArray
) {

    /**
     * Fixed at 0 in Kotlin and not a constructor argument.
     */
    @PrimaryKey
    val id: Int = 0

    /**
     * contentEquals compares the bytes, since != on arrays compares identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ModularContentItemEntity

        if (id != other.id) return false
        if (itemType != other.itemType) return false
        if (!serializedContentItem.contentEquals(other.serializedContentItem)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + itemType.hashCode()
        result = 31 * result + serializedContentItem.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ModularContentItemEntity(id=$id, itemType=$itemType, serializedItem=${serializedContentItem.contentToString()})"
    }
}
