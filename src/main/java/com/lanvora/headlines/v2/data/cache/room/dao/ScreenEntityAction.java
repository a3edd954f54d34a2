/*
 * Applies a single ScreenEntity change through ContentMixDao_Impl's adapters on a supplied
 * SQLiteConnection, with both the entity and the operation fixed at construction.
 */
package com.lanvora.headlines.v2.data.cache.room.dao;

import androidx.sqlite.SQLiteConnection;

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenEntityAction implements Function1 {

    public final int index;
    public final ContentMixDao_Impl dao;
    public final ScreenEntity entity;

    public ScreenEntityAction(ContentMixDao_Impl dao, ScreenEntity entity, int index) {
        this.index = index;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object conn) {
        // Index 0 updates the entity, and any other value deletes it, so an index other than 0
        // turns an intended update into a delete. Both branches return Unit.
        switch (index) {
            case 0:
                dao.__updateAdapterOfScreenEntity.handle((SQLiteConnection) conn, entity);
                return Unit.INSTANCE;
            default:
                ScreenEntity entity = this.entity;
                dao.__deleteAdapterOfScreenEntity.handle((SQLiteConnection) conn, entity);
                return Unit.INSTANCE;
        }
    }
}
