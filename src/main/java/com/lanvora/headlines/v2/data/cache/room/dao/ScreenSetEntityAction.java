/*
 * Runs one insert, update or delete of a ScreenSetEntity through ContentMixDao_Impl on a given
 * SQLiteConnection, chosen by the index passed to the constructor.
 */
package com.lanvora.headlines.v2.data.cache.room.dao;

import androidx.sqlite.SQLiteConnection;

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenSetEntityAction implements Function1 {
    public final int index;
    public final ContentMixDao_Impl dao;
    public final ScreenSetEntity entity;

    public ScreenSetEntityAction(ContentMixDao_Impl dao, ScreenSetEntity entity, int index) {
        this.index = index;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object conn) {
        switch (index) {
            case 0:
                // Only the insert returns data: the new row id from insertAndReturnId, returned as
                // an Object.
                return dao.__insertAdapterOfScreenSetEntity.insertAndReturnId((SQLiteConnection) conn, entity);
            case 1:
                dao.__updateAdapterOfScreenSetEntity.handle((SQLiteConnection) conn, entity);
                return Unit.INSTANCE;
            // Index 2, and any value other than 0 or 1, deletes the entity.
            default:
                dao.__deleteAdapterOfScreenSetEntity.handle((SQLiteConnection) conn, entity);
                return Unit.INSTANCE;
        }
    }
}
