/*
 * Persists lockscreen modular items in the lockscreen_modular_items table and reads them back.
 * Each item's category and more button are flattened into prefixed columns, and its content list
 * and color lists are stored as text. Three statement adapters, built in the constructor, bind an
 * entity's fields to positional placeholders: one for insert-or-replace, one for delete by id and
 * one for update by id. Every public operation runs on the shared RoomDatabase through
 * performSuspending or performInTransactionSuspending. Enum values travel as their constant names
 * through paired enumToString and stringToEnum helpers, and reading reverses the write mapping
 * column by column, so both sides must change together.
 */
package com.lanvora.headlines.v2.data.cache.room.dao.modular

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.gson.reflect.TypeToken
import com.lanvora.headlines.v2.data.cache.room.dao.DaoActionFunction
import com.lanvora.headlines.v2.core.extensions.EMPTY
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.modular.CategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.LockscreenModularNavActionEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.ModularContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.MoreButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.lockscreen.LockscreenModularItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.lockscreen.LockscreenModularLayoutTypeEntity
import java.lang.reflect.Type

/**
 * Implements LockscreenModularItemsDao over one RoomDatabase; an instance keeps no row state, only
 * the converter and the query adapters.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class LockscreenModularItemsDao_Impl(
    private val __db: RoomDatabase,
) : LockscreenModularItemsDao {
    /**
     * One converter instance serves every adapter and getAllItems. It is ready before the init
     * block runs because Kotlin runs property initializers and init blocks in declaration order.
     */
    private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

    /**
     * The adapters are declared without initializers and assigned once in init, so each one exists
     * before any DAO method can be called.
     */
    private val __insertAdapterOfLockscreenModularItemEntity: EntityInsertAdapter<LockscreenModularItemEntity>

    private val __deleteAdapterOfLockscreenModularItemEntity: EntityDeleteOrUpdateAdapter<LockscreenModularItemEntity>

    private val __updateAdapterOfLockscreenModularItemEntity: EntityDeleteOrUpdateAdapter<LockscreenModularItemEntity>
    init {
        this.__insertAdapterOfLockscreenModularItemEntity = object : EntityInsertAdapter<LockscreenModularItemEntity>() {
            // Placeholder positions follow the column list: ?1 is id, ?3 is modular_item_ and ?12
            // is more_button_nav_action_url. Adding or reordering a column means changing both
            // this SQL and every bind index below. OR REPLACE deletes a conflicting row and writes
            // the new one instead of failing.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `lockscreen_modular_items` (`id`,`layout_type`,`modular_item_`,`gradient_color_`,`category_id`,`category_name`,`category_iconUrl`,`more_button_label`,`more_button_iconUrl`,`more_button_gradientColors`,`more_button_nav_action`,`more_button_nav_action_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: LockscreenModularItemEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, __LockscreenModularLayoutTypeEntity_enumToString(entity.layoutType))
                // The list is serialized to JSON only when it is present; a null list leaves _tmp
                // null and falls into the branch below.
                var _tmp: String? = entity.modularItemList?.let { __dBTypeConverters.jsonConverter.toJson(it) }
                if (_tmp == null) {
                    // Serialization failed or there was no list: store an empty string
                    DBTypeConverters.reportConversionFailure("List<ModularContentItemEntity>", "String")
                    _tmp = String.EMPTY
                }
                statement.bindText(3, _tmp)
                // Colors are stored as one string built by the shared converter, and getAllItems
                // turns it back with fromStringToColorList.
                val _tmp_1 = __dBTypeConverters.fromColorListToString(entity.gradientColors)
                statement.bindText(4, _tmp_1)
                // Category and moreButton are non-null and spread over columns 5 to 12 rather than
                // serialized, so each field is read back from its own column.
                val _tmp_2 = entity.category
                statement.bindText(5, _tmp_2.id)
                statement.bindText(6, _tmp_2.name)
                statement.bindText(7, _tmp_2.iconUrl)
                val _tmp_3 = entity.moreButton
                statement.bindText(8, _tmp_3.label)
                statement.bindText(9, _tmp_3.iconUrl)
                val _tmp_4 = __dBTypeConverters.fromColorListToString(_tmp_3.gradientColors)
                statement.bindText(10, _tmp_4)
                statement.bindText(11, __LockscreenModularNavActionEntity_enumToString(_tmp_3.navAction))
                val _tmp_5 = _tmp_3.navActionUrl
                // navActionUrl is the only nullable column. For example, a more button with
                // NAVIGATION_DEFAULT and no URL writes "NAVIGATION_DEFAULT" at 11 and SQL NULL at
                // 12.
                if (_tmp_5 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmp_5)
                }
            }
        }
        this.__deleteAdapterOfLockscreenModularItemEntity = object : EntityDeleteOrUpdateAdapter<LockscreenModularItemEntity>() {
            // Only the id is bound, so deleting an entity removes the row with that id whatever
            // its other fields hold.
            protected override fun createQuery(): String = "DELETE FROM `lockscreen_modular_items` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: LockscreenModularItemEntity) {
                statement.bindText(1, entity.id)
            }
        }
        this.__updateAdapterOfLockscreenModularItemEntity = object : EntityDeleteOrUpdateAdapter<LockscreenModularItemEntity>() {
            // UPDATE OR ABORT makes a constraint conflict fail the statement rather than overwrite
            // another row, and unlike the insert it never creates a missing row.
            protected override fun createQuery(): String = "UPDATE OR ABORT `lockscreen_modular_items` SET `id` = ?,`layout_type` = ?,`modular_item_` = ?,`gradient_color_` = ?,`category_id` = ?,`category_name` = ?,`category_iconUrl` = ?,`more_button_label` = ?,`more_button_iconUrl` = ?,`more_button_gradientColors` = ?,`more_button_nav_action` = ?,`more_button_nav_action_url` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: LockscreenModularItemEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, __LockscreenModularLayoutTypeEntity_enumToString(entity.layoutType))
                var _tmp: String? = entity.modularItemList?.let { __dBTypeConverters.jsonConverter.toJson(it) }
                if (_tmp == null) {
                    // Serialization failed or there was no list: store an empty string
                    DBTypeConverters.reportConversionFailure("List<ModularContentItemEntity>", "String")
                    _tmp = String.EMPTY
                }
                statement.bindText(3, _tmp)
                val _tmp_1 = __dBTypeConverters.fromColorListToString(entity.gradientColors)
                statement.bindText(4, _tmp_1)
                val _tmp_2 = entity.category
                statement.bindText(5, _tmp_2.id)
                statement.bindText(6, _tmp_2.name)
                statement.bindText(7, _tmp_2.iconUrl)
                val _tmp_3 = entity.moreButton
                statement.bindText(8, _tmp_3.label)
                statement.bindText(9, _tmp_3.iconUrl)
                val _tmp_4 = __dBTypeConverters.fromColorListToString(_tmp_3.gradientColors)
                statement.bindText(10, _tmp_4)
                statement.bindText(11, __LockscreenModularNavActionEntity_enumToString(_tmp_3.navAction))
                val _tmp_5 = _tmp_3.navActionUrl
                if (_tmp_5 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmp_5)
                }
                // The WHERE clause reuses the entity's own id, so an update can only rewrite the
                // row that already has that id; it cannot move a row to a new id.
                statement.bindText(13, entity.id)
            }
        }
    }

    // Runs the interface's default implementation inside a single transaction
    public override suspend fun replaceAndSaveModularItems(lockscreenModularItemEntityList: ArrayList<LockscreenModularItemEntity>): Unit = performInTransactionSuspending(__db) {
        // Whatever the interface's body does runs inside the one transaction, so an exception
        // thrown from it rolls back its earlier writes instead of leaving a partly replaced table.
        super.replaceAndSaveModularItems(lockscreenModularItemEntityList)
    }

    /**
     * The flags are read-only false and in-transaction true, so the whole list is written in one
     * transaction; if one row fails, none of the list is kept.
     */
    public override suspend fun insertItems(items: List<LockscreenModularItemEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        insertEntities(_connection, items)
    }

    /**
     * An explicit when is used rather than name(). Because the when is an expression over the
     * enum, adding a constant stops compilation until a mapping is added here and in the reverse
     * function.
     */
    private fun __LockscreenModularLayoutTypeEntity_enumToString(entity: LockscreenModularLayoutTypeEntity): String = when (entity) {
        LockscreenModularLayoutTypeEntity.LAYOUT_TYPE_UNSPECIFIED -> "LAYOUT_TYPE_UNSPECIFIED"
        LockscreenModularLayoutTypeEntity.LAYOUT_TYPE_SINGLE_CARD -> "LAYOUT_TYPE_SINGLE_CARD"
        LockscreenModularLayoutTypeEntity.LAYOUT_TYPE_DOUBLE_CARD -> "LAYOUT_TYPE_DOUBLE_CARD"
        LockscreenModularLayoutTypeEntity.LAYOUT_TYPE_TRIPLE_CARD -> "LAYOUT_TYPE_TRIPLE_CARD"
    }

    /**
     * Navigation actions use the same scheme; these strings must match
     * __LockscreenModularNavActionEntity_stringToEnum exactly, or stored rows cannot be read.
     */
    private fun __LockscreenModularNavActionEntity_enumToString(entity: LockscreenModularNavActionEntity): String = when (entity) {
        LockscreenModularNavActionEntity.NAVIGATION_UNSPECIFIED -> "NAVIGATION_UNSPECIFIED"
        LockscreenModularNavActionEntity.NAVIGATION_DEFAULT -> "NAVIGATION_DEFAULT"
        LockscreenModularNavActionEntity.NAVIGATION_WEB_VIEW -> "NAVIGATION_WEB_VIEW"
        LockscreenModularNavActionEntity.NAVIGATION_PLUS_ONE_SCREEN -> "NAVIGATION_PLUS_ONE_SCREEN"
    }

    public override suspend fun deleteAll() {
        // Runs the DaoActionFunction built with 8 as a write inside a transaction; the statement
        // it executes is defined by that function, not here.
        performSuspending(__db, false, true, DaoActionFunction(8))
    }

    /**
     * Reads with read-only true and no transaction. Rows come back in the order SQLite yields,
     * since the query has no ORDER BY, and an empty table gives an empty ArrayList.
     */
    public override suspend fun getAllItems(): ArrayList<LockscreenModularItemEntity> = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT * from lockscreen_modular_items"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Column positions are looked up by name once, before stepping. getColumnIndexOrThrow
            // fails at once if the table lacks an expected column, so the schema and these names
            // must stay in sync.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfLayoutType: Int = getColumnIndexOrThrow(_stmt, "layout_type")
            val _columnIndexOfModularItemList: Int = getColumnIndexOrThrow(_stmt, "modular_item_")
            val _columnIndexOfGradientColors: Int = getColumnIndexOrThrow(_stmt, "gradient_color_")
            val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category_id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "category_name")
            val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "category_iconUrl")
            val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "more_button_label")
            val _columnIndexOfIconUrl_1: Int = getColumnIndexOrThrow(_stmt, "more_button_iconUrl")
            val _columnIndexOfGradientColors_1: Int = getColumnIndexOrThrow(_stmt, "more_button_gradientColors")
            val _columnIndexOfNavAction: Int = getColumnIndexOrThrow(_stmt, "more_button_nav_action")
            val _columnIndexOfNavActionUrl: Int = getColumnIndexOrThrow(_stmt, "more_button_nav_action_url")
            val _result: ArrayList<LockscreenModularItemEntity> = ArrayList()
            // Each step() moves to the next row; it returns false after the last row and ends the
            // loop.
            while (_stmt.step()) {
                val _item: LockscreenModularItemEntity
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpLayoutType: LockscreenModularLayoutTypeEntity
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfLayoutType)
                _tmpLayoutType = __LockscreenModularLayoutTypeEntity_stringToEnum(_tmp)
                val _tmpModularItemList: List<ModularContentItemEntity>
                val _tmp_1: String?
                _tmp_1 = _stmt.getText(_columnIndexOfModularItemList)
                val _tmp_2: List<ModularContentItemEntity>?
                if (_tmp_1 == null) {
                    _tmp_2 = null
                } else {
                    val _tmpConverter = __dBTypeConverters.jsonConverter
                    // The anonymous TypeToken subclass keeps the full
                    // List<ModularContentItemEntity> type at runtime, which erasure would
                    // otherwise lose, so the converter can build typed elements.
                    val _tmpType: Type = object : TypeToken<List<ModularContentItemEntity>>() {
                    }.type
                    _tmp_2 = _tmpConverter.fromJson<List<ModularContentItemEntity>>(_tmp_1, _tmpType)
                }
                // A null parse result is reported and replaced by an empty list, so a returned
                // entity never carries a null content list.
                _tmpModularItemList = _tmp_2 ?: run {
                    DBTypeConverters.reportConversionFailure("String", "List<ModularContentItemEntity>")
                    emptyList()
                }
                val _tmp_3: String
                _tmp_3 = _stmt.getText(_columnIndexOfGradientColors)
                val _tmpGradientColors = __dBTypeConverters.fromStringToColorList(_tmp_3)
                val _tmpCategory: CategoryEntity
                val _tmpId_1: String
                _tmpId_1 = _stmt.getText(_columnIndexOfCategory)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpIconUrl: String
                _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
                // Rebuilds the embedded category from columns category_id, category_name and
                // category_iconUrl, mirroring bind positions 5 to 7.
                _tmpCategory = CategoryEntity(id = _tmpId_1, name = _tmpName, iconUrl = _tmpIconUrl)
                val _tmpMoreButton: MoreButtonEntity
                val _tmpLabel: String
                _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                val _tmpIconUrl_1: String
                _tmpIconUrl_1 = _stmt.getText(_columnIndexOfIconUrl_1)
                val _tmp_4: String
                _tmp_4 = _stmt.getText(_columnIndexOfGradientColors_1)
                val _tmpGradientColors_1 = __dBTypeConverters.fromStringToColorList(_tmp_4)
                val _tmpNavAction: LockscreenModularNavActionEntity
                val _tmp_5: String
                _tmp_5 = _stmt.getText(_columnIndexOfNavAction)
                // An unrecognized stored string throws here, which aborts the whole read, not just
                // this row.
                _tmpNavAction = __LockscreenModularNavActionEntity_stringToEnum(_tmp_5)
                val _tmpNavActionUrl: String?
                if (_stmt.isNull(_columnIndexOfNavActionUrl)) {
                    _tmpNavActionUrl = null
                } else {
                    _tmpNavActionUrl = _stmt.getText(_columnIndexOfNavActionUrl)
                }
                _tmpMoreButton = MoreButtonEntity(label = _tmpLabel, iconUrl = _tmpIconUrl_1, gradientColors = _tmpGradientColors_1,
                    navAction = _tmpNavAction, navActionUrl = _tmpNavActionUrl)
                _item = LockscreenModularItemEntity(id = _tmpId, layoutType = _tmpLayoutType, modularItemList =
                    _tmpModularItemList, gradientColors = _tmpGradientColors, category = _tmpCategory, moreButton =
                    _tmpMoreButton)
                _result.add(_item)
            }
            _result
        } finally {
            // Closing in finally releases the prepared statement even when a column lookup or an
            // enum conversion throws.
            _stmt.close()
        }
    }

    /**
     * Reverses the layout enumToString mapping. For example, "LAYOUT_TYPE_DOUBLE_CARD" gives
     * LAYOUT_TYPE_DOUBLE_CARD, while any string not listed throws IllegalArgumentException.
     */
    private fun __LockscreenModularLayoutTypeEntity_stringToEnum(value: String): LockscreenModularLayoutTypeEntity = when (value) {
        "LAYOUT_TYPE_UNSPECIFIED" -> LockscreenModularLayoutTypeEntity.LAYOUT_TYPE_UNSPECIFIED
        "LAYOUT_TYPE_SINGLE_CARD" -> LockscreenModularLayoutTypeEntity.LAYOUT_TYPE_SINGLE_CARD
        "LAYOUT_TYPE_DOUBLE_CARD" -> LockscreenModularLayoutTypeEntity.LAYOUT_TYPE_DOUBLE_CARD
        "LAYOUT_TYPE_TRIPLE_CARD" -> LockscreenModularLayoutTypeEntity.LAYOUT_TYPE_TRIPLE_CARD
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }

    /**
     * The branch order differs from the writer's, but matching is by exact string, so the order
     * has no effect on the result.
     */
    private fun __LockscreenModularNavActionEntity_stringToEnum(value: String): LockscreenModularNavActionEntity = when (value) {
        "NAVIGATION_UNSPECIFIED" -> LockscreenModularNavActionEntity.NAVIGATION_UNSPECIFIED
        "NAVIGATION_DEFAULT" -> LockscreenModularNavActionEntity.NAVIGATION_DEFAULT
        "NAVIGATION_PLUS_ONE_SCREEN" -> LockscreenModularNavActionEntity.NAVIGATION_PLUS_ONE_SCREEN
        "NAVIGATION_WEB_VIEW" -> LockscreenModularNavActionEntity.NAVIGATION_WEB_VIEW
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }

    /**
     * Must run on a connection already opened by performSuspending. The adapter binds and executes
     * the OR REPLACE insert once for each item in the list.
     */
    private fun insertEntities(_connection: SQLiteConnection, items: List<LockscreenModularItemEntity>) {
        __insertAdapterOfLockscreenModularItemEntity.insert(_connection, items)
    }

    public companion object
}
