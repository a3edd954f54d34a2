/*
 * Keeps a context and hands out a preference store fetched only on the first getPrefs call.
 */
package com.valsaro.dm.ms.internal.eapaka;

import android.content.Context;

import com.valsaro.dm.ms.internal.pref.SecurePreferenceStore;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EapHelper {

    public EapHelper(final Context context) {
        super();

        this.context = context;
        // The default Kotlin lazy is synchronized, so concurrent first calls still fetch the store
        // once.
        this.lazyManager = LazyKt.lazy(() -> SecurePreferenceStore.Companion.getInstance(context));
    }

    public final Context context;

    public final Lazy lazyManager;

    public SecurePreferenceStore getPrefs() {
        return (SecurePreferenceStore) lazyManager.getValue();
    }
}
