package com.lanvora.headlines.v2.features.inappreview

import android.app.Activity
import android.content.Context
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManagerImpl
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.sharedlibs.inappreview.model.InAppReviewCallbacks
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The lock screen's "do you love the app" dialog: whether remote config turns it on, and the Play
 * review flow that a yes leads to.
 */
class InAppReviewLoveDialogManager @Inject constructor(
    @ApplicationContext context: Context,
    private val inAppReviewRepository: InAppReviewRepository,
    analyticsStrategy: AnalyticsStrategy,
) {
    private val inAppReviewLibManager = InAppReviewLibManagerImpl(context, InAppReviewEventTracker(analyticsStrategy))

    /** On at the carousel's configured index, unless the dialog was shown within its interval. */
    suspend fun isDialogAvailable(lastSeenIndex: Int): Boolean {
        val config = inAppReviewRepository.getLoveDialogConfig()?.takeIf { it.enabled && it.index == lastSeenIndex } ?: return false
        return System.currentTimeMillis() - inAppReviewRepository.getCachedSession() >= TimeUnit.DAYS.toMillis(config.intervalInDays.toLong())
    }

    /** Keeps when the dialog was shown, which starts its interval. */
    suspend fun onDialogShown() = inAppReviewRepository.updateCacheTimestamp(System.currentTimeMillis())

    /** The dialog's texts from remote config; null leaves the dialog hidden. */
    fun createUiModel() = inAppReviewRepository.getLoveDialogUiConfig()

    /** Asks Play for the review info; [onSuccess] runs once it is stored. */
    fun handleLoveAppAction(onSuccess: () -> Unit, onError: (Throwable) -> Unit) = runCatching {
        inAppReviewLibManager.requestReviewInfo(onSuccess) { onError(it as Throwable) }
    }.onFailure(onError)

    /**
     * After a "no": the feedback survey of remote config's lib survey over [context]; [ratingListener] runs when it
     * closes (at once when no survey is configured).
     */
    fun showLoveDialog(context: Activity, ratingListener: () -> Unit) {
        val survey = inAppReviewRepository.getLibConfig() ?: return ratingListener()
        val text = TextStyle(color = Color.Black, fontSize = 16.sp)
        val style = InAppReviewStyleModel(
            titleStyle = text.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold), subtitleStyle = text, optionsTitleStyle = text,
            optionsTextStyle = text, manualFeedbackTitleStyle = text, manualFeedbackTextColor = Color.Black,
            manualFeedbackHintTextColor = Color.Gray, submitButtonTextStyle = text.copy(color = Color.White),
            submitButtonBackgroundColor = Color(0xFF1565C0),
        )
        inAppReviewLibManager.showFeedbackDialog(context, InAppReviewDialogModel(survey, style, InAppReviewCallbacks()), ratingListener)
    }

    /** After a "yes": launches the Play review flow over [activity]. */
    fun launchPlayStoreReview(activity: Activity) =
        inAppReviewLibManager.launchReviewFlow(activity, inAppReviewRepository.getLoveDialogUiConfig()?.yesButtonConfirmation.orEmpty()) {}
}
