/*
 * Holds the inputs for one modular feed request: an optional category, a requested item count and
 * a page token for later pages. Equality, hashing and the text form all cover those three values.
 */
package com.lanvora.headlines.v2.data.network.datasource.modular.plusone

class ContentModularFeedRequestParam(val categoryId: String? = null, val itemCount: Int = 0) {

    /**
     * Settable after construction, so the same category and count can move to another page.
     * Because it takes part in equals and hashCode, changing it also changes the hash.
     */
    var pageToken: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ContentModularFeedRequestParam)
            return false
        if (this.categoryId != other.categoryId)
            return false
        if (this.pageToken != other.pageToken)
            return false
        if (this.itemCount != other.itemCount)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = categoryId?.hashCode() ?: 0
        result = 31 * result + (pageToken?.hashCode() ?: 0)
        result = 31 * result + itemCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContentModularFeedRequestParam(categoryId=$categoryId, pageToken=$pageToken, itemCount=$itemCount)"
    }
}
