/*
 * Carries optional item fields for an analytics event; the companion's addEntry copies one named
 * value into a string map as text and skips nulls, so the sent params can be built from these
 * fields.
 */
package com.lanvora.lib.ads.core.analytics

import android.net.Uri

/**
 * Item fields an analytics event can carry; those left null are not sent.
 */
data class DynamicItemEventParams(
    val id: String? = null,
    val category: String? = null,
    val type: String? = null,
    val placementId: String? = null,
    val adUnitId: String? = null,
    val streamId: String? = null,
    val title: String? = null,
    val message: String? = null,
    val source: String? = null,
    val publisher: String? = null,
    val uri: Uri? = null,
    val target: String? = null,
    val index: Int? = null,
    val adPlacement: String? = null,
    val creativeId: String? = null,
    val categoryId: String? = null,
    val duration: Long? = null,
    val length: Int? = null,
    val layoutType: String? = null,
    val list: String? = null,
    val deviceId: String? = null,
    val googleAdvertisingId: String? = null,
    val medium: String? = null,
) {
    companion object {
        /**
         * Example: addEntry(map, "index" to 3) stores "3" under "index", while addEntry(map, "uri"
         * to null) leaves the map unchanged. An existing key is overwritten.
         */
        fun addEntry(map: LinkedHashMap<String, String>, entry: Pair<String, Any?>) {
            entry.second?.let { map[entry.first] = it.toString() }
        }
    }
}
