/*
 * Dagger provision factory for LockscreenForegroundFeedAdConfigHolder. The module supplies nothing
 * to the value, and a new holder is built on every get() call.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.di.modules;

import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenForegroundFeedAdConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockscreenFeedModule_ProvideLockscreenForegroundFeedAdConfigHolderFactory implements Factory<LockscreenForegroundFeedAdConfigHolder> {
    private LockscreenFeedModule module;

    @Override
    public LockscreenForegroundFeedAdConfigHolder get() {
        // getClass() on a null module throws NullPointerException, so an unset module fails here
        // before any holder is created.
        this.module.getClass();
        return new LockscreenForegroundFeedAdConfigHolder();
    }
}
