/*
 * Holds a label and URL pair that Gson fills from JSON, and compares instances by value.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import com.google.gson.annotations.SerializedName

// Populated by Gson through reflection; no public setters.
class TextWithLink {
    @SerializedName("label")
    lateinit var label: String
        private set

    @SerializedName("url")
    lateinit var url: String
        private set

    /**
     * Reading label or url before Gson sets it throws, because both are lateinit.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextWithLink) return false

        if (label != other.label) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes as 31 times the label hash plus the url hash, so pairs that
        // equals treats as equal get the same hash.
        var result = label.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextWithLink(label=$label, url=$url)"
    }
}
