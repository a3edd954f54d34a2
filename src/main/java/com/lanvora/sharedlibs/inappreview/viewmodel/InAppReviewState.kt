/*
 * Value snapshot of the review screen: its data, style and callbacks plus the feedback text typed
 * so far. As a data class it compares by value and supports copy.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

import com.lanvora.sharedlibs.inappreview.model.InAppReviewCallbacks
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel

data class InAppReviewState(
    val data: InAppReviewDataModel,
    val style: InAppReviewStyleModel,
    val callbacks: InAppReviewCallbacks,
    val manualFeedBackText: String
)
