/*
 * Reloads or resets the lockscreen content cache and reports whether enough content is stored.
 * reloadCache first checks onboarding and a non-blocking mutex. It then loads a config and
 * refreshes the content token, and when the token was refreshed it deletes session-expired items
 * and keeps the current time as the minimum valid timestamp. Next it removes expired content,
 * refreshes with PRE_CLICK, and counts stored items for the config's first layout item type.
 * resetSessionAndContents resets the token and deletes every item before refreshing, without
 * taking the mutex.
 */
package com.lanvora.headlines.v2.features.lockscreen.cache

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfig
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.TokenType
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.sync.Mutex

import timber.log.Timber

/**
 * As a singleton, every caller shares one cacheLoadMutex, so overlapping reloads are refused
 * rather than run twice.
 */
@Singleton
class ContentCacheLoader @Inject constructor(
    private val contentRefresher: ContentRefresher,
    private val contentProcessorConfigFactory: ContentProcessorConfigFactory,
    private val contentRequestTokenRefresher: ContentRequestTokenRefresher,
    private val contentItemsRepository: ContentItemsRepository,
    private val timeUtil: TimeUtil,
    private val onboardingUtil: OnboardingUtil
) {
    companion object {
        private const val NO_LAST_SCREEN_ID = 0
        /**
         * hasMinimumContentFetched needs at least this many items: a count of 1 gives false and a
         * count of 2 gives true.
         */
        private const val MIN_CONTENT_ITEMS_AVAILABLE = 2
    }

    /**
     * reloadCache uses tryLock, so a second concurrent call returns false immediately instead of
     * waiting.
     */
    private val cacheLoadMutex = Mutex()

    /**
     * Checks if at least [MIN_CONTENT_ITEMS_AVAILABLE] items are available for the first layout item type of [config].
     * @param config
     * @param minValidTimeStamp
     * @return true if there are at least [MIN_CONTENT_ITEMS_AVAILABLE] items, false if not.
     */
    suspend fun hasMinimumContentFetched(config: ContentProcessorConfig, minValidTimeStamp: Long): Boolean =
        config.layoutItemTypes
            .firstOrNull()
            .let { it?.toLayoutItemTypeEntity() }
            ?.let { layoutItemTypeEntity ->
                contentItemsRepository.getContentItemsForLayoutWithTime(layoutItemTypeEntity, minValidTimeStamp)
                    .let { availableContentForLayout ->
                        availableContentForLayout >= MIN_CONTENT_ITEMS_AVAILABLE
                    }
            } ?: false

    suspend fun reloadCache(): Boolean {
        if (!onboardingUtil.isOnboardingCompleted()) return false
        // Both early returns happen before the try block, so unlock only runs after a successful
        // tryLock.
        if (!cacheLoadMutex.tryLock()) return false

        try {
            val config = contentProcessorConfigFactory.getConfig(NO_LAST_SCREEN_ID)
            // The token is refreshed before the null check, so a missing config still refreshes
            // the token.
            val tokenRefreshed = contentRequestTokenRefresher.refreshToken(TokenType.CONTENT_TOKEN)
            if (config == null) return false
            val minValidTimestamp = if (tokenRefreshed) {
                timeUtil.getCurrentTimeSeconds().also { currentTime ->
                    contentItemsRepository.deleteContentItemsLessThanSessionExpiredTime(currentTime).also {
                        Timber.tag("content-tag").d("Deleted $it content items - session expired")
                    }
                }
            } else {
                // Without a token refresh, the count check gets 0L as its minimum timestamp.
                0L
            }
            contentRefresher.removeExpiredContent().also {
                Timber.tag("content-tag").d("Removed $it expired content items")
            }
            contentRefresher.refreshContents(
                UserActionModel.PRE_CLICK,
                config
            )
            // A false result is logged as "Should retry - true". The same false is returned when
            // onboarding is incomplete or the lock is held.
            return hasMinimumContentFetched(config, minValidTimestamp).also {
                Timber.tag("content-tag").d("Should retry - ${!it}")
            }
        } finally {
            cacheLoadMutex.unlock()
        }
    }

    suspend fun resetSessionAndContents() {
        contentRequestTokenRefresher.resetToken(TokenType.CONTENT_TOKEN)

        contentItemsRepository.deleteAll()

        // With a null config, no refresh runs and the cache stays empty after deleteAll.
        contentProcessorConfigFactory.getConfig(NO_LAST_SCREEN_ID)
            ?.let {
                contentRefresher.refreshContents(
                    UserActionModel.PRE_CLICK,
                    it
                )
            }
    }
}
