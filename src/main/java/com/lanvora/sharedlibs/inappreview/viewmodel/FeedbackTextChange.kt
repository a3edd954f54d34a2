/*
 * Action that carries edited feedback text to the view model.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

data class FeedbackTextChange(val text: String) : InAppReviewAction()
