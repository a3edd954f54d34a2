/*
 * Side effect carrying text the UI shows as a toast.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

data class ShowToast(val text: String) : InAppReviewSideEffect()
