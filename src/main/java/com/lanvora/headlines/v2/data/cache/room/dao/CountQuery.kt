/*
 * Counts rows in the content cache with one of three prepared SQLite queries, chosen by the
 * variant, on a connection passed in at call time. An instance carries the DAO, an enum value and
 * a time in seconds. Invoking it casts these to the types its branch needs, binds the enum's
 * string form and the time, reads the single count column and closes the statement. It is a
 * function object, so a caller hands it to whatever runs it against a database connection.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity

/**
 * Counts rows on a connection; [variant] picks the query: 0 and 1 count unseen content items
 * of a layout type, any other value counts unfetched screens for a user action.
 */
class CountQuery(
    val dao: Any,
    val itemType: Enum<*>,
    val timeInSeconds: Long,
    val variant: Int,
) : (Any?) -> Any? {
    /**
     * Returns the count as an Int, or 0 if the query yields no row; a DAO, enum or connection of
     * the wrong type for the branch throws on its cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            // Counts unseen items whose fetch time plus expiry is still after the given time: an
            // item fetched at 1000 with expiry 300 is counted for time 1200 (1300 > 1200) but not
            // for time 1300.
            0 -> {
                val contentItemsDao = dao as ContentItemsDao_Impl
                val layoutType = itemType as LayoutItemTypeEntity
                val connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement =
                    connection.prepare(
                        "\n        SELECT COUNT(id) FROM content_items where layout_item_type=? \n        and is_seen = 0 and fetch_time_in_seconds + expiry_in_seconds >?",
                    )
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, contentItemsDao.layoutItemTypeToString(layoutType))
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, timeInSeconds)
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Int
                        // The count comes back as a Long and is narrowed with toInt, so a count
                        // beyond Int.MAX_VALUE would wrap.
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Ignores expiry and counts unseen items whose fetch time is strictly after the given
            // time.
            1 -> {
                val contentItemsDao = dao as ContentItemsDao_Impl
                val layoutType = itemType as LayoutItemTypeEntity
                val connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement =
                    connection.prepare(
                        "\n        SELECT COUNT(id) FROM content_items where layout_item_type=? \n        and is_seen = 0 and fetch_time_in_seconds  > ?",
                    )
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, contentItemsDao.layoutItemTypeToString(layoutType))
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, timeInSeconds)
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Counts screens whose content is not yet fetched, whose screen set matches the
                // user action, and whose fetch time plus expiry is after the given time; all the
                // filters sit in the join condition, which for an inner join keeps the same rows
                // as a WHERE clause would.
                val contentMixDao = dao as ContentMixDao_Impl
                val userAction = itemType as UserActionEntity
                val connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement =
                    connection.prepare(
                        "\n        SELECT COUNT(screenId) from screen \n        INNER JOIN screen_set ON screen_set_id = screen_set.id\n        and user_action =?\n        and fetch_time_in_seconds + expiry_in_seconds >?\n        and screen.is_content_fetched = 0 \n        ",
                    )
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, contentMixDao.userActionToString(userAction))
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, timeInSeconds)
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    _result
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    _stmt.close()
                }
            }
        }
    }
}
