/*
 * Answers whether the lockscreen should be blurred, using the cached configuration and the
 * device's Android version, and exposes a remote config flag.
 */
package com.lanvora.headlines.v2.domain.model.repository.modular

import android.os.Build
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig

class ModularRepository(
    private val cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    private val androidVersionUtil: AndroidVersionUtil,
    private val headlinesRemoteConfig: HeadlinesRemoteConfig,
) {
    /**
     * False when no configuration is cached; otherwise true only if blur is enabled and the device
     * runs Android 12 (API S) or later.
     */
    suspend fun shouldApplyBlur(): Boolean =
        cacheLockscreenConfigurationDataSource.getLockscreenConfiguration()?.let { config ->
            config.isBlurEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        } ?: false

    fun isBlurEnabledRemotely() = headlinesRemoteConfig.isEnablePersonaliseTopics()
}
