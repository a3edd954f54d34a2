/*
 * Dagger factory for LockscreenBackgroundFeedAdConfigHolder, whose constructor takes no
 * dependencies. InstanceHolder keeps one shared factory, while get() builds a new holder on each
 * call, so this factory alone shares no holders.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockscreenBackgroundFeedAdConfigHolder_Factory implements Factory<LockscreenBackgroundFeedAdConfigHolder> {

    public static final class InstanceHolder {
        static final LockscreenBackgroundFeedAdConfigHolder_Factory INSTANCE = new LockscreenBackgroundFeedAdConfigHolder_Factory();
    }

    @Override
    public LockscreenBackgroundFeedAdConfigHolder get() {
        return new LockscreenBackgroundFeedAdConfigHolder();
    }
}
