package com.lanvora.headlines.v2.data.cache.room.dao;

import androidx.sqlite.SQLiteConnection;

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity;

import kotlin.jvm.functions.Function1;

/**
 * Performs one write of a single screen set row on the connection passed to invoke.
 */
public final class ScreenSetEntityAction implements Function1 {
    public final int index;
    public final ContentMixDao_Impl dao;
    public final ScreenSetEntity entity;

    public ScreenSetEntityAction(ContentMixDao_Impl dao, ScreenSetEntity entity, int i) {
        this.index = i;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object conn) {
        // 0 inserts, 1 updates, and any other index, negative included, deletes.
        switch (index) {
            case 0:
                return ContentMixDao_Impl.insertScreenSetRow(dao, entity, (SQLiteConnection) conn);
            case 1:
                return ContentMixDao_Impl.updateScreenSetRow(dao, entity, (SQLiteConnection) conn);
            default:
                return ContentMixDao_Impl.deleteScreenSetRow(dao, entity, (SQLiteConnection) conn);
        }
    }
}
