/*
 * Regional suppression state with an expiry time and a do-not-sell flag.
 */
package com.lanvora.headlines.v2.model

data class StateSuppression(
    val expiryInMillis: Long,
    val region: String,
    val doNotSellData: Boolean
) {
    /**
     * The generated equals still compares the same three fields, so equal instances get equal
     * hashes here.
     */
    override fun hashCode(): Int {
        var result = doNotSellData.hashCode()
        result = 31 * result + expiryInMillis.hashCode()
        result = 31 * result + region.hashCode()
        return result
    }

    override fun toString(): String =
        "StateSuppression(doNotSellData=$doNotSellData, expiryInMillis=$expiryInMillis, region=$region)"
}
