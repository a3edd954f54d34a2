/*
 * Dagger factory that creates a new AppLandingRepository on each get call from eight providers: a
 * string resolver, an app info utility, cache sources for session, settings preferences,
 * lockscreen configuration and landing-page configuration, a remote landing-page configuration
 * source and the remote config. The constructor only stores the providers, so no dependency is
 * fetched until get runs. get asks each provider once, in constructor order, and passes the
 * results positionally to the repository.
 */
package com.lanvora.headlines.v2.features.landing.model.repository;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLandingRepository_Factory implements Factory<AppLandingRepository> {
    /**
     * Fields are sorted by name, not by argument order; only the constructor and get fix the order
     * that matters.
     */
    private Provider<AppInfoUtil> appInfoUtilProvider;
    private Provider<CacheLandingPageConfigurationDataSource> cacheLandingPageConfigurationDataSourceProvider;
    private Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider;
    private Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;
    private Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider;
    private Provider<RemoteLandingPageConfigurationDataSource> remoteLandingPageConfigurationDataSourceProvider;
    /**
     * Holds the CacheSettingsPreferencesDataSource provider, named after the constructor parameter
     * rather than after its type.
     */
    private Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider;
    private Provider<StringResolver> stringResolverProvider;

    /**
     * Each provider is stored as given and none is called here, so building the factory does no
     * work and a failing dependency only surfaces when get runs.
     */
    public AppLandingRepository_Factory(Provider<StringResolver> stringResolverProvider, Provider<AppInfoUtil> appInfoUtilProvider, Provider<CacheSessionDataSource> cacheSessionDataSourceProvider, Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider, Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider, Provider<CacheLandingPageConfigurationDataSource> cacheLandingPageConfigurationDataSourceProvider, Provider<RemoteLandingPageConfigurationDataSource> remoteLandingPageConfigurationDataSourceProvider, Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider) {
        this.stringResolverProvider = stringResolverProvider;
        this.appInfoUtilProvider = appInfoUtilProvider;
        this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
        this.settingsPreferencesProvider = settingsPreferencesProvider;
        this.cacheLockscreenConfigurationDataSourceProvider = cacheLockscreenConfigurationDataSourceProvider;
        this.cacheLandingPageConfigurationDataSourceProvider = cacheLandingPageConfigurationDataSourceProvider;
        this.remoteLandingPageConfigurationDataSourceProvider = remoteLandingPageConfigurationDataSourceProvider;
        this.headlinesRemoteConfigProvider = headlinesRemoteConfigProvider;
    }

    @Override
    public final AppLandingRepository get() {
        StringResolver stringResolver = this.stringResolverProvider.get();
        AppInfoUtil appInfoUtil = this.appInfoUtilProvider.get();
        CacheSessionDataSource cacheSessionDataSource = this.cacheSessionDataSourceProvider.get();
        CacheSettingsPreferencesDataSource cacheSettingsPreferencesDataSource = this.settingsPreferencesProvider.get();
        CacheLockscreenConfigurationDataSource cacheLockscreenConfigurationDataSource = this.cacheLockscreenConfigurationDataSourceProvider.get();
        CacheLandingPageConfigurationDataSource cacheLandingPageConfigurationDataSource = this.cacheLandingPageConfigurationDataSourceProvider.get();
        RemoteLandingPageConfigurationDataSource remoteLandingPageConfigurationDataSource = this.remoteLandingPageConfigurationDataSourceProvider.get();
        HeadlinesRemoteConfig headlinesRemoteConfig = this.headlinesRemoteConfigProvider.get();
        // Arguments go in positionally, string resolver first and remote config last, so any
        // change to the repository's parameter list must be mirrored here and in this factory's
        // constructor.
        return new AppLandingRepository(stringResolver, appInfoUtil, cacheSessionDataSource, cacheSettingsPreferencesDataSource, cacheLockscreenConfigurationDataSource, cacheLandingPageConfigurationDataSource, remoteLandingPageConfigurationDataSource, headlinesRemoteConfig);
    }
}
