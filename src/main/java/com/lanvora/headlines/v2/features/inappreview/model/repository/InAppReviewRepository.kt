/*
 * Reads the in-app review settings from remote config as JSON and maps them onto models, and
 * passes cached-session reads and timestamp updates straight to the session data source. The three
 * getters share one Gson instance and never throw. Any error, whether in reading the remote value
 * or parsing it, is logged at debug level and returns null, so callers must handle a missing
 * config.
 */
package com.lanvora.headlines.v2.features.inappreview.model.repository

import com.google.gson.Gson
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogConfigModel
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import timber.log.Timber

class InAppReviewRepository(
    private val headlinesRemoteConfig: HeadlinesRemoteConfig,
    private val cacheSessionDataSource: CacheSessionDataSource,
) {

    /**
     * Created on the first call to any of the three getters, then reused by all of them.
     */
    private val gson by lazy {
        Gson()
    }

    suspend fun getCachedSession() = cacheSessionDataSource.getCachedSession()

    suspend fun updateCacheTimestamp(timestamp: Long) {
        cacheSessionDataSource.updateCacheTimestamp(timestamp)
    }

    /**
     * Maps the dialog-logic JSON onto the config model. The remote-config read sits inside the
     * try, so a failure there is handled the same way as malformed JSON.
     */
    fun getLoveDialogConfig(): InAppReviewLoveDialogConfigModel? = try {
        gson.fromJson(
            headlinesRemoteConfig.getInAppReviewDialogConfig(),
            InAppReviewLoveDialogConfigModel::class.java
        )
    } catch (e: Throwable) {
        Timber.d(e, "Error in parsing remote config for in-app review dialog logic")
        null
    }

    /**
     * Uses the same pattern for the dialog's display texts.
     */
    fun getLoveDialogUiConfig(): InAppReviewLoveDialogUiModel? = try {
        gson.fromJson(
            headlinesRemoteConfig.getInAppReviewDialogUi(),
            InAppReviewLoveDialogUiModel::class.java
        )
    } catch (e: Throwable) {
        Timber.d(e, "Error in parsing remote config for in-app review dialog UI")
        null
    }

    /**
     * Uses the same pattern for the shared library's survey model, so its shape must match
     * InAppReviewDataModel.
     */
    fun getLibConfig(): InAppReviewDataModel? = try {
        gson.fromJson(
            headlinesRemoteConfig.getInAppReviewLibSurvey(),
            InAppReviewDataModel::class.java
        )
    } catch (e: Throwable) {
        Timber.d(e, "Error in parsing remote config for in-app review lib config")
        null
    }

}
