package com.valsaro.dm.ms.internal.eapaka;

import android.content.Context;

import app.deferred.SwitchingThunk;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EapHelper {

    /**
     * lazyManager runs its initializer on first value access, not during construction.
     */
    public EapHelper(final Context context) {
        super();

        this.context = context;
        this.lazyManager = LazyKt.lazy(new SwitchingThunk(this, 0));
    }

    public final Context context;

    public final Lazy lazyManager;
}
