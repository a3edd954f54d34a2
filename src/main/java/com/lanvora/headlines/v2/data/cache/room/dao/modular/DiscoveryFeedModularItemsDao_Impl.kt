/*
 * Implements DiscoveryFeedModularItemsDao over discovery_feed_modular_items. Each item is stored
 * as its id, its FeedItemType as the constant's name, and its serialized content as a blob. Both
 * insert methods share one INSERT OR REPLACE adapter and run as writes in a transaction. getAll
 * maps every row back and fails on an unrecognised type name.
 */
package com.lanvora.headlines.v2.data.cache.room.dao.modular

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.dao.DaoActionFunction
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.DiscoveryFeedModularItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.FeedItemType

class DiscoveryFeedModularItemsDao_Impl(db: RoomDatabase) : DiscoveryFeedModularItemsDao {
    private val __db: RoomDatabase = db

    private val __insertAdapterOfDiscoveryFeedModularItemEntity: EntityInsertAdapter<DiscoveryFeedModularItemEntity> =
        object : EntityInsertAdapter<DiscoveryFeedModularItemEntity>() {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `discovery_feed_modular_items` (`id`,`itemType`,`serializedContentItem`) VALUES (?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: DiscoveryFeedModularItemEntity) {
                statement.bindText(1, entity.id)
                // The when must cover every FeedItemType constant, so adding a constant fails to
                // compile until it gets a string here and a matching branch in getAll.
                val _tmp = when (entity.itemType) {
                    FeedItemType.ModularContentItem -> "ModularContentItem"
                    FeedItemType.ModularContentGroup -> "ModularContentGroup"
                }
                statement.bindText(2, _tmp)
                statement.bindBlob(3, entity.serializedContentItem)
            }
        }

    /**
     * Delegates to DaoActionFunction(7), run as a write in a transaction.
     */
    override suspend fun deleteAll() {
        performSuspending(__db, false, true, DaoActionFunction(7))
    }

    /**
     * Same write path as insert: each item is bound and executed in turn, and an item with a
     * conflicting id replaces the stored row.
     */
    override suspend fun insertAll(items: ArrayList<DiscoveryFeedModularItemEntity>) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfDiscoveryFeedModularItemEntity.insert(_connection, items)
        }
    }

    override suspend fun insert(items: List<DiscoveryFeedModularItemEntity>) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfDiscoveryFeedModularItemEntity.insert(_connection, items)
        }
    }

    // Read-only and outside a transaction; rows come back in insertion (rowid) order.
    override suspend fun getAll(): List<DiscoveryFeedModularItemEntity> = performSuspending(__db, true, false) { _connection ->
        _connection.prepare("SELECT * FROM discovery_feed_modular_items").use { _stmt ->
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfItemType = getColumnIndexOrThrow(_stmt, "itemType")
            val _columnIndexOfSerializedContentItem = getColumnIndexOrThrow(_stmt, "serializedContentItem")
            val _result = ArrayList<DiscoveryFeedModularItemEntity>()
            while (_stmt.step()) {
                val _value = _stmt.getText(_columnIndexOfItemType)
                // The stored string is mapped back by exact name, so "ModularContentGroup" gives
                // FeedItemType.ModularContentGroup. Any other text throws and aborts the whole
                // read, not just that row.
                val _itemType = when (_value) {
                    "ModularContentItem" -> FeedItemType.ModularContentItem
                    "ModularContentGroup" -> FeedItemType.ModularContentGroup
                    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
                }
                _result.add(DiscoveryFeedModularItemEntity(_stmt.getText(_columnIndexOfId), _itemType,
                    _stmt.getBlob(_columnIndexOfSerializedContentItem)))
            }
            _result
        }
    }

    // Runs the interface's default implementation inside a single transaction.
    override suspend fun replaceAndSaveModularItems(items: List<DiscoveryFeedModularItemEntity>) {
        // If the inherited body throws, the transaction is not committed, so the table keeps its
        // state from before the call.
        performInTransactionSuspending(__db) {
            super.replaceAndSaveModularItems(items)
        }
    }

    companion object
}
