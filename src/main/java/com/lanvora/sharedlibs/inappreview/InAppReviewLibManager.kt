package com.lanvora.sharedlibs.inappreview

import android.app.Activity
import com.lanvora.headlines.v2.data.cache.room.dao.DaoActionFunction
import com.lanvora.headlines.v2.features.inappreview.ActivityFinisherAction
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.InAppReviewPositiveAction
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel

interface InAppReviewLibManager {
    /**
     * onFinish runs when the overlay is dismissed, just before it is hidden.
     */
    fun showFeedbackDialog(activity: Activity, dialogData: InAppReviewDialogModel, onFinish: () -> Unit)
    /**
     * Must succeed first: until review info is stored, launchReviewFlow2 returns without doing
     * anything.
     */
    fun requestReviewInfo(dataStoreAction: InAppReviewPositiveAction, fromTypeAction: DaoActionFunction)
    fun launchReviewFlow2(activity: Activity, message: String, onFinish: ActivityFinisherAction)
}
