/*
 * Dagger factory that builds a new InAppReviewRepository on every get call from a remote config
 * and a cache session data source, each pulled from one of the two providers given to the
 * constructor.
 */
package com.lanvora.headlines.v2.features.inappreview.model.repository;

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppReviewRepository_Factory implements Factory<InAppReviewRepository> {
    private Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;
    private Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider;

    /**
     * Takes the remote-config provider first and the session provider second, the reverse of the
     * field order, so callers must pass them in this order.
     */
    public InAppReviewRepository_Factory(Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider,
            Provider<CacheSessionDataSource> cacheSessionDataSourceProvider) {
        this.headlinesRemoteConfigProvider = headlinesRemoteConfigProvider;
        this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    }

    @Override
    public final InAppReviewRepository get() {
        HeadlinesRemoteConfig headlinesRemoteConfig = this.headlinesRemoteConfigProvider.get();
        CacheSessionDataSource cacheSessionDataSource = this.cacheSessionDataSourceProvider.get();
        return new InAppReviewRepository(headlinesRemoteConfig, cacheSessionDataSource);
    }
}
