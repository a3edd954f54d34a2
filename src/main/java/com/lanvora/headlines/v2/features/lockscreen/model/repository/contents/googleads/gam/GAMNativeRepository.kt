package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam

import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeRepository
import javax.inject.Inject

/** Google Ad Manager native ads fetched ahead for the lock screen. */
class GAMNativeRepository @Inject constructor(
    lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    remoteNativeDataSource: RemoteNativeDataSource,
    cacheNativeDataSource: CacheNativeDataSource,
    cacheSessionDataSource: CacheSessionDataSource,
) : GoogleNativeRepository(
    GoogleNativeAdType.GAM, FrontendSourceModel.NativeGAM,
    lockscreenConfigurationRepository, remoteNativeDataSource, cacheNativeDataSource, cacheSessionDataSource,
)
