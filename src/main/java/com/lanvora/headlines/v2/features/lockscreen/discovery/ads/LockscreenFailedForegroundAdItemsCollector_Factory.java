/*
 * Dagger factory for LockscreenFailedForegroundAdItemsCollector with no inputs. InstanceHolder
 * lazily holds the single factory object, and get() creates a separate collector every time, so
 * callers needing one shared collector cannot rely on this factory.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockscreenFailedForegroundAdItemsCollector_Factory implements Factory<LockscreenFailedForegroundAdItemsCollector> {

    public static final class InstanceHolder {
        static final LockscreenFailedForegroundAdItemsCollector_Factory INSTANCE = new LockscreenFailedForegroundAdItemsCollector_Factory();
    }

    @Override
    public LockscreenFailedForegroundAdItemsCollector get() {
        return new LockscreenFailedForegroundAdItemsCollector();
    }
}
