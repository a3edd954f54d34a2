/*
 * Turns list, map and entity values into JSON text for Room columns and back, all through one Gson
 * instance. Room registers only the methods marked @TypeConverter, through the annotation on
 * HeadlinesDatabase. The rest are plain methods that forward to those methods or to the generic
 * read helper, so they follow the same parsing rules.
 */
package com.lanvora.headlines.v2.data.cache.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.AdaptiveBannerEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.BlockedContentTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.NativeAdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentSourceConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingSectionEntity
import timber.log.Timber

/**
 * Converters between the column text of the cache tables and their list, map and object values.
 * Every structured value is stored as JSON.
 */
class DBTypeConverters {
    /**
     * Gson keeps no per-call state, so one instance serves every conversion; jsonConverter below
     * returns this same object.
     */
    val jsonParser: Gson = Gson()

    val jsonConverter: Gson get() = jsonParser

    /**
     * The reified TypeToken keeps the full generic type, so list elements come back as their
     * entity classes rather than as Gson's generic maps.
     */
    private inline fun <reified T> read(value: String): T = jsonParser.fromJson(value, object : TypeToken<T>() {}.type)

    @TypeConverter
    fun listToString(list: List<String>): String = jsonParser.toJson(list)

    @TypeConverter
    fun stringToList(value: String): List<String> = read(value)

    @TypeConverter
    fun mapToString(map: Map<String, String>): String = jsonParser.toJson(map)

    @TypeConverter
    fun stringToMap(value: String): Map<String, String> = read(value)

    @TypeConverter
    fun fromBackendSourceObjectToString(source: BackendSourceEntity): String = jsonParser.toJson(source)

    /**
     * Parses by class, so no TypeToken is needed; the nullable return covers Gson giving null, as
     * it does for the text null.
     */
    @TypeConverter
    fun fromBackendSourceStringToObject(value: String): BackendSourceEntity? = jsonParser.fromJson(value, BackendSourceEntity::class.java)

    /**
     * Not annotated, so Room does not use it; it only forwards to listToString, as the next seven
     * methods forward to listToString or stringToList.
     */
    fun fromStringListToString(list: List<String>): String = listToString(list)

    fun fromStringToStringList(value: String): List<String> = stringToList(value)

    fun fromStringList(list: List<String>): String = listToString(list)

    fun toStringList(value: String): List<String> = stringToList(value)

    fun fromGradientColorList(list: List<String>): String = listToString(list)

    fun toGradientColorList(value: String): List<String> = stringToList(value)

    fun fromColorListToString(list: List<String>): String = listToString(list)

    fun fromStringToColorList(value: String): List<String> = stringToList(value)

    fun contentSourceConfigListAdapter(): TypeAdapter<List<ContentSourceConfigEntity>> =
        jsonParser.getAdapter(object : TypeToken<List<ContentSourceConfigEntity>>() {})

    /**
     * An empty column gives null without calling Gson; any other text goes through the list
     * adapter, so "[]" gives an empty list.
     */
    fun toContentSourceConfigList(value: String): List<ContentSourceConfigEntity>? =
        if (value.isEmpty()) null else contentSourceConfigListAdapter().fromJson(value)

    fun toShortcutButtonList(value: String): List<ShortcutButtonEntity> = read(value)

    fun toNativeAdConfigList(value: String): List<NativeAdConfigEntity> = read(value)

    fun toAdaptiveBannerList(value: String): List<AdaptiveBannerEntity> = read(value)

    fun toBlockedContentTypeList(value: String): List<BlockedContentTypeEntity> = read(value)

    fun fromSettingSectionList(list: List<SettingSectionEntity>): String = jsonParser.toJson(list)

    fun toSettingSectionList(value: String): List<SettingSectionEntity> = read(value)

    companion object {
        /** A value that could not be converted; the caller stores or reads an empty value instead. */
        @JvmStatic
        fun reportConversionFailure(from: String, to: String) {
            // Only logs at warning level with the two names formatted into the message; nothing is
            // thrown.
            Timber.w("Could not convert %s to %s", from, to)
        }
    }
}
