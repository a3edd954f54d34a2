package com.lanvora.sharedlibs.inappreview.model

/**
 * Everything the feedback overlay needs: its texts, its look and what to do on close and submit.
 */
data class InAppReviewDialogModel(
    val data: InAppReviewDataModel,
    val style: InAppReviewStyleModel,
    val callbacks: InAppReviewCallbacks,
)

class InAppReviewCallbacks(
    val onClose: () -> Unit = {},
    val onSubmit: () -> Unit = {},
)
