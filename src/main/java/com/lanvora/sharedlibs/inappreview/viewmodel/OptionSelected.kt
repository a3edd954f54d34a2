/*
 * Action naming the option position whose selection the view model toggles.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

data class OptionSelected(val index: Int) : InAppReviewAction()
