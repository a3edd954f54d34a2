/*
 * Stores and reads category feed items in the category_feed_modular_items table through Room.
 * Adapter objects hold the SQL for insert, delete and update and bind an entity's fields to it;
 * itemType is written as the text name of its ContentItemType and mapped back by the same names
 * when rows are read. getItemsForCategory reads all rows for one categoryId, and replaceAllItems
 * writes a list through the insert adapter.
 */
package com.lanvora.headlines.v2.data.cache.room.dao.modular

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.entities.modular.ContentItemType
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.CategoryFeedModularItemEntity

class CategoryFeedModularItemsDao_Impl(db: RoomDatabase) : CategoryFeedModularItemsDao {
    /**
     * Database that the query and the write in this class run against via performSuspending.
     */
    private val __db: RoomDatabase = db

    private val __insertAdapterOfCategoryFeedModularItemEntity: EntityInsertAdapter<CategoryFeedModularItemEntity> =
        object : EntityInsertAdapter<CategoryFeedModularItemEntity>() {
            override fun createQuery(): String {
                // OR REPLACE means an item whose id already exists overwrites the stored row
                // instead of failing.
                return "INSERT OR REPLACE INTO `category_feed_modular_items` (`id`,`categoryId`,`itemType`,`serializedContentItem`) VALUES (?,?,?,?)"
            }

            override fun bind(statement: SQLiteStatement, entity: CategoryFeedModularItemEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.categoryId)
                // Exhaustive when: a new ContentItemType constant must get a name here, in the
                // update adapter and in the read mapping in getItemsForCategory, or rows written
                // by one path will not read back.
                val _tmp = when (entity.itemType) {
                    ContentItemType.BackendContentItem -> "BackendContentItem"
                    ContentItemType.FrontendAdItem -> "FrontendAdItem"
                }
                statement.bindText(3, _tmp)
                statement.bindBlob(4, entity.serializedContentItem)
            }
        }

    private val __deleteAdapterOfCategoryFeedModularItemEntity: EntityDeleteOrUpdateAdapter<CategoryFeedModularItemEntity> =
        object : EntityDeleteOrUpdateAdapter<CategoryFeedModularItemEntity>() {
            override fun createQuery(): String {
                // Matches on id alone, so only the entity's id is bound.
                return "DELETE FROM `category_feed_modular_items` WHERE `id` = ?"
            }

            override fun bind(statement: SQLiteStatement, entity: CategoryFeedModularItemEntity) {
                statement.bindText(1, entity.id)
            }
        }

    private val __updateAdapterOfCategoryFeedModularItemEntity: EntityDeleteOrUpdateAdapter<CategoryFeedModularItemEntity> =
        object : EntityDeleteOrUpdateAdapter<CategoryFeedModularItemEntity>() {
            override fun createQuery(): String {
                // OR ABORT undoes this statement on a constraint failure; the fifth placeholder is
                // the WHERE clause, bound to the same id as the first, so the key itself is never
                // changed.
                return "UPDATE OR ABORT `category_feed_modular_items` SET `id` = ?,`categoryId` = ?,`itemType` = ?,`serializedContentItem` = ? WHERE `id` = ?"
            }

            override fun bind(statement: SQLiteStatement, entity: CategoryFeedModularItemEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.categoryId)
                val _tmp = when (entity.itemType) {
                    ContentItemType.BackendContentItem -> "BackendContentItem"
                    ContentItemType.FrontendAdItem -> "FrontendAdItem"
                }
                statement.bindText(3, _tmp)
                statement.bindBlob(4, entity.serializedContentItem)
                statement.bindText(5, entity.id)
            }
        }

    override suspend fun getItemsForCategory(categoryId: String): List<CategoryFeedModularItemEntity> {
        val _sql = "SELECT * FROM category_feed_modular_items where categoryId =?"
        // Runs as a read-only call outside a transaction, per performSuspending's flags.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, categoryId)
                // Indices are looked up once before the loop; a missing column throws before any
                // row is read.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCategoryId = getColumnIndexOrThrow(_stmt, "categoryId")
                val _columnIndexOfItemType = getColumnIndexOrThrow(_stmt, "itemType")
                val _columnIndexOfSerializedContentItem = getColumnIndexOrThrow(_stmt, "serializedContentItem")
                val _result = ArrayList<CategoryFeedModularItemEntity>()
                while (_stmt.step()) {
                    val _value = _stmt.getText(_columnIndexOfItemType)
                    // Any stored text other than the two names throws, failing the whole read
                    // rather than skipping the row.
                    val _itemType = when (_value) {
                        "BackendContentItem" -> ContentItemType.BackendContentItem
                        "FrontendAdItem" -> ContentItemType.FrontendAdItem
                        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
                    }
                    val _item = CategoryFeedModularItemEntity(
                        _stmt.getText(_columnIndexOfId),
                        _stmt.getText(_columnIndexOfCategoryId),
                        _itemType,
                        _stmt.getBlob(_columnIndexOfSerializedContentItem)
                    )
                    _result.add(_item)
                }
                // Empty list when no row has this categoryId.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAllItems(items: ArrayList<CategoryFeedModularItemEntity>) {
        // Writes inside a transaction; with INSERT OR REPLACE, items with existing ids overwrite
        // their rows while rows whose ids are not in the list remain.
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfCategoryFeedModularItemEntity.insert(_connection, items)
        }
    }

    companion object
}
