package com.lanvora.sharedlibs.inappreview

import android.app.Activity
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel

interface InAppReviewLibManager {
    /**
     * onFinish runs when the overlay is dismissed, just before it is hidden.
     */
    fun showFeedbackDialog(activity: Activity, dialogData: InAppReviewDialogModel, onFinish: () -> Unit)
    /**
     * Must succeed first: until review info is stored, launchReviewFlow returns without doing
     * anything.
     */
    fun requestReviewInfo(dataStoreAction: () -> Unit, fromTypeAction: (Any?) -> Any?)
    fun launchReviewFlow(activity: Activity, message: String, onFinish: () -> Unit)
}
