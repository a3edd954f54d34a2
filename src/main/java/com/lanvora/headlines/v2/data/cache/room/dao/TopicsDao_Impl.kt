/*
 * Implements TopicsDao over a Room database. Insert writes a list of topics through a prepared
 * insert adapter inside a write transaction. The read runs DaoActionFunction(6) in read-only mode
 * and casts its list back. The constructor stores the database and builds adapters for insert,
 * delete and update, each pairing an SQL string with a binder for TopicEntity fields.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class TopicsDao_Impl(
    __db: RoomDatabase,
) : TopicsDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfTopicEntity: EntityInsertAdapter<TopicEntity>

    private val __deleteAdapterOfTopicEntity: EntityDeleteOrUpdateAdapter<TopicEntity>

    private val __updateAdapterOfTopicEntity: EntityDeleteOrUpdateAdapter<TopicEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfTopicEntity =
            object : EntityInsertAdapter<TopicEntity>() {
                // OR REPLACE means a topic whose id already exists overwrites the stored row
                // instead of failing.
                override fun createQuery(): String = "INSERT OR REPLACE INTO `topics` (`id`,`name`,`icon`,`is_selected`) VALUES (?,?,?,?)"

                override fun bind(
                    statement: SQLiteStatement,
                    entity: TopicEntity,
                ) {
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.name)
                    statement.bindText(3, entity.icon)
                    // The Boolean is stored as 1 or 0, which the read in DaoActionFunction turns
                    // back into a Boolean with a nonzero check.
                    val _tmp: Int = if (entity.isSelected) 1 else 0
                    statement.bindLong(4, _tmp.toLong())
                }
            }
        this.__deleteAdapterOfTopicEntity =
            object : EntityDeleteOrUpdateAdapter<TopicEntity>() {
                override fun createQuery(): String = "DELETE FROM `topics` WHERE `id` = ?"

                override fun bind(
                    statement: SQLiteStatement,
                    entity: TopicEntity,
                ) {
                    statement.bindText(1, entity.id)
                }
            }
        this.__updateAdapterOfTopicEntity =
            object : EntityDeleteOrUpdateAdapter<TopicEntity>() {
                override fun createQuery(): String =
                    "UPDATE OR REPLACE `topics` SET `id` = ?,`name` = ?,`icon` = ?,`is_selected` = ? WHERE `id` = ?"

                override fun bind(
                    statement: SQLiteStatement,
                    entity: TopicEntity,
                ) {
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.name)
                    statement.bindText(3, entity.icon)
                    val _tmp: Int = if (entity.isSelected) 1 else 0
                    statement.bindLong(4, _tmp.toLong())
                    // The id is bound twice: as the new value, and in slot 5 as the WHERE key that
                    // selects the row.
                    statement.bindText(5, entity.id)
                }
            }
    }

    public override suspend fun insertTopics(topicList: ArrayList<TopicEntity>) {
        // The arguments are the database, read-only false and in-transaction true, so the whole
        // list is written inside one write transaction.
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfTopicEntity.insert(_connection, topicList)
        }
    }

    public override suspend fun getAllTopics(): ArrayList<TopicEntity> {
        // The cast is unchecked; DaoActionFunction(6) builds an ArrayList of TopicEntity and runs
        // read-only without a transaction.
        return performSuspending(__db, true, false, DaoActionFunction(6)) as ArrayList<TopicEntity>
    }

    public companion object
}
