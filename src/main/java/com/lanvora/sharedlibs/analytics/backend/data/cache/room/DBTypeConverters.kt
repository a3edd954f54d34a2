/*
 * Room type converter that turns event param maps into JSON text and back.
 */
package com.lanvora.sharedlibs.analytics.backend.data.cache.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

/**
 * Stores event params as Gson JSON text.
 */
class DBTypeConverters {
    /**
     * LONG_OR_DOUBLE makes whole numbers read back as Long, so 5 stays 5 rather than becoming 5.0.
     */
    val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

    @TypeConverter
    fun toJson(params: Map<String, Any?>): String = gson.toJson(params)

    /**
     * A null column yields an empty map.
     */
    @TypeConverter
    fun fromJson(json: String?): Map<String, Any> =
        json?.let { gson.fromJson<Map<String, Any>>(it, object : TypeToken<Map<String, Any>>() {}.type) }
            ?: emptyMap()
}
