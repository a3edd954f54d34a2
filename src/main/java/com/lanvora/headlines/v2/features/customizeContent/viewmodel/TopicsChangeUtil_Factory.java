/*
 * Dagger factory that builds a TopicsChangeUtil, which needs no dependencies.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopicsChangeUtil_Factory implements Factory<TopicsChangeUtil> {
  @Override
  public final TopicsChangeUtil get() {
    // Returns a fresh TopicsChangeUtil on every call; it never hands back a cached one.
    return new TopicsChangeUtil();
  }

  public static final class InstanceHolder {

    /**
     * Created once, on first use of InstanceHolder, and shared by all callers.
     */
    static final TopicsChangeUtil_Factory INSTANCE = new TopicsChangeUtil_Factory();
  }
}
