/*
 * Room table content_items, one row per content item, keyed by its String id. Two embedded objects
 * are flattened with prefixes. category_ gives category_name and category_image_url. ad_choice_
 * gives ad_choice_url and ad_choice_show_on_lockscreen. Without these prefixes the embedded
 * columns would clash with the item's own image_url and show_on_lockscreen columns.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * backendSource is kept in the single backend_source column, and impressionTrackerUrls in one
 * column; both go through type converters. googleAttributionUrl is the only nullable field, so
 * every other column needs a value on insert.
 */
@Entity(tableName = "content_items")
data class ContentItemEntity(
    @PrimaryKey val id: String,
    val title: String,
    val description: String,
    @ColumnInfo(name = "image_url") val imageUrl: String,
    @ColumnInfo(name = "click_url") val clickUrl: String,
    @ColumnInfo(name = "publish_time_stamp") val publishTimeStamp: Long,
    @Embedded(prefix = "category_") val category: ContentCategoryEntity,
    @ColumnInfo(name = "expiry_in_seconds") val expiryInSeconds: Int,
    @ColumnInfo(name = "publisher_name") val publisherName: String,
    @ColumnInfo(name = "layout_item_type") val layoutItemType: LayoutItemTypeEntity,
    @ColumnInfo(name = "show_on_lockscreen") val showOnLockscreen: Boolean,
    @Embedded(prefix = "ad_choice_") val tortaLioConfig: TortaLioConfigEntity,
    @ColumnInfo(name = "fetch_time_in_seconds") val fetchTimeInSeconds: Long,
    @ColumnInfo(name = "is_seen") val isSeen: Boolean,
    @ColumnInfo(name = "impression_metadata") val impressionMetadata: String,
    @ColumnInfo(name = "is_app_link") val isAppLink: Boolean,
    @ColumnInfo(name = "backend_source") val backendSource: BackendSourceEntity,
    @ColumnInfo(name = "post_click_content_type") val postClickContentType: PostClickContentTypeEntity,
    @ColumnInfo(name = "widget_click_url") val widgetClickUrl: String,
    @ColumnInfo(name = "impression_tracker_urls") val impressionTrackerUrls: List<String>,
    @ColumnInfo(name = "google_attribution_url") val googleAttributionUrl: String?,
)
