package com.lanvora.headlines.v2.features.inappreview

import android.app.Activity
import android.content.Context
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManagerImpl
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import dagger.hilt.android.qualifiers.ApplicationContext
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

    fun isDialogAvailable(): Boolean = inAppReviewRepository.getLoveDialogConfig()?.enabled == true

    /** Asks Play for the review info; [onSuccess] runs once it is stored. */
    fun handleLoveAppAction(onSuccess: () -> Unit, onError: (Throwable) -> Unit) = runCatching {
        inAppReviewLibManager.requestReviewInfo(onSuccess) { it }
    }.onFailure(onError)

    /** Launches the Play review flow over [context]; [ratingListener] runs when it ends. */
    fun showLoveDialog(context: Activity, ratingListener: () -> Unit) =
        inAppReviewLibManager.launchReviewFlow2(context, inAppReviewRepository.getLoveDialogUiConfig()?.yesButtonConfirmation.orEmpty(), ratingListener)
}
