/*
 * Stores screen sets and their screens in the `screen_set` and `screen` SQLite tables through
 * Room, and reads them back as nested entities. Writes go through insert, update and delete
 * adapters built once in `init`, and each adapter binds an entity's fields in the fixed column
 * order of its SQL. Reads prepare a statement on the connection that `performSuspending` hands
 * over, bind arguments by position, step through the rows and rebuild each `ScreenEntity` or
 * `ScreenSetEntity` column by column. Screens point to their set through `screen_set_id`, and most
 * screen queries join on it to filter by the set's user action and by fetch time plus expiry.
 * Enums are stored as their exact names and lists as text, so every read must use the matching
 * conversion that the writes used.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CarouselLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.DefaultLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetAndScreensEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity

/**
 * Implements `ContentMixDao` on a single `RoomDatabase`. Every overridden operation runs through
 * `performSuspending` or `performInTransactionSuspending` on `__db`, so callers never open or
 * close connections themselves.
 */
@Suppress("ktlint", "DEPRECATION")
internal class ContentMixDao_Impl(
    __db: RoomDatabase,
) : ContentMixDao {
    /**
     * The database every call runs against. It is assigned first in `init`, and all statements
     * below borrow connections from it.
     */
    private val __db: RoomDatabase

    /**
     * Insert adapter for screens. It binds all ten `screen` columns in the order listed in its
     * `INSERT` text.
     */
    @JvmField val __insertAdapterOfScreenEntity: EntityInsertAdapter<ScreenEntity>

    /**
     * Insert adapter for screen sets. It binds the six `screen_set` columns, with the ad config
     * reduced to one JSON text column.
     */
    @JvmField val __insertAdapterOfScreenSetEntity: EntityInsertAdapter<ScreenSetEntity>

    /**
     * Delete adapter for screens. Only `screenId` is bound, so every other field of the passed
     * entity is ignored when matching the row.
     */
    @JvmField val __deleteAdapterOfScreenEntity: EntityDeleteOrUpdateAdapter<ScreenEntity>

    /**
     * Delete adapter for screen sets, matching on `id` alone. This statement does not remove that
     * set's rows in `screen`.
     */
    @JvmField val __deleteAdapterOfScreenSetEntity: EntityDeleteOrUpdateAdapter<ScreenSetEntity>

    /**
     * Update adapter for screens. It rewrites every column of the row whose `screenId` matches the
     * entity's.
     */
    @JvmField val __updateAdapterOfScreenEntity: EntityDeleteOrUpdateAdapter<ScreenEntity>

    /**
     * Update adapter for screen sets. It rewrites all six columns of the row whose `id` matches
     * the entity's.
     */
    @JvmField val __updateAdapterOfScreenSetEntity: EntityDeleteOrUpdateAdapter<ScreenSetEntity>

    /**
     * One converter instance is shared by all adapters and reads. It turns string lists and
     * content source config lists into text and back, so writes and reads stay symmetric.
     */
    private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

    /**
     * The adapters are built once per DAO. Each anonymous object pairs an SQL text with a bind
     * function whose parameter positions must line up with that text.
     */
    init {
        this.__db = __db
        // Flattens a `ScreenEntity`, including its nested layout, into one `screen` row.
        this.__insertAdapterOfScreenEntity = object : EntityInsertAdapter<ScreenEntity>() {
            // `INSERT OR REPLACE` removes any row that clashes on a unique key and writes the new
            // one instead of failing. `nullif(?, 0)` turns a `screenId` of 0 into NULL, so a zero
            // id is never stored as 0.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `screen` (`screenId`,`screen_set_id`,`is_seen`,`is_content_fetched`,`layout_default_mpu_item_type_`,`layout_default_mpu_content_directives`,`layout_default_banner_item_type_`,`layout_default_banner_content_directives`,`layout_carousel_single_item_item_type_`,`layout_carousel_single_item_content_directives`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

            // Positions 1 to 10 follow the column list in `createQuery`. Moving a column there
            // means moving its bind call to the same position here.
            protected override fun bind(statement: SQLiteStatement, entity: ScreenEntity) {
                statement.bindLong(1, entity.screenId.toLong())
                statement.bindLong(2, entity.screenSetId.toLong())
                // Booleans become 1 or 0 because SQLite has no boolean type. The reads below treat
                // any nonzero value as true.
                val _tmp: Int = if (entity.isSeen) 1 else 0
                statement.bindLong(3, _tmp.toLong())
                val _tmp_1: Int = if (entity.isContentFetched) 1 else 0
                statement.bindLong(4, _tmp_1.toLong())
                // The layout nests three `ScreenItemEntity` values: default mpu, default banner
                // and carousel single item. Each one is spread over an item-type column and a
                // content-directives column, which fills positions 5 to 10.
                val _tmp_2: LayoutEntity = entity.layoutEntity
                val _tmp_3: DefaultLayoutEntity = _tmp_2.defaultLayout
                val _tmp_4: ScreenItemEntity = _tmp_3.mpu
                val _tmp_5: LayoutItemTypeEntity = _tmp_4.itemType
                // The item type is written as its exact enum name, for example `BANNER` as
                // "BANNER". This is the same text that `toLayoutItemTypeEntity` parses back.
                statement.bindText(5, _tmp_5.layoutItemTypeToString())
                // The list of content directives is packed into one text value by
                // `fromStringList`. Reads unpack it with `toStringList`.
                statement.bindText(
                    6,
                    __dBTypeConverters.fromStringList(_tmp_4.contentDirectives),
                )
                // The banner item follows the mpu item, so its type and directives take positions
                // 7 and 8.
                val _tmp_6: ScreenItemEntity = _tmp_3.banner
                val _tmp_7: LayoutItemTypeEntity = _tmp_6.itemType
                statement.bindText(7, _tmp_7.layoutItemTypeToString())
                statement.bindText(
                    8,
                    __dBTypeConverters.fromStringList(_tmp_6.contentDirectives),
                )
                // The carousel holds a single item, so its type and directives close the row at
                // positions 9 and 10.
                val _tmp_8: CarouselLayoutEntity = _tmp_2.carouselLayout
                val _tmp_9: ScreenItemEntity = _tmp_8.singleItem
                val _tmp_10: LayoutItemTypeEntity = _tmp_9.itemType
                statement.bindText(9, _tmp_10.layoutItemTypeToString())
                statement.bindText(
                    10,
                    __dBTypeConverters.fromStringList(_tmp_9.contentDirectives),
                )
            }
        }
        this.__insertAdapterOfScreenSetEntity = object : EntityInsertAdapter<ScreenSetEntity>() {
            // Same replace-on-conflict behaviour as the screen insert. An `id` of 0 is written as
            // NULL through `nullif`.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `screen_set` (`id`,`user_action`,`expiry_in_seconds`,`fetch_time_in_seconds`,`is_seen`,`ad_config_content_source_config`) VALUES (nullif(?, 0),?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ScreenSetEntity) {
                statement.bindLong(1, entity.id.toLong())
                val _tmp: UserActionEntity = entity.userAction
                // The user action is stored as its enum name. `toUserActionEntity` reads it back
                // and throws on any name it does not list.
                statement.bindText(2, _tmp.toUserActionString())
                // `expiryInSeconds` is widened to `Long` for binding. `fetchTimeInSeconds` is
                // already a `Long` and is bound as is.
                statement.bindLong(3, entity.expiryInSeconds.toLong())
                statement.bindLong(4, entity.fetchTimeInSeconds)
                val _tmp_1: Int = if (entity.isSeen) 1 else 0
                statement.bindLong(5, _tmp_1.toLong())
                val _tmp_2: AdConfigEntity = entity.adConfig
                // A null content source config, or a null result from the JSON adapter, is
                // reported through `reportConversionFailure` and stored as an empty string.
                // Because of this, column 6 is never bound as NULL.
                val _tmpContentSourceConfig = _tmp_2.contentSourceConfig
                val _tmp_3: String
                if (_tmpContentSourceConfig != null) {
                    // Serializes the config list to JSON with the adapter supplied by
                    // `DBTypeConverters`. `getScreenSetById` parses this text back with
                    // `toContentSourceConfigList`.
                    val _json: String? =
                        __dBTypeConverters.contentSourceConfigListAdapter().toJson(_tmpContentSourceConfig)
                    if (_json != null) {
                        _tmp_3 = _json
                    } else {
                        DBTypeConverters.reportConversionFailure("List<ContentSourceConfigEntity>", "String")
                        _tmp_3 = String.empty()
                    }
                } else {
                    DBTypeConverters.reportConversionFailure("List<ContentSourceConfigEntity>", "String")
                    _tmp_3 = String.empty()
                }
                statement.bindText(6, _tmp_3)
            }
        }
        this.__deleteAdapterOfScreenEntity = object : EntityDeleteOrUpdateAdapter<ScreenEntity>() {
            // Removes at most the one screen whose `screenId` equals the entity's. An entity with
            // no stored row changes nothing and raises no error.
            protected override fun createQuery(): String = "DELETE FROM `screen` WHERE `screenId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ScreenEntity) {
                statement.bindLong(1, entity.screenId.toLong())
            }
        }
        this.__deleteAdapterOfScreenSetEntity = object :
            EntityDeleteOrUpdateAdapter<ScreenSetEntity>() {
            // Removes the set row only. Screens whose `screen_set_id` equals this id stay in
            // `screen` unless they are deleted separately.
            protected override fun createQuery(): String = "DELETE FROM `screen_set` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ScreenSetEntity) {
                statement.bindLong(1, entity.id.toLong())
            }
        }
        this.__updateAdapterOfScreenEntity = object : EntityDeleteOrUpdateAdapter<ScreenEntity>() {
            // `UPDATE OR ABORT` stops the statement on a constraint violation and reverts that
            // statement's changes. Parameters 1 to 10 set the columns and parameter 11 selects the
            // row.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `screen` SET `screenId` = ?,`screen_set_id` = ?,`is_seen` = ?,`is_content_fetched` = ?,`layout_default_mpu_item_type_` = ?,`layout_default_mpu_content_directives` = ?,`layout_default_banner_item_type_` = ?,`layout_default_banner_content_directives` = ?,`layout_carousel_single_item_item_type_` = ?,`layout_carousel_single_item_content_directives` = ? WHERE `screenId` = ?"

            // Bind order repeats the insert adapter for positions 1 to 10. Keep both adapters in
            // step when the column list changes.
            protected override fun bind(statement: SQLiteStatement, entity: ScreenEntity) {
                statement.bindLong(1, entity.screenId.toLong())
                statement.bindLong(2, entity.screenSetId.toLong())
                val _tmp: Int = if (entity.isSeen) 1 else 0
                statement.bindLong(3, _tmp.toLong())
                val _tmp_1: Int = if (entity.isContentFetched) 1 else 0
                statement.bindLong(4, _tmp_1.toLong())
                val _tmp_2: LayoutEntity = entity.layoutEntity
                val _tmp_3: DefaultLayoutEntity = _tmp_2.defaultLayout
                val _tmp_4: ScreenItemEntity = _tmp_3.mpu
                val _tmp_5: LayoutItemTypeEntity = _tmp_4.itemType
                statement.bindText(5, _tmp_5.layoutItemTypeToString())
                statement.bindText(
                    6,
                    __dBTypeConverters.fromStringList(_tmp_4.contentDirectives),
                )
                val _tmp_6: ScreenItemEntity = _tmp_3.banner
                val _tmp_7: LayoutItemTypeEntity = _tmp_6.itemType
                statement.bindText(7, _tmp_7.layoutItemTypeToString())
                statement.bindText(
                    8,
                    __dBTypeConverters.fromStringList(_tmp_6.contentDirectives),
                )
                val _tmp_8: CarouselLayoutEntity = _tmp_2.carouselLayout
                val _tmp_9: ScreenItemEntity = _tmp_8.singleItem
                val _tmp_10: LayoutItemTypeEntity = _tmp_9.itemType
                statement.bindText(9, _tmp_10.layoutItemTypeToString())
                statement.bindText(
                    10,
                    __dBTypeConverters.fromStringList(_tmp_9.contentDirectives),
                )
                // The 11th parameter is the `WHERE` key. The same `screenId` is both set and
                // matched, so a row keeps its key, and an id with no row updates nothing.
                statement.bindLong(11, entity.screenId.toLong())
            }
        }
        this.__updateAdapterOfScreenSetEntity =
            object : EntityDeleteOrUpdateAdapter<ScreenSetEntity>() {
                protected override fun createQuery(): String =
                    "UPDATE OR ABORT `screen_set` SET `id` = ?,`user_action` = ?,`expiry_in_seconds` = ?,`fetch_time_in_seconds` = ?,`is_seen` = ?,`ad_config_content_source_config` = ? WHERE `id` = ?"

                protected override fun bind(statement: SQLiteStatement, entity: ScreenSetEntity) {
                    statement.bindLong(1, entity.id.toLong())
                    val _tmp: UserActionEntity = entity.userAction
                    statement.bindText(2, _tmp.toUserActionString())
                    statement.bindLong(3, entity.expiryInSeconds.toLong())
                    statement.bindLong(4, entity.fetchTimeInSeconds)
                    val _tmp_1: Int = if (entity.isSeen) 1 else 0
                    statement.bindLong(5, _tmp_1.toLong())
                    val _tmp_2: AdConfigEntity = entity.adConfig
                    // The null handling matches the insert adapter: a missing config or a null
                    // JSON result is reported and written as an empty string.
                    val _tmpContentSourceConfig = _tmp_2.contentSourceConfig
                    val _tmp_3: String
                    if (_tmpContentSourceConfig != null) {
                        val _json: String? =
                            __dBTypeConverters.contentSourceConfigListAdapter().toJson(_tmpContentSourceConfig)
                        if (_json != null) {
                            _tmp_3 = _json
                        } else {
                            DBTypeConverters.reportConversionFailure("List<ContentSourceConfigEntity>", "String")
                            _tmp_3 = String.empty()
                        }
                    } else {
                        DBTypeConverters.reportConversionFailure("List<ContentSourceConfigEntity>", "String")
                        _tmp_3 = String.empty()
                    }
                    statement.bindText(6, _tmp_3)
                    // Binds the row key last, because the `WHERE` placeholder comes after the six
                    // `SET` placeholders.
                    statement.bindLong(7, entity.id.toLong())
                }
            }
    }

    /**
     * Runs in a write transaction. The action's result is cast to `Long`, so any other result type
     * fails here with a `ClassCastException`.
     */
    public override suspend fun insertScreenSet(screenSet: ScreenSetEntity): Long =
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            ScreenSetEntityAction(this, screenSet, 0),
        ) as Long

    /**
     * `ScreenEntityAction` receives the same screen with 1 here and 0 in `updateScreen`, so that
     * number is the only thing that differs between the two calls. The work runs in a write
     * transaction.
     */
    public override suspend fun deleteScreen(screen: ScreenEntity): Unit = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
        ScreenEntityAction(this, screen, 1),
    ) as Unit

    /**
     * `ScreenSetEntityAction` is built with 2 here, 0 in `insertScreenSet` and 1 in
     * `updateScreenSet`. Every call runs in a write transaction.
     */
    public override suspend fun deleteScreenSet(screenSet: ScreenSetEntity): Unit =
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            ScreenSetEntityAction(this, screenSet, 2),
        ) as Unit

    /**
     * Write transaction around `ScreenEntityAction` with 0. The cast to `Unit` discards any value
     * the action returns.
     */
    public override suspend fun updateScreen(screen: ScreenEntity): Unit = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
        ScreenEntityAction(this, screen, 0),
    ) as Unit

    /**
     * `ContentListAction` gets the whole list with 0 here and 1 in `insertScreens`. Handling the
     * list inside one transaction means it commits or rolls back together.
     */
    public override suspend fun updateScreens(screenList: List<ScreenEntity>): Unit =
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            ContentListAction(this, screenList, 0),
        ) as Unit

    /**
     * Write transaction around `ScreenSetEntityAction` with 1. The result is discarded as `Unit`.
     */
    public override suspend fun updateScreenSet(screenSet: ScreenSetEntity): Unit =
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            ScreenSetEntityAction(this, screenSet, 1),
        ) as Unit

    /**
     * The whole list goes to `ContentListAction` with 1 inside one write transaction.
     */
    public override suspend fun insertScreens(screens: List<ScreenEntity>): Unit =
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            ContentListAction(this, screens, 1),
        ) as Unit

    /**
     * Returns unseen screens whose content is not yet fetched and whose set matches `userAction`
     * and is still valid at `expiry`. Results come oldest fetch first, capped at `limit`. For
     * example, a set fetched at 1000 with expiry 300 passes when `expiry` is 1200, because 1300 >
     * 1200, and fails when `expiry` is 1300.
     */
    public override suspend fun queryExpiringScreens(
        userAction: UserActionEntity,
        expiry: Long,
        limit: Int,
    ): ArrayList<ScreenEntity> {
        // The filters sit in the `ON` clause of an inner join. For an inner join this keeps
        // exactly the same rows as a `WHERE` clause would. `screen.*` leaves out the set's
        // columns.
        val _sql: String = """
        SELECT screen.* from screen 
        INNER JOIN screen_set ON screen_set_id = screen_set.id
        and user_action =?
        and screen.is_seen = 0 and screen.is_content_fetched = 0
        and fetch_time_in_seconds + expiry_in_seconds >?
        ORDER BY fetch_time_in_seconds ASC LIMIT ?
        
        """.trimIndent()
        // Read-only with no transaction. The lambda's value, the list, becomes the method's
        // result.
        return performSuspending(db = __db, isReadOnly = true, inTransaction = false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Argument indexes follow the `?` order in the SQL: user action, expiry cut-off,
                // then limit.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, userAction.toUserActionString())
                _argIndex = 2
                _stmt.bindLong(_argIndex, expiry)
                _argIndex = 3
                // SQLite treats a negative `LIMIT` as no upper bound. A `limit` of 0 returns an
                // empty list.
                _stmt.bindLong(_argIndex, limit.toLong())
                // Columns are looked up by name once, before stepping. A renamed or missing column
                // makes this throw instead of reading the wrong column.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "screenId")
                val _columnIndexOfScreenSetId: Int = getColumnIndexOrThrow(_stmt, "screen_set_id")
                val _columnIndexOfIsSeen: Int = getColumnIndexOrThrow(_stmt, "is_seen")
                val _columnIndexOfIsContentFetched: Int =
                    getColumnIndexOrThrow(_stmt, "is_content_fetched")
                val _columnIndexOfItemType: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_mpu_item_type_")
                val _columnIndexOfContentDirectives: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_mpu_content_directives")
                val _columnIndexOfItemType_1: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_banner_item_type_")
                val _columnIndexOfContentDirectives_1: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_banner_content_directives")
                val _columnIndexOfItemType_2: Int =
                    getColumnIndexOrThrow(_stmt, "layout_carousel_single_item_item_type_")
                val _columnIndexOfContentDirectives_2: Int =
                    getColumnIndexOrThrow(_stmt, "layout_carousel_single_item_content_directives")
                val _result: ArrayList<ScreenEntity> = arrayListOf<ScreenEntity>()
                // `step` returns false after the last row, so a query with no matches yields an
                // empty list rather than null.
                while (_stmt.step()) {
                    val _item: ScreenEntity
                    val _tmpId: Int
                    // Ids are read as `Long` and narrowed to `Int`. A stored value above the `Int`
                    // range would wrap around.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpScreenSetId: Int
                    _tmpScreenSetId = _stmt.getLong(_columnIndexOfScreenSetId).toInt()
                    val _tmpIsSeen: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsSeen).toInt()
                    _tmpIsSeen = _tmp != 0
                    val _tmpIsContentFetched: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsContentFetched).toInt()
                    _tmpIsContentFetched = _tmp_1 != 0
                    val _tmpLayout: LayoutEntity
                    val _tmpDefaultLayout: DefaultLayoutEntity
                    val _tmpMpu: ScreenItemEntity
                    val _tmpItemType: LayoutItemTypeEntity
                    val _tmp_2: String
                    // Parses the stored name back to the enum. An unknown name throws, and that
                    // aborts the whole read.
                    _tmp_2 = _stmt.getText(_columnIndexOfItemType)
                    _tmpItemType = _tmp_2.toLayoutItemTypeEntity()
                    val _tmpContentDirectives: List<String>
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfContentDirectives)
                    // Unpacks the directives text written by `fromStringList` back into a list.
                    _tmpContentDirectives = __dBTypeConverters.toStringList(_tmp_3)
                    _tmpMpu = ScreenItemEntity(_tmpItemType, _tmpContentDirectives)
                    val _tmpBanner: ScreenItemEntity
                    val _tmpItemType_1: LayoutItemTypeEntity
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfItemType_1)
                    _tmpItemType_1 = _tmp_4.toLayoutItemTypeEntity()
                    val _tmpContentDirectives_1: List<String>
                    val _tmp_5: String
                    _tmp_5 = _stmt.getText(_columnIndexOfContentDirectives_1)
                    _tmpContentDirectives_1 = __dBTypeConverters.toStringList(_tmp_5)
                    _tmpBanner = ScreenItemEntity(_tmpItemType_1, _tmpContentDirectives_1)
                    // The default layout is assembled from mpu and banner, and the carousel from
                    // its single item, mirroring the order in which the write adapters flattened
                    // them.
                    _tmpDefaultLayout = DefaultLayoutEntity(_tmpMpu, _tmpBanner)
                    val _tmpCarouselLayout: CarouselLayoutEntity
                    val _tmpSingleItem: ScreenItemEntity
                    val _tmpItemType_2: LayoutItemTypeEntity
                    val _tmp_6: String
                    _tmp_6 = _stmt.getText(_columnIndexOfItemType_2)
                    _tmpItemType_2 = _tmp_6.toLayoutItemTypeEntity()
                    val _tmpContentDirectives_2: List<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfContentDirectives_2)
                    _tmpContentDirectives_2 = __dBTypeConverters.toStringList(_tmp_7)
                    _tmpSingleItem = ScreenItemEntity(_tmpItemType_2, _tmpContentDirectives_2)
                    _tmpCarouselLayout = CarouselLayoutEntity(_tmpSingleItem)
                    _tmpLayout = LayoutEntity(_tmpDefaultLayout, _tmpCarouselLayout)
                    // The constructor takes layout before the two flags, which differs from the
                    // column order. Check the argument order if `ScreenEntity` changes.
                    _item = ScreenEntity(_tmpId, _tmpScreenSetId, _tmpLayout, _tmpIsSeen, _tmpIsContentFetched)
                    _result.add(_item)
                }
                _result
            } finally {
                // The statement is closed in `finally`, so a parse error part way through the rows
                // still releases it.
                _stmt.close()
            }
        }
    }

    /**
     * Runs `ContentMixActionFunction`, built with this DAO, the action, the limit and 0, on a
     * read-only connection outside any transaction. The result is cast to the list type.
     */
    public override suspend fun queryScreensByActionLimit(userAction: UserActionEntity, limit: Int):
            ArrayList<ScreenEntity> = performSuspending(
        db = __db, isReadOnly = true, inTransaction = false, ContentMixActionFunction(this, userAction, limit, 0),
    ) as ArrayList<ScreenEntity>

    /** The read of queryScreensByActionLimit on the connection that ContentMixActionFunction is handed. */
    fun queryByUserAction(userAction: UserActionEntity, limit: Int, _connection: SQLiteConnection): ArrayList<ScreenEntity> {
        // Unlike `queryExpiringScreens`, there is no expiry check and no `is_content_fetched`
        // filter. Any unseen screen of a set with this action qualifies, oldest fetch first.
        val _sql: String =
            "\n        SELECT screen.* from screen \n        INNER JOIN screen_set ON screen_set_id = screen_set.id\n        and user_action =?\n        and screen.is_seen = 0\n        ORDER BY fetch_time_in_seconds ASC LIMIT ?\n        "
        // `run` only scopes the statement. The caller owns the connection and chooses whether a
        // transaction is open.
        return run {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, userAction.toUserActionString())
                _argIndex = 2
                // Only two placeholders exist here, so the limit binds at position 2.
                _stmt.bindLong(_argIndex, limit.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "screenId")
                val _columnIndexOfScreenSetId: Int = getColumnIndexOrThrow(_stmt, "screen_set_id")
                val _columnIndexOfIsSeen: Int = getColumnIndexOrThrow(_stmt, "is_seen")
                val _columnIndexOfIsContentFetched: Int =
                    getColumnIndexOrThrow(_stmt, "is_content_fetched")
                val _columnIndexOfItemType: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_mpu_item_type_")
                val _columnIndexOfContentDirectives: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_mpu_content_directives")
                val _columnIndexOfItemType_1: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_banner_item_type_")
                val _columnIndexOfContentDirectives_1: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_banner_content_directives")
                val _columnIndexOfItemType_2: Int =
                    getColumnIndexOrThrow(_stmt, "layout_carousel_single_item_item_type_")
                val _columnIndexOfContentDirectives_2: Int =
                    getColumnIndexOrThrow(_stmt, "layout_carousel_single_item_content_directives")
                val _result: ArrayList<ScreenEntity> = arrayListOf<ScreenEntity>()
                // Each row is rebuilt the same way as in the other screen reads. Any change to the
                // layout columns has to be applied in every one of them.
                while (_stmt.step()) {
                    val _item: ScreenEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpScreenSetId: Int
                    _tmpScreenSetId = _stmt.getLong(_columnIndexOfScreenSetId).toInt()
                    val _tmpIsSeen: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsSeen).toInt()
                    _tmpIsSeen = _tmp != 0
                    val _tmpIsContentFetched: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsContentFetched).toInt()
                    _tmpIsContentFetched = _tmp_1 != 0
                    val _tmpLayout: LayoutEntity
                    val _tmpDefaultLayout: DefaultLayoutEntity
                    val _tmpMpu: ScreenItemEntity
                    val _tmpItemType: LayoutItemTypeEntity
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfItemType)
                    _tmpItemType = _tmp_2.toLayoutItemTypeEntity()
                    val _tmpContentDirectives: List<String>
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfContentDirectives)
                    _tmpContentDirectives = __dBTypeConverters.toStringList(_tmp_3)
                    _tmpMpu = ScreenItemEntity(_tmpItemType, _tmpContentDirectives)
                    val _tmpBanner: ScreenItemEntity
                    val _tmpItemType_1: LayoutItemTypeEntity
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfItemType_1)
                    _tmpItemType_1 = _tmp_4.toLayoutItemTypeEntity()
                    val _tmpContentDirectives_1: List<String>
                    val _tmp_5: String
                    _tmp_5 = _stmt.getText(_columnIndexOfContentDirectives_1)
                    _tmpContentDirectives_1 = __dBTypeConverters.toStringList(_tmp_5)
                    _tmpBanner = ScreenItemEntity(_tmpItemType_1, _tmpContentDirectives_1)
                    _tmpDefaultLayout = DefaultLayoutEntity(_tmpMpu, _tmpBanner)
                    val _tmpCarouselLayout: CarouselLayoutEntity
                    val _tmpSingleItem: ScreenItemEntity
                    val _tmpItemType_2: LayoutItemTypeEntity
                    val _tmp_6: String
                    _tmp_6 = _stmt.getText(_columnIndexOfItemType_2)
                    _tmpItemType_2 = _tmp_6.toLayoutItemTypeEntity()
                    val _tmpContentDirectives_2: List<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfContentDirectives_2)
                    _tmpContentDirectives_2 = __dBTypeConverters.toStringList(_tmp_7)
                    _tmpSingleItem = ScreenItemEntity(_tmpItemType_2, _tmpContentDirectives_2)
                    _tmpCarouselLayout = CarouselLayoutEntity(_tmpSingleItem)
                    _tmpLayout = LayoutEntity(_tmpDefaultLayout, _tmpCarouselLayout)
                    // Argument order is id, set id, layout, seen flag, fetched flag.
                    _item = ScreenEntity(_tmpId, _tmpScreenSetId, _tmpLayout, _tmpIsSeen, _tmpIsContentFetched)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Borrows a read-only connection and delegates to `queryByUserActionAndExpiry` with all four
     * arguments, including `limit`.
     */
    public override suspend fun queryScreensAfterId(
        userAction: UserActionEntity,
        expiry: Long,
        limit: Int,
        minScreenId: Int,
    ): ArrayList<ScreenEntity> = performSuspending(db = __db, isReadOnly = true, inTransaction = false) { _connection ->
        queryByUserActionAndExpiry(userAction, expiry, limit, minScreenId, _connection)
    }

    /** The read of queryScreensAfterId on a given connection; ContentMixQueryFunction runs it without a limit. */
    fun queryByUserActionAndExpiry(userAction: UserActionEntity, expiry: Long, limit: Int, minScreenId: Int, _connection: SQLiteConnection): ArrayList<ScreenEntity> {
        // Keyset paging: `screen.screenId >?` skips every id up to and including `minScreenId`.
        // With unseen ids 4, 7 and 9 and `minScreenId` 7, only screen 9 can return.
        // Content-fetched screens are not excluded here.
        val _sql: String =
            "\n        SELECT screen.* from screen \n        INNER JOIN screen_set ON screen_set_id = screen_set.id\n        and user_action =?\n        and screen.is_seen = 0\n        and fetch_time_in_seconds + expiry_in_seconds >?\n        and screen.screenId >? \n        ORDER BY fetch_time_in_seconds ASC LIMIT ?\n        "
        return run {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, userAction.toUserActionString())
                _argIndex = 2
                _stmt.bindLong(_argIndex, expiry)
                _argIndex = 3
                // `minScreenId` binds third and `limit` fourth, because the id placeholder comes
                // before `LIMIT` in the SQL text.
                _stmt.bindLong(_argIndex, minScreenId.toLong())
                _argIndex = 4
                _stmt.bindLong(_argIndex, limit.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "screenId")
                val _columnIndexOfScreenSetId: Int = getColumnIndexOrThrow(_stmt, "screen_set_id")
                val _columnIndexOfIsSeen: Int = getColumnIndexOrThrow(_stmt, "is_seen")
                val _columnIndexOfIsContentFetched: Int =
                    getColumnIndexOrThrow(_stmt, "is_content_fetched")
                val _columnIndexOfItemType: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_mpu_item_type_")
                val _columnIndexOfContentDirectives: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_mpu_content_directives")
                val _columnIndexOfItemType_1: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_banner_item_type_")
                val _columnIndexOfContentDirectives_1: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_banner_content_directives")
                val _columnIndexOfItemType_2: Int =
                    getColumnIndexOrThrow(_stmt, "layout_carousel_single_item_item_type_")
                val _columnIndexOfContentDirectives_2: Int =
                    getColumnIndexOrThrow(_stmt, "layout_carousel_single_item_content_directives")
                val _result: ArrayList<ScreenEntity> = arrayListOf<ScreenEntity>()
                // An empty page comes back as an empty list, which lets a caller stop paging.
                while (_stmt.step()) {
                    val _item: ScreenEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpScreenSetId: Int
                    _tmpScreenSetId = _stmt.getLong(_columnIndexOfScreenSetId).toInt()
                    val _tmpIsSeen: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsSeen).toInt()
                    _tmpIsSeen = _tmp != 0
                    val _tmpIsContentFetched: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsContentFetched).toInt()
                    _tmpIsContentFetched = _tmp_1 != 0
                    val _tmpLayout: LayoutEntity
                    val _tmpDefaultLayout: DefaultLayoutEntity
                    val _tmpMpu: ScreenItemEntity
                    val _tmpItemType: LayoutItemTypeEntity
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfItemType)
                    _tmpItemType = _tmp_2.toLayoutItemTypeEntity()
                    val _tmpContentDirectives: List<String>
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfContentDirectives)
                    _tmpContentDirectives = __dBTypeConverters.toStringList(_tmp_3)
                    _tmpMpu = ScreenItemEntity(_tmpItemType, _tmpContentDirectives)
                    val _tmpBanner: ScreenItemEntity
                    val _tmpItemType_1: LayoutItemTypeEntity
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfItemType_1)
                    _tmpItemType_1 = _tmp_4.toLayoutItemTypeEntity()
                    val _tmpContentDirectives_1: List<String>
                    val _tmp_5: String
                    _tmp_5 = _stmt.getText(_columnIndexOfContentDirectives_1)
                    _tmpContentDirectives_1 = __dBTypeConverters.toStringList(_tmp_5)
                    _tmpBanner = ScreenItemEntity(_tmpItemType_1, _tmpContentDirectives_1)
                    _tmpDefaultLayout = DefaultLayoutEntity(_tmpMpu, _tmpBanner)
                    val _tmpCarouselLayout: CarouselLayoutEntity
                    val _tmpSingleItem: ScreenItemEntity
                    val _tmpItemType_2: LayoutItemTypeEntity
                    val _tmp_6: String
                    _tmp_6 = _stmt.getText(_columnIndexOfItemType_2)
                    _tmpItemType_2 = _tmp_6.toLayoutItemTypeEntity()
                    val _tmpContentDirectives_2: List<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfContentDirectives_2)
                    _tmpContentDirectives_2 = __dBTypeConverters.toStringList(_tmp_7)
                    _tmpSingleItem = ScreenItemEntity(_tmpItemType_2, _tmpContentDirectives_2)
                    _tmpCarouselLayout = CarouselLayoutEntity(_tmpSingleItem)
                    _tmpLayout = LayoutEntity(_tmpDefaultLayout, _tmpCarouselLayout)
                    // The same reconstruction as in `queryByUserAction`: the nested layout is
                    // built bottom-up before the screen itself.
                    _item = ScreenEntity(_tmpId, _tmpScreenSetId, _tmpLayout, _tmpIsSeen, _tmpIsContentFetched)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Applies the same four filters as `queryExpiringScreens` (action, validity at `expiry`,
     * unseen, not fetched), with the expiry check written before the flags. It returns oldest
     * fetch first, up to `limit`.
     */
    public override suspend fun queryUnseenScreensByAction(
        userAction: UserActionEntity,
        expiry: Long,
        limit: Int,
    ): ArrayList<ScreenEntity> {
        // The join condition uses strict greater-than, so a set whose fetch time plus expiry
        // equals `expiry` exactly is excluded.
        val _sql: String =
            "\n        SELECT screen.* from screen \n        INNER JOIN screen_set ON screen_set_id = screen_set.id\n        and user_action =?\n        and fetch_time_in_seconds + expiry_in_seconds >?\n        and screen.is_seen = 0 and screen.is_content_fetched = 0\n        ORDER BY fetch_time_in_seconds ASC LIMIT ?\n        "
        return performSuspending(db = __db, isReadOnly = true, inTransaction = false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, userAction.toUserActionString())
                _argIndex = 2
                _stmt.bindLong(_argIndex, expiry)
                _argIndex = 3
                // Three placeholders: action, expiry cut-off and limit, bound in that order.
                _stmt.bindLong(_argIndex, limit.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "screenId")
                val _columnIndexOfScreenSetId: Int = getColumnIndexOrThrow(_stmt, "screen_set_id")
                val _columnIndexOfIsSeen: Int = getColumnIndexOrThrow(_stmt, "is_seen")
                val _columnIndexOfIsContentFetched: Int =
                    getColumnIndexOrThrow(_stmt, "is_content_fetched")
                val _columnIndexOfItemType: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_mpu_item_type_")
                val _columnIndexOfContentDirectives: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_mpu_content_directives")
                val _columnIndexOfItemType_1: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_banner_item_type_")
                val _columnIndexOfContentDirectives_1: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_banner_content_directives")
                val _columnIndexOfItemType_2: Int =
                    getColumnIndexOrThrow(_stmt, "layout_carousel_single_item_item_type_")
                val _columnIndexOfContentDirectives_2: Int =
                    getColumnIndexOrThrow(_stmt, "layout_carousel_single_item_content_directives")
                val _result: ArrayList<ScreenEntity> = arrayListOf<ScreenEntity>()
                while (_stmt.step()) {
                    val _item: ScreenEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpScreenSetId: Int
                    _tmpScreenSetId = _stmt.getLong(_columnIndexOfScreenSetId).toInt()
                    val _tmpIsSeen: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsSeen).toInt()
                    _tmpIsSeen = _tmp != 0
                    val _tmpIsContentFetched: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsContentFetched).toInt()
                    _tmpIsContentFetched = _tmp_1 != 0
                    val _tmpLayout: LayoutEntity
                    val _tmpDefaultLayout: DefaultLayoutEntity
                    val _tmpMpu: ScreenItemEntity
                    val _tmpItemType: LayoutItemTypeEntity
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfItemType)
                    _tmpItemType = _tmp_2.toLayoutItemTypeEntity()
                    val _tmpContentDirectives: List<String>
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfContentDirectives)
                    _tmpContentDirectives = __dBTypeConverters.toStringList(_tmp_3)
                    _tmpMpu = ScreenItemEntity(_tmpItemType, _tmpContentDirectives)
                    val _tmpBanner: ScreenItemEntity
                    val _tmpItemType_1: LayoutItemTypeEntity
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfItemType_1)
                    _tmpItemType_1 = _tmp_4.toLayoutItemTypeEntity()
                    val _tmpContentDirectives_1: List<String>
                    val _tmp_5: String
                    _tmp_5 = _stmt.getText(_columnIndexOfContentDirectives_1)
                    _tmpContentDirectives_1 = __dBTypeConverters.toStringList(_tmp_5)
                    _tmpBanner = ScreenItemEntity(_tmpItemType_1, _tmpContentDirectives_1)
                    _tmpDefaultLayout = DefaultLayoutEntity(_tmpMpu, _tmpBanner)
                    val _tmpCarouselLayout: CarouselLayoutEntity
                    val _tmpSingleItem: ScreenItemEntity
                    val _tmpItemType_2: LayoutItemTypeEntity
                    val _tmp_6: String
                    _tmp_6 = _stmt.getText(_columnIndexOfItemType_2)
                    _tmpItemType_2 = _tmp_6.toLayoutItemTypeEntity()
                    val _tmpContentDirectives_2: List<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfContentDirectives_2)
                    _tmpContentDirectives_2 = __dBTypeConverters.toStringList(_tmp_7)
                    _tmpSingleItem = ScreenItemEntity(_tmpItemType_2, _tmpContentDirectives_2)
                    _tmpCarouselLayout = CarouselLayoutEntity(_tmpSingleItem)
                    _tmpLayout = LayoutEntity(_tmpDefaultLayout, _tmpCarouselLayout)
                    _item = ScreenEntity(_tmpId, _tmpScreenSetId, _tmpLayout, _tmpIsSeen, _tmpIsContentFetched)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Counts the screens that `queryUnseenScreensByAction` would return without a limit: same
     * action, still valid at `expiry`, unseen and not fetched.
     */
    public override suspend fun countScreensByAction(action: UserActionEntity, expiry: Long): Int {
        val _sql: String = """
        SELECT COUNT(*) from screen 
        INNER JOIN screen_set ON screen_set_id = screen_set.id 
        and user_action = ? 
        and fetch_time_in_seconds + expiry_in_seconds >?
        and screen.is_seen = 0 and screen.is_content_fetched = 0""".trimIndent()
        return performSuspending(db = __db, isReadOnly = true, inTransaction = false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, action.toUserActionString())
                _argIndex = 2
                _stmt.bindLong(_argIndex, expiry)
                val _result: Int
                // `COUNT(*)` always yields one row. The `else` branch returns 0 only if `step`
                // finds no row at all, and an empty match still reads as 0 from that row.
                if (_stmt.step()) {
                    // The count is narrowed from `Long` to `Int`.
                    _result = _stmt.getLong(0).toInt()
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Finds unseen screens where any of the three item slots holds `layoutType`. There is no join,
     * expiry check or ordering, so row order is whatever SQLite returns.
     */
    public override suspend fun getScreensByLayoutType(layoutType: LayoutItemTypeEntity):
            ArrayList<ScreenEntity> {
        val _sql: String =
            """SELECT * from screen WHERE (layout_default_mpu_item_type_ = ? or
                                        layout_default_banner_item_type_ = ? or
                                        layout_carousel_single_item_item_type_ = ?)
                                        and screen.is_seen = 0""".trimIndent()
        return performSuspending(db = __db, isReadOnly = true, inTransaction = false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The same type name is bound to all three placeholders, one for each slot column
                // in the `OR` condition.
                _stmt.bindText(_argIndex, layoutType.layoutItemTypeToString())
                _argIndex = 2
                _stmt.bindText(_argIndex, layoutType.layoutItemTypeToString())
                _argIndex = 3
                _stmt.bindText(_argIndex, layoutType.layoutItemTypeToString())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "screenId")
                val _columnIndexOfScreenSetId: Int = getColumnIndexOrThrow(_stmt, "screen_set_id")
                val _columnIndexOfIsSeen: Int = getColumnIndexOrThrow(_stmt, "is_seen")
                val _columnIndexOfIsContentFetched: Int =
                    getColumnIndexOrThrow(_stmt, "is_content_fetched")
                val _columnIndexOfItemType: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_mpu_item_type_")
                val _columnIndexOfContentDirectives: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_mpu_content_directives")
                val _columnIndexOfItemType_1: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_banner_item_type_")
                val _columnIndexOfContentDirectives_1: Int =
                    getColumnIndexOrThrow(_stmt, "layout_default_banner_content_directives")
                val _columnIndexOfItemType_2: Int =
                    getColumnIndexOrThrow(_stmt, "layout_carousel_single_item_item_type_")
                val _columnIndexOfContentDirectives_2: Int =
                    getColumnIndexOrThrow(_stmt, "layout_carousel_single_item_content_directives")
                val _result: ArrayList<ScreenEntity> = arrayListOf<ScreenEntity>()
                // A screen that matches in more than one slot still appears once, because the
                // `WHERE` clause filters rows and does not join them.
                while (_stmt.step()) {
                    val _item: ScreenEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpScreenSetId: Int
                    _tmpScreenSetId = _stmt.getLong(_columnIndexOfScreenSetId).toInt()
                    val _tmpIsSeen: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsSeen).toInt()
                    _tmpIsSeen = _tmp != 0
                    val _tmpIsContentFetched: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsContentFetched).toInt()
                    _tmpIsContentFetched = _tmp_1 != 0
                    val _tmpLayout: LayoutEntity
                    val _tmpDefaultLayout: DefaultLayoutEntity
                    val _tmpMpu: ScreenItemEntity
                    val _tmpItemType: LayoutItemTypeEntity
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfItemType)
                    _tmpItemType = _tmp_2.toLayoutItemTypeEntity()
                    val _tmpContentDirectives: List<String>
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfContentDirectives)
                    _tmpContentDirectives = __dBTypeConverters.toStringList(_tmp_3)
                    _tmpMpu = ScreenItemEntity(_tmpItemType, _tmpContentDirectives)
                    val _tmpBanner: ScreenItemEntity
                    val _tmpItemType_1: LayoutItemTypeEntity
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfItemType_1)
                    _tmpItemType_1 = _tmp_4.toLayoutItemTypeEntity()
                    val _tmpContentDirectives_1: List<String>
                    val _tmp_5: String
                    _tmp_5 = _stmt.getText(_columnIndexOfContentDirectives_1)
                    _tmpContentDirectives_1 = __dBTypeConverters.toStringList(_tmp_5)
                    _tmpBanner = ScreenItemEntity(_tmpItemType_1, _tmpContentDirectives_1)
                    _tmpDefaultLayout = DefaultLayoutEntity(_tmpMpu, _tmpBanner)
                    val _tmpCarouselLayout: CarouselLayoutEntity
                    val _tmpSingleItem: ScreenItemEntity
                    val _tmpItemType_2: LayoutItemTypeEntity
                    val _tmp_6: String
                    _tmp_6 = _stmt.getText(_columnIndexOfItemType_2)
                    _tmpItemType_2 = _tmp_6.toLayoutItemTypeEntity()
                    val _tmpContentDirectives_2: List<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfContentDirectives_2)
                    _tmpContentDirectives_2 = __dBTypeConverters.toStringList(_tmp_7)
                    _tmpSingleItem = ScreenItemEntity(_tmpItemType_2, _tmpContentDirectives_2)
                    _tmpCarouselLayout = CarouselLayoutEntity(_tmpSingleItem)
                    _tmpLayout = LayoutEntity(_tmpDefaultLayout, _tmpCarouselLayout)
                    _item = ScreenEntity(_tmpId, _tmpScreenSetId, _tmpLayout, _tmpIsSeen, _tmpIsContentFetched)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes only the unseen screens of set `id`. Seen screens of that set and the set row itself
     * remain.
     */
    public override suspend fun deleteScreensBySetId(id: Long): Unit = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
    ) { _connection ->
        val _sql: String = "DELETE FROM screen WHERE screen_set_id = ? and screen.is_seen = 0"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, id)
            // One `step` executes the delete. No row count is read or returned.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Deletes every set that has no unseen screen left, including sets with no screens at all.
     * Screens are not touched by this statement.
     */
    public override suspend fun clearScreenSets(): Unit = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
    ) { _connection ->
        val _sql: String = "DELETE FROM screen_set where id not in (select screen_set_id from screen where is_seen =0)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Deletes the screens of sets that have no unseen screens and whose fetch time plus expiry is
     * below the integer computed from `julianday('now')`. The set rows themselves are kept, so
     * `clearScreenSets` can remove them afterwards.
     */
    public override suspend fun deleteOutdatedScreens(): Unit = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
    ) { _connection ->
        val _sql: String =
            "DELETE FROM screen where screen_set_id in(select id from screen_set where (id not in (select screen_set_id from screen where is_seen = 0) and fetch_time_in_seconds+expiry_in_seconds<(cast(((julianday('now') - 2440587.5)*86400*1000 /1000) as integer))))"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // The cut-off is computed inside SQLite at execution time, so no argument is bound.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Runs `DaoActionFunction` built with 2 inside a write transaction. The result is discarded as
     * `Unit`.
     */
    public override suspend fun deleteAllScreens(): Unit = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
        DaoActionFunction(2),
    ) as Unit

    /**
     * Runs the interface's own `deleteScreenSetAndScreens` inside one transaction, so all the
     * steps it takes commit together or roll back together.
     */
    public override suspend fun deleteScreenSetAndScreens() {
        return performInTransactionSuspending(__db) {
            super@ContentMixDao_Impl.deleteScreenSetAndScreens()
        }
    }

    /**
     * The interface's `saveScreenSetAndScreens` runs in one transaction. A failure on any item in
     * the list rolls back every item.
     */
    public override suspend fun saveScreenSetAndScreens(
        screenSetAndScreensEntity: List<ScreenSetAndScreensEntity>,
    ) {
        return performInTransactionSuspending(__db) {
            super@ContentMixDao_Impl.saveScreenSetAndScreens(screenSetAndScreensEntity)
        }
    }

    /**
     * Wraps the interface's `updateScreenSetAndScreens` for one set in a single transaction, so
     * the set and its screens change together.
     */
    public override suspend fun updateScreenSetAndScreens(
        screenSetAndScreensEntity: ScreenSetAndScreensEntity,
    ) {
        return performInTransactionSuspending(__db) {
            super@ContentMixDao_Impl.updateScreenSetAndScreens(screenSetAndScreensEntity)
        }
    }

    /**
     * Returns the set with this `id`, or null when no row matches. At most the first row is read.
     */
    public override suspend fun getScreenSetById(id: Int): ScreenSetEntity? {
        val _sql: String = "SELECT * FROM screen_set WHERE id =?"
        return performSuspending(db = __db, isReadOnly = true, inTransaction = false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUserAction: Int = getColumnIndexOrThrow(_stmt, "user_action")
                val _columnIndexOfExpiryInSeconds: Int =
                    getColumnIndexOrThrow(_stmt, "expiry_in_seconds")
                val _columnIndexOfFetchTimeInSeconds: Int =
                    getColumnIndexOrThrow(_stmt, "fetch_time_in_seconds")
                val _columnIndexOfIsSeen: Int = getColumnIndexOrThrow(_stmt, "is_seen")
                val _columnIndexOfSources: Int =
                    getColumnIndexOrThrow(_stmt, "ad_config_content_source_config")
                // With `id` as the key, at most one row is expected. Any further row is never
                // stepped to.
                val _result: ScreenSetEntity?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpUserAction: UserActionEntity
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfUserAction)
                    _tmpUserAction = _tmp.toUserActionEntity()
                    val _tmpExpiryInSeconds: Int
                    // The expiry is stored as an integer column and narrowed back to `Int`.
                    _tmpExpiryInSeconds = _stmt.getLong(_columnIndexOfExpiryInSeconds).toInt()
                    val _tmpFetchTimeInSeconds: Long
                    _tmpFetchTimeInSeconds = _stmt.getLong(_columnIndexOfFetchTimeInSeconds)
                    val _tmpIsSeen: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsSeen).toInt()
                    _tmpIsSeen = _tmp_1 != 0
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfSources)
                    // Parses the JSON written by the adapters. An empty string stored after a
                    // conversion failure reaches this converter as is.
                    val _tmpSources = __dBTypeConverters.toContentSourceConfigList(_tmp_2)
                    val _tmpAdConfig: AdConfigEntity = AdConfigEntity(_tmpSources)
                    // The constructor takes the ad config before fetch time and the seen flag,
                    // which is not the column order.
                    _result = ScreenSetEntity(_tmpId, _tmpUserAction, _tmpExpiryInSeconds, _tmpAdConfig,
                        _tmpFetchTimeInSeconds, _tmpIsSeen)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Swaps `old` for `new` in every item-type slot and returns the number of changed rows. For
     * example, a row with mpu BANNER, banner MPU and carousel BANNER, replacing BANNER with
     * DOUBLE_CARD, becomes DOUBLE_CARD, MPU, DOUBLE_CARD and counts as one row.
     */
    public override suspend fun replaceLayoutItemType(
        old: LayoutItemTypeEntity,
        new: LayoutItemTypeEntity,
    ): Int {
        // `?1` and `?2` are numbered parameters, so each value is bound once and reused in every
        // `CASE` and in the `WHERE`. The `CASE` leaves slots that do not hold `old` unchanged.
        val _sql: String =
            "UPDATE screen SET layout_default_mpu_item_type_ = CASE WHEN layout_default_mpu_item_type_ = ?1 THEN ?2 ELSE layout_default_mpu_item_type_ END, layout_default_banner_item_type_ = CASE WHEN layout_default_banner_item_type_ = ?1 THEN ?2 ELSE layout_default_banner_item_type_ END, layout_carousel_single_item_item_type_ = CASE WHEN layout_carousel_single_item_item_type_ = ?1 THEN ?2 ELSE layout_carousel_single_item_item_type_ END WHERE layout_default_mpu_item_type_ = ?1 or layout_default_banner_item_type_ = ?1 or layout_carousel_single_item_item_type_ = ?1"
        // Runs in a write transaction, so the update and the change count come from the same
        // connection.
        return performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, old.layoutItemTypeToString())
                _argIndex = 2
                _stmt.bindText(_argIndex, new.layoutItemTypeToString())
                _stmt.step()
                // Counts rows changed by the last statement on this connection, not slots, so a
                // row with two replaced slots still counts once.
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The interface's `updateScreenAndScreenSet` runs inside one transaction, so its separate
     * writes cannot be seen half done.
     */
    public override suspend fun updateScreenAndScreenSet(screen: ScreenEntity) {
        return performInTransactionSuspending(__db) {
            super@ContentMixDao_Impl.updateScreenAndScreenSet(screen)
        }
    }

    /**
     * Looks up a set row whose `id` equals the given argument and returns it with all its screens,
     * or null when no set row matches.
     */
    public override suspend fun getScreenSetAndScreensByScreenId(screenId: Int):
            ScreenSetAndScreensEntity? {
        val _sql: String = "SELECT * from screen_set WHERE id=?"
        return performSuspending(db = __db, isReadOnly = true, inTransaction = false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, screenId.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUserAction: Int = getColumnIndexOrThrow(_stmt, "user_action")
                val _columnIndexOfExpiryInSeconds: Int =
                    getColumnIndexOrThrow(_stmt, "expiry_in_seconds")
                val _columnIndexOfFetchTimeInSeconds: Int =
                    getColumnIndexOrThrow(_stmt, "fetch_time_in_seconds")
                val _columnIndexOfIsSeen: Int = getColumnIndexOrThrow(_stmt, "is_seen")
                val _columnIndexOfSources: Int =
                    getColumnIndexOrThrow(_stmt, "ad_config_content_source_config")
                // Maps set id to that set's screen list. `LongSparseArray` keys by primitive
                // `long` without boxing.
                val _collectionScreens: LongSparseArray<ArrayList<ScreenEntity>> =
                    LongSparseArray<ArrayList<ScreenEntity>>()
                // First pass: collect every set id returned, with one empty list each. A repeated
                // id keeps its first list.
                while (_stmt.step()) {
                    val _key: Long
                    _key = _stmt.getLong(_columnIndexOfId)
                    if (!_collectionScreens.containsKey(_key)) {
                        _collectionScreens.put(_key, arrayListOf<ScreenEntity>())
                    }
                }
                // `reset` rewinds the statement so it can be stepped again from the first row. The
                // bound id stays in place.
                _stmt.reset()
                // Loads the screens into the lists before the second pass, so the set built below
                // already has its screens.
                loadScreensForSets(_connection, _collectionScreens)
                // Second pass: only the first row is turned into the result.
                val _result: ScreenSetAndScreensEntity?
                if (_stmt.step()) {
                    val _tmpScreenSet: ScreenSetEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpUserAction: UserActionEntity
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfUserAction)
                    _tmpUserAction = _tmp.toUserActionEntity()
                    val _tmpExpiryInSeconds: Int
                    _tmpExpiryInSeconds = _stmt.getLong(_columnIndexOfExpiryInSeconds).toInt()
                    val _tmpFetchTimeInSeconds: Long
                    _tmpFetchTimeInSeconds = _stmt.getLong(_columnIndexOfFetchTimeInSeconds)
                    val _tmpIsSeen: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsSeen).toInt()
                    _tmpIsSeen = _tmp_1 != 0
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfSources)
                    val _tmpSources = __dBTypeConverters.toContentSourceConfigList(_tmp_2)
                    val _tmpAdConfig: AdConfigEntity = AdConfigEntity(_tmpSources)
                    _tmpScreenSet = ScreenSetEntity(_tmpId, _tmpUserAction, _tmpExpiryInSeconds,
                        _tmpAdConfig, _tmpFetchTimeInSeconds, _tmpIsSeen)
                    val _tmpScreensCollection_1: ArrayList<ScreenEntity>
                    val _key_1: Long
                    _key_1 = _stmt.getLong(_columnIndexOfId)
                    // The key was put into the map during the first pass, so `checkNotNull` only
                    // guards the map lookup. A set with no screens gets an empty list.
                    _tmpScreensCollection_1 = checkNotNull(_collectionScreens.get(_key_1))
                    _result = ScreenSetAndScreensEntity(_tmpScreenSet, _tmpScreensCollection_1)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    // Fills each screen set's list with its screens, querying in chunks of at most 999 keys.
    private fun loadScreensForSets(
        _connection: SQLiteConnection,
        _map: LongSparseArray<ArrayList<ScreenEntity>>,
    ) {
        // An empty map runs no query. This also stops the recursion when a chunk ends up empty.
        if (_map.isEmpty()) return
        // More than 999 keys are split into chunks of 999 and one remainder. For example, 2500
        // keys run as 999, 999 and 502, each through the single-query path below.
        if (_map.size() > 999) {
            val _tmpInnerMap: LongSparseArray<ArrayList<ScreenEntity>> =
                LongSparseArray<ArrayList<ScreenEntity>>(999)
            var _tmpIndex: Int = 0
            var _mapIndex: Int = 0
            val _limit: Int = _map.size()
            while (_mapIndex < _limit) {
                // The chunk map holds the same list objects as `_map`, so screens added during a
                // chunk land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
                _mapIndex++
                _tmpIndex++
                if (_tmpIndex == 999) {
                    // A chunk of exactly 999 keys takes the single-query branch, because the size
                    // check above is strictly greater-than.
                    loadScreensForSets(_connection, _tmpInnerMap)
                    // Clearing removes only the chunk map's entries. The lists already filled stay
                    // in `_map`.
                    _tmpInnerMap.clear()
                    _tmpIndex = 0
                }
            }
            // Loads the remainder chunk. This is skipped when the key count is an exact multiple
            // of 999.
            if (_tmpIndex > 0) {
                loadScreensForSets(_connection, _tmpInnerMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The explicit column list fixes each column's position, which the hard-coded indexes
        // below rely on.
        _stringBuilder.append("SELECT `screenId`,`screen_set_id`,`is_seen`,`is_content_fetched`,`layout_default_mpu_item_type_`,`layout_default_mpu_content_directives`,`layout_default_banner_item_type_`,`layout_default_banner_content_directives`,`layout_carousel_single_item_item_type_`,`layout_carousel_single_item_content_directives` FROM `screen` WHERE `screen_set_id` IN (")
        val _inputSize: Int = _map.size()
        // `appendPlaceholders` adds one `?` per key, comma-separated, inside the `IN (...)`.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (i in 0 until _map.size()) {
            // Keys are bound in map order, one per placeholder, starting at index 1.
            _stmt.bindLong(_argIndex, _map.keyAt(i))
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "screen_set_id")
            // `getColumnIndex` returns -1 when the column is absent. The method then returns and
            // leaves every list as it was.
            if (_itemKeyIndex == -1) {
                return
            }
            // Indexes 0 to 9 match the order of the `SELECT` list above. Changing that list means
            // renumbering these.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfScreenSetId: Int = 1
            val _columnIndexOfIsSeen: Int = 2
            val _columnIndexOfIsContentFetched: Int = 3
            val _columnIndexOfItemType: Int = 4
            val _columnIndexOfContentDirectives: Int = 5
            val _columnIndexOfItemType_1: Int = 6
            val _columnIndexOfContentDirectives_1: Int = 7
            val _columnIndexOfItemType_2: Int = 8
            val _columnIndexOfContentDirectives_2: Int = 9
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                // Only screens whose set id is in the map are kept. A row with any other key is
                // skipped.
                val _tmpRelation: ArrayList<ScreenEntity>? = _map.get(_tmpKey)
                if (_tmpRelation != null) {
                    val _item_1: ScreenEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpScreenSetId: Int
                    _tmpScreenSetId = _stmt.getLong(_columnIndexOfScreenSetId).toInt()
                    val _tmpIsSeen: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsSeen).toInt()
                    _tmpIsSeen = _tmp != 0
                    val _tmpIsContentFetched: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsContentFetched).toInt()
                    _tmpIsContentFetched = _tmp_1 != 0
                    val _tmpLayout: LayoutEntity
                    val _tmpDefaultLayout: DefaultLayoutEntity
                    val _tmpMpu: ScreenItemEntity
                    val _tmpItemType: LayoutItemTypeEntity
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfItemType)
                    _tmpItemType = _tmp_2.toLayoutItemTypeEntity()
                    val _tmpContentDirectives: List<String>
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfContentDirectives)
                    _tmpContentDirectives = __dBTypeConverters.toStringList(_tmp_3)
                    _tmpMpu = ScreenItemEntity(_tmpItemType, _tmpContentDirectives)
                    val _tmpBanner: ScreenItemEntity
                    val _tmpItemType_1: LayoutItemTypeEntity
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfItemType_1)
                    _tmpItemType_1 = _tmp_4.toLayoutItemTypeEntity()
                    val _tmpContentDirectives_1: List<String>
                    val _tmp_5: String
                    _tmp_5 = _stmt.getText(_columnIndexOfContentDirectives_1)
                    _tmpContentDirectives_1 = __dBTypeConverters.toStringList(_tmp_5)
                    _tmpBanner = ScreenItemEntity(_tmpItemType_1, _tmpContentDirectives_1)
                    _tmpDefaultLayout = DefaultLayoutEntity(_tmpMpu, _tmpBanner)
                    val _tmpCarouselLayout: CarouselLayoutEntity
                    val _tmpSingleItem: ScreenItemEntity
                    val _tmpItemType_2: LayoutItemTypeEntity
                    val _tmp_6: String
                    _tmp_6 = _stmt.getText(_columnIndexOfItemType_2)
                    _tmpItemType_2 = _tmp_6.toLayoutItemTypeEntity()
                    val _tmpContentDirectives_2: List<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfContentDirectives_2)
                    _tmpContentDirectives_2 = __dBTypeConverters.toStringList(_tmp_7)
                    _tmpSingleItem = ScreenItemEntity(_tmpItemType_2, _tmpContentDirectives_2)
                    _tmpCarouselLayout = CarouselLayoutEntity(_tmpSingleItem)
                    _tmpLayout = LayoutEntity(_tmpDefaultLayout, _tmpCarouselLayout)
                    _item_1 = ScreenEntity(_tmpId, _tmpScreenSetId, _tmpLayout, _tmpIsSeen, _tmpIsContentFetched)
                    // Adds the screen to the list shared with the caller's map. Screens from one
                    // query are appended in the order SQLite returns them.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Exposes the enum-to-name conversion used for the `user_action` column, with the same
     * exact-name output.
     */
    fun userActionToString(value: UserActionEntity): String = value.toUserActionString()

    /**
     * An exhaustive `when` over the enum: adding a constant breaks compilation here until a name
     * is given. That name must also be added to `toUserActionEntity`.
     */
    private fun UserActionEntity.toUserActionString(): String = when(this) {
        UserActionEntity.INVALID -> "INVALID"
        UserActionEntity.PRE_CLICK -> "PRE_CLICK"
        UserActionEntity.POST_CLICK -> "POST_CLICK"
    }

    /**
     * Names must match the strings in `toLayoutItemTypeEntity` exactly, or stored rows will fail
     * to read back.
     */
    private fun LayoutItemTypeEntity.layoutItemTypeToString(): String = when(this) {
        LayoutItemTypeEntity.MPU -> "MPU"
        LayoutItemTypeEntity.BANNER -> "BANNER"
        LayoutItemTypeEntity.INVALID -> "INVALID"
        LayoutItemTypeEntity.CUSTOM_BANNER -> "CUSTOM_BANNER"
        LayoutItemTypeEntity.DOUBLE_CARD -> "DOUBLE_CARD"
    }

    /**
     * The reverse mapping. Any stored text outside these three names throws
     * `IllegalArgumentException` and fails the whole query reading it.
     */
    private fun String.toUserActionEntity(): UserActionEntity {
        return when (this) {
            "INVALID" ->  {
                UserActionEntity.INVALID
            }
            "PRE_CLICK" ->  {
                UserActionEntity.PRE_CLICK
            }
            "POST_CLICK" ->  {
                UserActionEntity.POST_CLICK
            }
            else ->
            throw IllegalArgumentException("Can't convert value to enum, unknown value: " + this)
        }
    }

    /**
     * Accepts only the five exact names written by `layoutItemTypeToString`. Case or spelling
     * differences throw.
     */
    private fun String.toLayoutItemTypeEntity(): LayoutItemTypeEntity {
        return when (this) {
            "MPU" ->  {
                LayoutItemTypeEntity.MPU
            }
            "BANNER" ->  {
                LayoutItemTypeEntity.BANNER
            }
            "INVALID" ->  {
                LayoutItemTypeEntity.INVALID
            }
            "CUSTOM_BANNER" ->  {
                LayoutItemTypeEntity.CUSTOM_BANNER
            }
            "DOUBLE_CARD" ->  {
                LayoutItemTypeEntity.DOUBLE_CARD
            }
            else ->
            throw IllegalArgumentException("Can't convert value to enum, unknown value: " + this)
        }
    }

    /**
     * Has no members. It only gives the class a companion object.
     */
    internal companion object
}
