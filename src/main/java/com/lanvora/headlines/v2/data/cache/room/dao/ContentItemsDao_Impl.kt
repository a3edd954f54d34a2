/*
 * Keeps content items in the SQLite `content_items` table through Room's connection API, as the
 * implementation of ContentItemsDao. Writes run through performSuspending as read-write
 * transactions, using either the prebuilt insert and update adapters or statements prepared by
 * hand. Reads run read-only, and every `SELECT *` statement is handed to readItems, which rebuilds
 * ContentItemEntity objects column by column. Enums are stored as their exact constant names, and
 * the backend source and the tracker URL list pass through one shared DBTypeConverters instance,
 * so the write binders and the read mapper must stay symmetric. Counting, expiry and clearing are
 * handed to action objects built with numeric mode codes.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.lanvora.headlines.v2.core.ui.composables.CacheExpiryAction
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.TortaLioConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentCategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PostClickContentTypeEntity

/**
 * Holds one RoomDatabase and one DBTypeConverters for its whole lifetime. Each suspend method gets
 * its connection inside its own performSuspending call, and every statement prepared here is
 * closed in a finally block before that call returns.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ContentItemsDao_Impl(
    __db: RoomDatabase,
) : ContentItemsDao {
    /**
     * Assigned once in init from the constructor argument; every performSuspending and
     * performInTransactionSuspending call in this class runs against it.
     */
    private val db: RoomDatabase

    /**
     * Shared by the insert, update and read paths, so whatever it writes for backend_source and
     * impression_tracker_urls must be readable by its inverse methods in readItems.
     */
    private val dbTypeConverters: DBTypeConverters = DBTypeConverters()

    init {
        this.db = __db
    }

    /**
     * The 23 placeholders are bound by position, so the column list here and the index order in
     * bind must change together. OR REPLACE means a row that breaks a uniqueness constraint is
     * replaced instead of making the insert fail.
     */
    private val __insertAdapterOfContentItemEntity: EntityInsertAdapter<ContentItemEntity> =
        object : EntityInsertAdapter<ContentItemEntity>() {
            protected override fun createQuery(): String =

                "INSERT OR REPLACE INTO `content_items` (`id`,`title`,`description`,`image_url`,`click_url`,`publish_time_stamp`,`expiry_in_seconds`,`publisher_name`,`layout_item_type`,`show_on_lockscreen`,`fetch_time_in_seconds`,`is_seen`,`impression_metadata`,`is_app_link`,`backend_source`,`post_click_content_type`,`widget_click_url`,`impression_tracker_urls`,`google_attribution_url`,`category_name`,`category_image_url`,`ad_choice_url`,`ad_choice_show_on_lockscreen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ContentItemEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.title)
                statement.bindText(3, entity.description)
                statement.bindText(4, entity.imageUrl)
                statement.bindText(5, entity.clickUrl)
                statement.bindLong(6, entity.publishTimeStamp)
                // expiryInSeconds is an Int widened to Long for binding; readItems narrows it back
                // with toInt().
                statement.bindLong(7, entity.expiryInSeconds.toLong())
                statement.bindText(8, entity.publisherName)
                statement.bindText(9, __LayoutItemTypeEntity_enumToString(entity.layoutItemType))
                // Booleans are stored as 1 or 0; readItems treats any non-zero value as true.
                val _tmp: Int = if (entity.showOnLockscreen) 1 else 0
                statement.bindLong(10, _tmp.toLong())
                statement.bindLong(11, entity.fetchTimeInSeconds)
                val _tmp_1: Int = if (entity.isSeen) 1 else 0
                statement.bindLong(12, _tmp_1.toLong())
                statement.bindText(13, entity.impressionMetadata)
                val _tmp_2: Int = if (entity.isAppLink) 1 else 0
                statement.bindLong(14, _tmp_2.toLong())
                // Stored as whatever string the converter produces; readItems throws if the
                // converter cannot turn that string back into an object.
                statement.bindText(15, dbTypeConverters.fromBackendSourceObjectToString(entity.backendSource))
                statement.bindText(16, __PostClickContentTypeEntity_enumToString(entity.postClickContentType))
                statement.bindText(17, entity.widgetClickUrl)
                statement.bindText(18, dbTypeConverters.fromStringListToString(entity.impressionTrackerUrls))
                // googleAttributionUrl is the only nullable column bound here, so it alone gets an
                // explicit bindNull branch.
                val _tmpGoogleAttributionUrl: String? = entity.googleAttributionUrl
                if (_tmpGoogleAttributionUrl == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmpGoogleAttributionUrl)
                }
                // The category object is flattened into the category_name and category_image_url
                // columns.
                val _tmp_4: ContentCategoryEntity = entity.category
                statement.bindText(20, _tmp_4.name)
                statement.bindText(21, _tmp_4.imageUrl)
                // The tortaLioConfig object is flattened into the ad_choice_url and
                // ad_choice_show_on_lockscreen columns; readItems rebuilds it from those two.
                val _tmp_5: TortaLioConfigEntity = entity.tortaLioConfig
                statement.bindText(22, _tmp_5.clickUrl)
                val _tmp_6: Int = if (_tmp_5.showOnLockscreen) 1 else 0
                statement.bindLong(23, _tmp_6.toLong())
            }
        }

    /**
     * Binds only the id, so the entity's other fields play no part in which row is matched.
     */
    private val __deleteAdapterOfContentItemEntity: EntityDeleteOrUpdateAdapter<ContentItemEntity> =
        object : EntityDeleteOrUpdateAdapter<ContentItemEntity>() {
            protected override fun createQuery(): String = "DELETE FROM `content_items` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ContentItemEntity) {
                statement.bindText(1, entity.id)
            }
        }

    /**
     * Has 24 placeholders: 23 for the SET list in the same order as the insert, plus a final one
     * for the WHERE key. OR ABORT makes a constraint violation fail only this statement.
     */
    private val __updateAdapterOfContentItemEntity: EntityDeleteOrUpdateAdapter<ContentItemEntity> =
        object : EntityDeleteOrUpdateAdapter<ContentItemEntity>() {
            protected override fun createQuery(): String =

                "UPDATE OR ABORT `content_items` SET `id` = ?,`title` = ?,`description` = ?,`image_url` = ?,`click_url` = ?,`publish_time_stamp` = ?,`expiry_in_seconds` = ?,`publisher_name` = ?,`layout_item_type` = ?,`show_on_lockscreen` = ?,`fetch_time_in_seconds` = ?,`is_seen` = ?,`impression_metadata` = ?,`is_app_link` = ?,`backend_source` = ?,`post_click_content_type` = ?,`widget_click_url` = ?,`impression_tracker_urls` = ?,`google_attribution_url` = ?,`category_name` = ?,`category_image_url` = ?,`ad_choice_url` = ?,`ad_choice_show_on_lockscreen` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ContentItemEntity) {
                // SET `id` takes the entity's own id, the same value as the WHERE key bound at 24,
                // so the row keeps its key.
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.title)
                statement.bindText(3, entity.description)
                statement.bindText(4, entity.imageUrl)
                statement.bindText(5, entity.clickUrl)
                statement.bindLong(6, entity.publishTimeStamp)
                statement.bindLong(7, entity.expiryInSeconds.toLong())
                statement.bindText(8, entity.publisherName)
                statement.bindText(9, __LayoutItemTypeEntity_enumToString(entity.layoutItemType))
                val _tmp: Int = if (entity.showOnLockscreen) 1 else 0
                statement.bindLong(10, _tmp.toLong())
                statement.bindLong(11, entity.fetchTimeInSeconds)
                val _tmp_1: Int = if (entity.isSeen) 1 else 0
                statement.bindLong(12, _tmp_1.toLong())
                statement.bindText(13, entity.impressionMetadata)
                val _tmp_2: Int = if (entity.isAppLink) 1 else 0
                statement.bindLong(14, _tmp_2.toLong())
                statement.bindText(15, dbTypeConverters.fromBackendSourceObjectToString(entity.backendSource))
                statement.bindText(16, __PostClickContentTypeEntity_enumToString(entity.postClickContentType))
                statement.bindText(17, entity.widgetClickUrl)
                statement.bindText(18, dbTypeConverters.fromStringListToString(entity.impressionTrackerUrls))
                val _tmpGoogleAttributionUrl: String? = entity.googleAttributionUrl
                if (_tmpGoogleAttributionUrl == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmpGoogleAttributionUrl)
                }
                val _tmp_4: ContentCategoryEntity = entity.category
                statement.bindText(20, _tmp_4.name)
                statement.bindText(21, _tmp_4.imageUrl)
                val _tmp_5: TortaLioConfigEntity = entity.tortaLioConfig
                statement.bindText(22, _tmp_5.clickUrl)
                val _tmp_6: Int = if (_tmp_5.showOnLockscreen) 1 else 0
                statement.bindLong(23, _tmp_6.toLong())
                // The WHERE key. If no row has this id, the update matches nothing and raises no
                // error.
                statement.bindText(24, entity.id)
            }
        }

    override suspend fun clearContentItems() {
        // Runs read-write in a transaction, with a DaoActionFunction built with code 0 as the
        // block.
        performSuspending(db, false, true, DaoActionFunction(0))
    }

    override suspend fun insertContentItems(contentItems: ArrayList<ContentItemEntity>) {
        // The whole list is inserted inside one transaction, so an exception part-way through
        // rolls back the rows already written in this call.
        performSuspending(db, false, true) { _connection ->
            insertItems(contentItems, _connection)
        }
    }

    private fun insertItems(
        list: ArrayList<ContentItemEntity>,
        connection: SQLiteConnection,
    ) {
        // Each entity is bound through the insert adapter on the caller's connection, which keeps
        // it inside the transaction opened above.
        __insertAdapterOfContentItemEntity.insert(connection, list)
    }

    override suspend fun deleteContentItem(id: String) {
        // Prepares its own DELETE statement instead of using the delete adapter; if no row has
        // this id, the step deletes nothing.
        performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM content_items WHERE id = ?")
            try {
                _stmt.bindText(1, id)
                _stmt.step()
            } finally {
                // Closed in finally so the statement is released even when binding or stepping
                // throws.
                _stmt.close()
            }
        }
    }

    /**
     * LIMIT 1 with firstOrNull gives the single matching row, or null when the id is absent.
     */
    override suspend fun getContentItemById(id: String): ContentItemEntity? =
        queryItems("SELECT * FROM content_items WHERE id = ? LIMIT 1", id).firstOrNull()

    /**
     * Hands the cutoff time to CacheExpiryAction with code 2 in a read-write transaction, and
     * casts the block's result to Int.
     */
    override suspend fun deleteExpiredItems(expiredBeforeTime: Long): Int =
        performSuspending(db, false, true, CacheExpiryAction(2, expiredBeforeTime)) as Int

    /**
     * Same path as deleteExpiredItems, but with code 1.
     */
    override suspend fun deleteContentItemsBefore(expiredBeforeTime: Long): Int =
        performSuspending(db, false, true, CacheExpiryAction(1, expiredBeforeTime)) as Int

    /**
     * Read-only and outside a transaction; a CountQuery with mode 0 gets this DAO, the layout and
     * the time, and its result is cast to Int.
     */
    override suspend fun getContentItemsForLayout(layoutItemType: LayoutItemTypeEntity, timeInSeconds: Long): Int =
        performSuspending(db, true, false, CountQuery(this, layoutItemType, timeInSeconds, 0)) as Int

    /**
     * Same as getContentItemsForLayout, but with CountQuery mode 1.
     */
    override suspend fun getContentItemsForLayoutWithTime(layoutItemType: LayoutItemTypeEntity, earlierThanTime: Long): Int =
        performSuspending(db, true, false, CountQuery(this, layoutItemType, earlierThanTime, 1)) as Int

    /** Runs a read of whole `content_items` rows with text arguments bound in order. */
    private suspend fun queryItems(sql: String, vararg args: String): List<ContentItemEntity> =
        performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                // SQLite parameters are 1-based, so the vararg at index 0 binds to placeholder 1.
                args.forEachIndexed { index, arg -> _stmt.bindText(index + 1, arg) }
                readItems(_stmt)
            } finally {
                _stmt.close()
            }
        }

    /**
     * Runs the update adapter in a read-write transaction on the connection performSuspending
     * supplies.
     */
    override suspend fun updateContentItem(entity: ContentItemEntity) {
        performSuspending(db, false, true) { _connection ->
            updateItem(entity, _connection)
        }
    }

    private fun updateItem(
        entity: ContentItemEntity,
        connection: SQLiteConnection,
    ) {
        // handle binds the entity and runs UPDATE OR ABORT once, keyed by entity.id.
        __updateAdapterOfContentItemEntity.handle(connection, entity)
    }

    /**
     * Returns some row of the given layout whose id differs from the one passed, or null if none.
     * Without ORDER BY, SQLite does not fix which row that is.
     */
    override suspend fun getContentItemByLayout(
        layoutEntity: LayoutItemTypeEntity,
        id: String,
    ): ContentItemEntity? = queryItems(
        "SELECT * FROM content_items WHERE layout_item_type = ? AND id != ? LIMIT 1",
        __LayoutItemTypeEntity_enumToString(layoutEntity), id,
    ).firstOrNull()

    /**
     * Matches on the converted backend source string and the layout name. Unlike
     * getUnseenContentItem, it ignores is_seen and has no ordering.
     */
    override suspend fun getContentItemForSource(
        source: BackendSourceEntity,
        layoutItemType: LayoutItemTypeEntity,
    ): ContentItemEntity? = queryItems(
        "SELECT * FROM content_items WHERE backend_source = ? AND layout_item_type = ? LIMIT 1",
        dbTypeConverters.fromBackendSourceObjectToString(source), __LayoutItemTypeEntity_enumToString(layoutItemType),
    ).firstOrNull()

    /**
     * Returns every row in no guaranteed order; an empty table gives an empty list.
     */
    override suspend fun getAllContentItems(): List<ContentItemEntity> = queryItems("SELECT * FROM content_items")

    // Runs the interface's default implementation inside a single transaction.
    override suspend fun getContentItemAndMarkAsSeen(
        backSourceEntity: BackendSourceEntity,
        layoutItemType: LayoutItemTypeEntity,
    ): ContentItemEntity? = performInTransactionSuspending(db) {
        // The super@ qualifier runs the interface's default body; an unqualified call would
        // resolve to this override and recurse.
        super@ContentItemsDao_Impl.getContentItemAndMarkAsSeen(backSourceEntity, layoutItemType)
    }

    /**
     * ids are bound and read as text, so "next" follows string order: for example "10" sorts
     * before "9". Returns null when the given id is the last one for that layout.
     */
    override suspend fun getNextContentItem(
        layoutEntity: LayoutItemTypeEntity,
        id: String,
    ): ContentItemEntity? = queryItems(
        "SELECT * FROM content_items WHERE layout_item_type = ? AND id > ? ORDER BY id ASC LIMIT 1",
        __LayoutItemTypeEntity_enumToString(layoutEntity), id,
    ).firstOrNull()

    /**
     * Read-only and outside a transaction; the lookup runs on the connection performSuspending
     * supplies.
     */
    override suspend fun getUnseenContentItem(
        backendSourceEntity: BackendSourceEntity,
        layoutEntity: LayoutItemTypeEntity,
    ): ContentItemEntity? = performSuspending(db, true, false) { _connection ->
        queryFirstUnseenItem(backendSourceEntity, layoutEntity, _connection)
    }

    private fun queryFirstUnseenItem(
        backendSourceEntity: BackendSourceEntity,
        layoutEntity: LayoutItemTypeEntity,
        _connection: SQLiteConnection,
    ): ContentItemEntity? {
        // trimMargin strips everything up to each leading "|", leaving a plain SELECT that picks
        // the unseen row with the smallest fetch_time_in_seconds.
        val _sql: String =
            """
        |
        |        SELECT * from content_items where backend_source = ?
        |        and layout_item_type = ? and is_seen = 0 
        |        ORDER BY fetch_time_in_seconds ASC LIMIT 1
        |        
                """.trimMargin()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Placeholder 1 is the backend source and 2 is the layout, in the order they appear in
            // the WHERE clause.
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, dbTypeConverters.fromBackendSourceObjectToString(backendSourceEntity))
            _argIndex = 2
            _stmt.bindText(_argIndex, __LayoutItemTypeEntity_enumToString(layoutEntity))
            // readItems collects every row, but LIMIT 1 means there is at most one; firstOrNull
            // turns no row into null.
            return readItems(_stmt).firstOrNull()
        } finally {
            _stmt.close()
        }
    }

    /** Reads every row of a `content_items` query. */
    private fun readItems(_stmt: SQLiteStatement): List<ContentItemEntity> {
            // Column positions are looked up by name once per statement, so SELECT * column order
            // does not matter. A query missing any of these 23 columns throws here.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
            val _columnIndexOfClickUrl: Int = getColumnIndexOrThrow(_stmt, "click_url")
            val _columnIndexOfPublishTimeStamp: Int = getColumnIndexOrThrow(_stmt, "publish_time_stamp")
            val _columnIndexOfExpiryInSeconds: Int = getColumnIndexOrThrow(_stmt, "expiry_in_seconds")
            val _columnIndexOfPublisherName: Int = getColumnIndexOrThrow(_stmt, "publisher_name")
            val _columnIndexOfLayoutItemType: Int = getColumnIndexOrThrow(_stmt, "layout_item_type")
            val _columnIndexOfShowOnLockscreen: Int = getColumnIndexOrThrow(_stmt, "show_on_lockscreen")
            val _columnIndexOfFetchTimeInSeconds: Int = getColumnIndexOrThrow(_stmt, "fetch_time_in_seconds")
            val _columnIndexOfIsSeen: Int = getColumnIndexOrThrow(_stmt, "is_seen")
            val _columnIndexOfImpressionMetadata: Int = getColumnIndexOrThrow(_stmt, "impression_metadata")
            val _columnIndexOfIsAppLink: Int = getColumnIndexOrThrow(_stmt, "is_app_link")
            val _columnIndexOfBackendSource: Int = getColumnIndexOrThrow(_stmt, "backend_source")
            val _columnIndexOfPostClickContentType: Int = getColumnIndexOrThrow(_stmt, "post_click_content_type")
            val _columnIndexOfWidgetClickUrl: Int = getColumnIndexOrThrow(_stmt, "widget_click_url")
            val _columnIndexOfImpressionTrackerUrls: Int = getColumnIndexOrThrow(_stmt, "impression_tracker_urls")
            val _columnIndexOfGoogleAttributionUrl: Int = getColumnIndexOrThrow(_stmt, "google_attribution_url")
            val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "category_name")
            val _columnIndexOfCategoryImageUrl: Int = getColumnIndexOrThrow(_stmt, "category_image_url")
            val _columnIndexOfTortaLioUrl: Int = getColumnIndexOrThrow(_stmt, "ad_choice_url")
            val _columnIndexOfTortaLioShowOnLockscreen: Int = getColumnIndexOrThrow(_stmt, "ad_choice_show_on_lockscreen")
            val _result: ArrayList<ContentItemEntity> = arrayListOf()
            // step() returns true for each row and false once the result set is exhausted, so an
            // empty result yields an empty list.
            while (_stmt.step()) {
                val _tmpId: String = _stmt.getText(_columnIndexOfId)
                val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
                val _tmpDescription: String = _stmt.getText(_columnIndexOfDescription)
                val _tmpImageUrl: String = _stmt.getText(_columnIndexOfImageUrl)
                val _tmpClickUrl: String = _stmt.getText(_columnIndexOfClickUrl)
                val _tmpPublishTimeStamp: Long = _stmt.getLong(_columnIndexOfPublishTimeStamp)
                // toInt() keeps only the low 32 bits of the stored Long.
                val _tmpExpiryInSeconds: Int = _stmt.getLong(_columnIndexOfExpiryInSeconds).toInt()
                val _tmpPublisherName: String = _stmt.getText(_columnIndexOfPublisherName)
                val _tmpLayoutType: LayoutItemTypeEntity =
                    __LayoutItemTypeEntity_stringToEnum(_stmt.getText(_columnIndexOfLayoutItemType))
                // Reverses the 1/0 encoding: any non-zero stored value is read as true.
                val _tmpShowOnLockscreen: Boolean = _stmt.getLong(_columnIndexOfShowOnLockscreen).toInt() != 0
                val _tmpFetchTimeInSeconds: Long = _stmt.getLong(_columnIndexOfFetchTimeInSeconds)
                val _tmpIsSeen: Boolean = _stmt.getLong(_columnIndexOfIsSeen).toInt() != 0
                val _tmpImpressionMetadata: String = _stmt.getText(_columnIndexOfImpressionMetadata)
                val _tmpIsAppLink: Boolean = _stmt.getLong(_columnIndexOfIsAppLink).toInt() != 0
                // The converter may return null for a stored string it cannot map. That null is
                // not allowed into the entity: error() throws IllegalStateException and aborts the
                // whole read.
                val _tmpConvertedBackendSource: BackendSourceEntity? =
                    dbTypeConverters.fromBackendSourceStringToObject(_stmt.getText(_columnIndexOfBackendSource))
                val _tmpBackendSource: BackendSourceEntity
                if (_tmpConvertedBackendSource == null) {
                    error("Expected NON-NULL 'com.lanvora.headlines.v2.`data`.cache.room.entities.lockscreen.contents.BackendSourceEntity', but it was NULL.")
                } else {
                    _tmpBackendSource = _tmpConvertedBackendSource
                }
                val _tmpPostClickContentType: PostClickContentTypeEntity =
                    __PostClickContentTypeEntity_stringToEnum(_stmt.getText(_columnIndexOfPostClickContentType))
                val _tmpWidgetClickUrl: String = _stmt.getText(_columnIndexOfWidgetClickUrl)
                val _tmpTrackerUrls: List<String> =
                    dbTypeConverters.fromStringToStringList(_stmt.getText(_columnIndexOfImpressionTrackerUrls))
                // Checked with isNull first, so a SQL NULL becomes a Kotlin null instead of being
                // read as text.
                val _tmpGoogleAttributionUrl: String?
                if (_stmt.isNull(_columnIndexOfGoogleAttributionUrl)) {
                    _tmpGoogleAttributionUrl = null
                } else {
                    _tmpGoogleAttributionUrl = _stmt.getText(_columnIndexOfGoogleAttributionUrl)
                }
                // Rebuilt from the two flattened category columns in name, imageUrl order,
                // matching how bind writes them.
                val _tmpCategory: ContentCategoryEntity =
                    ContentCategoryEntity(_stmt.getText(_columnIndexOfCategoryName), _stmt.getText(_columnIndexOfCategoryImageUrl))
                val _tmpClickUrl_1: String = _stmt.getText(_columnIndexOfTortaLioUrl)
                val _tmpShowOnLockscreen_1: Boolean = _stmt.getLong(_columnIndexOfTortaLioShowOnLockscreen).toInt() != 0
                // Rebuilt from the ad_choice_url and ad_choice_show_on_lockscreen columns that
                // bind fills from tortaLioConfig.
                val _tmpTortaLioConfig: TortaLioConfigEntity =
                    TortaLioConfigEntity(_tmpClickUrl_1, _tmpShowOnLockscreen_1)
                // Arguments follow ContentItemEntity's parameter order, not column order: category
                // comes right after publishTimeStamp and tortaLioConfig right after
                // showOnLockscreen.
                _result.add(
                    ContentItemEntity(
                        _tmpId,
                        _tmpTitle,
                        _tmpDescription,
                        _tmpImageUrl,
                        _tmpClickUrl,
                        _tmpPublishTimeStamp,
                        _tmpCategory,
                        _tmpExpiryInSeconds,
                        _tmpPublisherName,
                        _tmpLayoutType,
                        _tmpShowOnLockscreen,
                        _tmpTortaLioConfig,
                        _tmpFetchTimeInSeconds,
                        _tmpIsSeen,
                        _tmpImpressionMetadata,
                        _tmpIsAppLink,
                        _tmpBackendSource,
                        _tmpPostClickContentType,
                        _tmpWidgetClickUrl,
                        _tmpTrackerUrls,
                        _tmpGoogleAttributionUrl,
                    ))
            }
            return _result
    }

    /**
     * Exposes the same layout-name mapping outside the class; the result is the exact text stored
     * in and queried against layout_item_type.
     */
    fun layoutItemTypeToString(value: LayoutItemTypeEntity): String = __LayoutItemTypeEntity_enumToString(value)

    /**
     * The when covers every enum constant, so a new constant in LayoutItemTypeEntity stops
     * compilation until it is given a stored name here.
     */
    private fun __LayoutItemTypeEntity_enumToString(_value: LayoutItemTypeEntity): String =
        when (_value) {
            LayoutItemTypeEntity.MPU -> "MPU"
            LayoutItemTypeEntity.BANNER -> "BANNER"
            LayoutItemTypeEntity.CUSTOM_BANNER -> "CUSTOM_BANNER"
            LayoutItemTypeEntity.DOUBLE_CARD -> "DOUBLE_CARD"
            LayoutItemTypeEntity.INVALID -> "INVALID"
        }

    /**
     * Matching is exact and case-sensitive. A stored "mpu", for example, throws
     * IllegalArgumentException and fails the whole read in readItems.
     */
    private fun __LayoutItemTypeEntity_stringToEnum(_value: String): LayoutItemTypeEntity =
        when (_value) {
            "MPU" -> LayoutItemTypeEntity.MPU
            "BANNER" -> LayoutItemTypeEntity.BANNER
            "CUSTOM_BANNER" -> LayoutItemTypeEntity.CUSTOM_BANNER
            "DOUBLE_CARD" -> LayoutItemTypeEntity.DOUBLE_CARD
            "INVALID" -> LayoutItemTypeEntity.INVALID
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
        }

    /**
     * Inverse of __PostClickContentTypeEntity_enumToString. Any other stored text, including
     * different casing, throws IllegalArgumentException.
     */
    private fun __PostClickContentTypeEntity_stringToEnum(_value: String): PostClickContentTypeEntity =
        when (_value) {
            "UNSPECIFIED" -> PostClickContentTypeEntity.UNSPECIFIED
            "TEXT" -> PostClickContentTypeEntity.TEXT
            "VIDEO" -> PostClickContentTypeEntity.VIDEO
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
        }

    /**
     * Exhaustive over PostClickContentTypeEntity; each constant is stored as its own name, which
     * __PostClickContentTypeEntity_stringToEnum must accept unchanged.
     */
    private fun __PostClickContentTypeEntity_enumToString(
        _value: PostClickContentTypeEntity,
    ): String =
        when (_value) {
            PostClickContentTypeEntity.UNSPECIFIED -> "UNSPECIFIED"
            PostClickContentTypeEntity.TEXT -> "TEXT"
            PostClickContentTypeEntity.VIDEO -> "VIDEO"
        }

    public companion object
}
