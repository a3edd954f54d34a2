/*
 * Builds the disable page's model from the offboarding block of the cached settings configuration,
 * and fails when nothing is cached or that block is absent. Every reason starts unselected. The
 * free-text feedback starts empty, with its full character budget shown.
 */
package com.lanvora.headlines.v2.features.settings.model.repository

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.features.settings.model.models.ActionItemConfig
import com.lanvora.headlines.v2.features.settings.model.models.AutoFeedbackModel
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel
import javax.inject.Inject

/** The disable page from the offboarding part of the cached settings configuration. */
class DisableSettingsRepository @Inject constructor(
    private val cacheSettingsConfigurationDataSource: CacheSettingsConfigurationDataSource,
) {
    suspend fun getDisableSettings(): DomainResult<DisableSettingsModel> {
        // A missing configuration and a null offboarding block both end here, with the same
        // InternalError.
        val offboarding = cacheSettingsConfigurationDataSource.getSettingsConfiguration()?.offboarding
            ?: return DomainResult.Failure(DomainResultFailureReason.InternalError(IllegalStateException("No settings configuration cached")))
        val comments = offboarding.additionalComments
        // The count string starts at the full limit in remaining/limit form, e.g. maxLength 500
        // gives "500/500", the same form onFeedbackValueChange writes as text is typed; the value
        // after it is an empty string.
        return DomainResult.Success(
            DisableSettingsModel(
                AutoFeedbackModel(offboarding.title, offboarding.description, offboarding.reasons.map { FeedbackOption(it, false) }),
                ManualFeedbackModel(
                    comments.label, comments.placeholder, comments.optionalText, comments.maxLength,
                    "${comments.maxLength}/${comments.maxLength}", ""
                ),
                ActionItemConfig(offboarding.cancelButtonText, offboarding.disableButtonText),
            )
        )
    }
}
