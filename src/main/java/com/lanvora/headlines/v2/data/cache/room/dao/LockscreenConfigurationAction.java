/*
 * Routes a read of the lockscreen configuration on LockscreenConfigurationDao_Impl, passing the
 * given SQLiteConnection to one of two query methods.
 */
package com.lanvora.headlines.v2.data.cache.room.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class LockscreenConfigurationAction implements Function1 {
    public final int index;
    public final LockscreenConfigurationDao_Impl dao;

    public LockscreenConfigurationAction(LockscreenConfigurationDao_Impl dao, int index) {
        this.index = index;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object conn) {
        // Index 0 runs queryConfiguration and any other index runs queryConfigurationForFlow; the
        // query result is returned unchanged.
        switch (index) {
            case 0:
                return dao.queryConfiguration((SQLiteConnection) conn);
            default:
                return dao.queryConfigurationForFlow((SQLiteConnection) conn);
        }
    }
}
