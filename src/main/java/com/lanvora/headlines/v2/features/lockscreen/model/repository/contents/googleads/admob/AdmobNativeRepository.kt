package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob

import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeRepository
import javax.inject.Inject

/** AdMob native ads fetched ahead for the lock screen. */
class AdmobNativeRepository @Inject constructor(
    lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    remoteNativeDataSource: RemoteNativeDataSource,
    cacheNativeDataSource: CacheNativeDataSource,
    cacheSessionDataSource: CacheSessionDataSource,
) : GoogleNativeRepository(
    GoogleNativeAdType.ADMOB, FrontendSourceModel.NativeAdmob,
    lockscreenConfigurationRepository, remoteNativeDataSource, cacheNativeDataSource, cacheSessionDataSource,
)
