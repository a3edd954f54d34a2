/*
 * Shows a full-screen Compose feedback overlay over an activity and drives the Play in-app review
 * flow. showFeedbackDialog and launchReviewFlow both store the activity in currentActivity, which
 * dismissDialog and the review completion listener read back. requestReviewInfo creates the
 * ReviewManager and stores the ReviewInfo that launchReviewFlow consumes.
 */
package com.lanvora.sharedlibs.inappreview

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import com.lanvora.sharedlibs.inappreview.view.InAppReviewOverlay
import java.lang.ref.WeakReference

class InAppReviewLibManagerImpl(
    private val context: Context,
    private val inAppReviewEventTracker: InAppReviewEventTracker
) : InAppReviewLibManager {

    /**
     * Set only in requestReviewInfo. launchReviewFlow reads it only after reviewInfo is non-null,
     * which happens after this is assigned.
     */
    private lateinit var manager: ReviewManager
    /**
     * Stays null until a request succeeds. Nothing here resets it, so every later launch reuses
     * the same ReviewInfo.
     */
    private var reviewInfo: ReviewInfo? = null
    /**
     * Held weakly so a destroyed activity is not kept alive. The most recent show or launch call
     * overwrites it, and dismissDialog clears it.
     */
    private var currentActivity: WeakReference<Activity>? = null
    private var dialogView: ComposeView? = null
    override fun showFeedbackDialog(
        activity: Activity,
        dialogData: InAppReviewDialogModel,
        onFinish: () -> Unit
    ) {
        currentActivity = WeakReference(activity)
        dialogView =ComposeView(activity).apply {
            setContent {
                // Closing the overlay runs the caller's onFinish before the overlay is hidden.
                InAppReviewOverlay(
                 dialogModel = dialogData,
                 onClose = {
                     onFinish.invoke()
                     dismissDialog()
                 }
                )
            }
        }
        activity.addContentView(
            dialogView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    fun dismissDialog() {
        currentActivity?.get()?.runOnUiThread {
            // The view is hidden with GONE rather than removed, so it stays attached to the
            // activity's content.
            dialogView?.visibility = View.GONE
        }
        currentActivity = null
    }

    override fun requestReviewInfo(
        dataStoreAction: () -> Unit,
        fromTypeAction: (Any?) -> Any?
    ){
        val appContext: Context = context.applicationContext ?: context
        // Every request creates a new ReviewManager that replaces the previous one.
        manager=ReviewManagerFactory.create(appContext)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener {
            if (it.isSuccessful) {
                reviewInfo = it.result
                dataStoreAction.invoke()
            } else {
                val exception=it.exception as ReviewException
                exception.localizedMessage
                fromTypeAction.invoke(exception)
            }
        }
    }
    override fun launchReviewFlow(
        activity: Activity,
        message: String,
        onFinish: () -> Unit
    ) {
        // With no stored info this returns at once, and onFinish is not called.
        val reviewInfo=this.reviewInfo ?: return
        currentActivity = WeakReference(activity)
        val flow = manager.launchReviewFlow(activity,reviewInfo)
        inAppReviewEventTracker.trackReviewFlowLaunched()
        // The listener does not check isSuccessful, so the toast, the tracking and onFinish all
        // run whether the flow succeeded or failed.
        flow.addOnCompleteListener {
            currentActivity?.get()?.let {
                Toast.makeText(it, message, Toast.LENGTH_LONG).show()
            }
            inAppReviewEventTracker.trackReviewFlowCompleted(message)
            onFinish.invoke()
        }
    }
}
