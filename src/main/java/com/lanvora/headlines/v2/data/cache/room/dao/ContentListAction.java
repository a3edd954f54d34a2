/*
 * Wraps a bulk write of a list of screen entities on ContentMixDao_Impl as a function that takes
 * an SQLiteConnection.
 */
package com.lanvora.headlines.v2.data.cache.room.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentListAction implements Function1 {
    public final int index;
    public final ContentMixDao_Impl dao;
    public final List items;

    public ContentListAction(ContentMixDao_Impl dao, List items, int index) {
        this.index = index;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object conn) {
        // Index 0 updates every item through the update adapter, and any other index inserts them;
        // both branches return Unit because the function must return a value.
        switch (index) {
            case 0:
                dao.__updateAdapterOfScreenEntity.handleMultiple((SQLiteConnection) conn, items);
                return Unit.INSTANCE;
            default:
                dao.__insertAdapterOfScreenEntity.insert((SQLiteConnection) conn, items);
                return Unit.INSTANCE;
        }
    }
}
