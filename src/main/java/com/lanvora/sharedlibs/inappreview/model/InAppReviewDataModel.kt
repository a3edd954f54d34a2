package com.lanvora.sharedlibs.inappreview.model

/**
 * Texts and options of the feedback overlay; read by Gson from the remote configuration.
 */
data class InAppReviewDataModel(
    val title: String,
    val subtitle: String,
    val optionsTitle: String,
    val options: List<Option>,
    val feedbackTitle: String,
    val placeholder: String,
    val maxLength: Int,
    val submitText: String,
    val toastText: String,
    val isLoading: Boolean = false,
) {
    data class Option(
        val text: String,
        val selected: Boolean = false,
        val type: OptionType,
    )

    /**
     * The tag is what the submitted-feedback event reports for a selected option.
     */
    data class OptionType(val tag: String)
}
