/*
 * Builds the landing screen model from a cached landing page configuration, refreshing that cache
 * from a remote source. Successful network responses are converted to an entity and saved first.
 * Callers then get the model by reading the cache back through mapFromCache. mapFromCache combines
 * the cached page with the cached lockscreen configuration, the app version name, the lockscreen
 * preference and the remote-config flag for personalised topics. Only the flow path has a last
 * resort: when the cache is still empty after a save, it returns a fixed three-item model built
 * from string resources.
 */
package com.lanvora.headlines.v2.features.landing.model.repository

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.CacheNetworkResultFlowRepository
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.landing.R
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.model.models.ListItemModel
import com.lanvora.headlines.v2.features.landing.model.models.TextAnimationModel
import com.lanvora.headlines.v2.features.landing.model.repository.configuration.toLandingPageEntity

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

/**
 * cacheSessionDataSource is passed only to the superclass and is not kept as a field here.
 */
class AppLandingRepository(
    private val stringResolver: StringResolver,
    private val appInfoUtil: AppInfoUtil,
    cacheSessionDataSource: CacheSessionDataSource,
    private val settingsPreferences: CacheSettingsPreferencesDataSource,
    private val cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    private val cacheLandingPageConfigurationDataSource: CacheLandingPageConfigurationDataSource,
    private val remoteLandingPageConfigurationDataSource: RemoteLandingPageConfigurationDataSource,
    private val headlinesRemoteConfig: HeadlinesRemoteConfig,
) : CacheNetworkResultFlowRepository<Unit, AppLandingModel>(
    cacheSessionDataSource,
) {
    /**
     * Cache first: a non-null cached model becomes Success without a network call. Only an empty
     * cache falls through to getDomainResult, which can return Failure.
     */
    suspend fun getCachedOrRemoteDomainResult(): DomainResult<AppLandingModel?> {
        return mapFromCache()
            ?.let { DomainResult.Success(it) }
            ?: getDomainResult()
    }

    /**
     * On success the response is saved and then re-read, so the result carries the same locally
     * merged values as the cached path. The Success can still hold null if mapFromCache finds no
     * page after the save.
     */
    suspend fun getDomainResult(): DomainResult<AppLandingModel?> {
        when (val remoteResponse = fetchFromNetwork(remoteLandingPageConfigurationDataSource, Unit)) {
            is NetworkResult.Success -> {
                remoteResponse.value
                    .toLandingPageEntity()
                    .let {
                        cacheLandingPageConfigurationDataSource.saveLandingPageEntity(it)
                    }
            }
            is NetworkResult.Failure -> {
                // Logged at debug level with the throwable attached.
                Timber.d(
                    remoteResponse.error.error,
                    "Error fetching remote landing page configuration"
                )
                // Nothing is written on failure, so any earlier cached configuration stays
                // available to later cache reads.
                val error = DomainResultFailureReason.InternalError(remoteResponse.error.error)
                return DomainResult.Failure(error)
            }
        }

        return DomainResult.Success(mapFromCache())
    }

    /**
     * The three lambdas are, in order, a cache read, the remote fetch with a Unit request, and a
     * step that saves the response and maps the cache.
     */
    fun getDomainResultFlow() = cacheNetworkResultFlow(
        { mapFromCache() },
        { fetchFromNetwork(remoteLandingPageConfigurationDataSource, Unit) },
        {
            it.toLandingPageEntity().let {
                cacheLandingPageConfigurationDataSource.saveLandingPageEntity(it)
            }
            // If the read-back after saving still finds no landing page entity, the fixed fallback
            // model is used, so this step never yields null.
            mapFromCache() ?: fallBackAppLandingModel()
        }
    )

    /**
     * Always lists the topics entry, unlike mapFromCache, which drops it when personalised topics
     * are off. The local headerTitle holds the description string and goes into title, while the
     * version name fills headerTitle. This matches the field use in mapFromCache.
     */
    private suspend fun fallBackAppLandingModel(): AppLandingModel {
        val lockscreenConfig = cacheLockscreenConfigurationDataSource.getLockscreenConfiguration()
        val versionName = appInfoUtil.getVersionName()
        val headerTitle = stringResolver.getString(R.string.app_landing_description)
        val listItems = listOf(
            ListItemModel(
                id = "",
                title = stringResolver.getString(R.string.app_landing_button_goto, appInfoUtil.getVersionName()),
                imageUrl = "",
                description = "",
                subtitle = "",
                action = ItemAction.ACTION_LOCKSCREEN,
                imageResId = R.drawable.image_action_go_to_phone
            ),
            ListItemModel(
                id = "",
                title = stringResolver.getString(R.string.app_landing_customize_your_topics),
                imageUrl = "",
                description = stringResolver.getString(R.string.app_landing_pick_your_favorite_topics),
                subtitle = "",
                action = ItemAction.ACTION_TOPICS,
                imageResId = R.drawable.ic_accessibility
            ),
            ListItemModel(
                id = "",
                title = stringResolver.getString(R.string.app_landing_settings),
                imageUrl = "",
                description = stringResolver.getString(R.string.app_landing_manage_preferences),
                subtitle = "",
                action = ItemAction.ACTION_SETTINGS,
                imageResId = R.drawable.ic_settings
            )
        )
        // Read at call time, so the model reflects the preference only as of this call;
        // getLockscreenEnabledFlow gives later changes.
        val isLockscreenEnabled = settingsPreferences.isLockscreenEnabled()
        return AppLandingModel(
            headerTitle = versionName,
            title = headerTitle,
            description = "",
            listItems = listItems,
            footerText = "",
            buttonText = "",
            disclaimer = "",
            textAnimationModel = null,
            isLockscreenEnabled = isLockscreenEnabled,
            isLockscreenHardDisabled = lockscreenConfig?.hardDisabled ?: false,
            hardDisableDescription = lockscreenConfig?.hardDisableDescription ?: ""
        )
    }

    /**
     * Pass-through to the preferences source, kept separate from the model so the switch can
     * update without rebuilding the landing model.
     */
    fun getLockscreenEnabledFlow(): Flow<Boolean> = settingsPreferences.isLockscreenEnabledFlow()

    fun setLockscreenEnabled(enabled: Boolean) = settingsPreferences.setLockscreenEnabled(enabled)

    /**
     * Returns null only when no landing page entity is cached. A missing lockscreen configuration
     * instead defaults to not hard-disabled with an empty description.
     */
    suspend fun mapFromCache(): AppLandingModel? {
        val landingPage = cacheLandingPageConfigurationDataSource.getLandingPageEntity()
        // Read before the null check, so it runs even when there is no page to map.
        val lockscreenConfig = cacheLockscreenConfigurationDataSource.getLockscreenConfiguration()
        return landingPage?.let {
            val headerTitle = appInfoUtil.getVersionName()
            val isLockscreenEnabled = settingsPreferences.isLockscreenEnabled()
            // Example: with the flag false, cached actions [LOCKSCREEN, TOPICS, SETTINGS] become
            // [LOCKSCREEN, SETTINGS]. With it true, all three pass.
            val isPersonaliseTopicsEnabled = headlinesRemoteConfig.isEnablePersonaliseTopics()
            AppLandingModel(
                headerTitle = headerTitle,
                title = it.headerDescription,
                description = it.footerDescription,
                imageUrl = it.welcomeImageUrl,
                videoUrl = it.videoUrl,
                topAnimationUrl = it.backgroundAnimationUrl,
                bottomAnimationUrl = it.foregroundAnimationUrl,
                listItems = it.listItems.orEmpty()
                    // The topics entry is only shown when personalised topics are enabled
                    .filter { item ->
                        isPersonaliseTopicsEnabled ||
                            item.action != ItemActionEntity.ACTION_TOPICS
                    }
                    .map { item ->
                        ListItemModel(
                            id = item.id,
                            title = item.title,
                            imageUrl = item.imageUrl,
                            description = item.description,
                            subtitle = item.subtitle,
                            action = when (item.action) {
                                // Each recognised entity action maps to its model action. Any
                                // other value becomes ACTION_UNKNOWN rather than being dropped.
                                // imageResId is fixed at 0 for cached items, unlike the drawables
                                // set in the fallback.
                                ItemActionEntity.ACTION_LOCKSCREEN -> ItemAction.ACTION_LOCKSCREEN
                                ItemActionEntity.ACTION_TOPICS -> ItemAction.ACTION_TOPICS
                                ItemActionEntity.ACTION_SETTINGS -> ItemAction.ACTION_SETTINGS
                                else -> ItemAction.ACTION_UNKNOWN
                            },
                            imageResId = 0
                        )
                    },
                footerText = it.footerDescription,
                buttonText = "",
                disclaimer = "",
                textAnimationModel = TextAnimationModel(
                    text = it.textAnimation?.text ?: "",
                    animation = it.textAnimation?.url ?: ""
                ),
                isLockscreenEnabled = isLockscreenEnabled,
                isLockscreenHardDisabled = lockscreenConfig?.hardDisabled ?: false,
                hardDisableDescription = lockscreenConfig?.hardDisableDescription ?: ""
            )
        }
    }
}
