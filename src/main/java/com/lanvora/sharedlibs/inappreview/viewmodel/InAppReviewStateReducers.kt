/*
 * Orbit reducer helpers that return a copy of the current InAppReviewState with one field
 * replaced.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun SimpleContext<InAppReviewState>.updateManualFeedBackText(text: String) =
    state.copy(manualFeedBackText = text)

/**
 * Replaces the whole option list inside data.
 */
internal fun SimpleContext<InAppReviewState>.updateOptions(options: List<InAppReviewDataModel.Option>) =
    state.copy(data = state.data.copy(options = options))
