/*
 * Holds fixed composable lambdas for the customize content screen: four empty column slots and a
 * sample screen built from twelve hard-coded topics. The sample first calls
 * String.checkStringCompanion(). It then wraps the topics in a CustomizeContentScreenState
 * together with a personalize config (title, subtitle asking for at least 5 interests, a Save
 * button, the number 5) and three false flags. That state goes to CustomizeContentView with an
 * empty callback.
 */
package com.lanvora.headlines.v2.features.customizeContent.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.core.extensions.checkStringCompanion
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.features.customizeContent.model.ActionButton
import com.lanvora.headlines.v2.features.customizeContent.model.PersonalizeScreenConfigModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentScreenState

/**
 * Each lambda lives in one val of a singleton object, so every use shares that single instance and
 * no new lambda is allocated on recomposition.
 */
object ComposableSingletonsCustomizeContentScreenKt {

    // Empty column slots of the customize content screen
    private val firstColumnContent: @Composable ColumnScope.() -> Unit = {}

    /**
     * Like firstColumnContent, this slot and the next two emit nothing, so any column given one of
     * them stays empty.
     */
    private val secondColumnContent: @Composable ColumnScope.() -> Unit = {}

    private val thirdColumnContent: @Composable ColumnScope.() -> Unit = {}

    private val fourthColumnContent: @Composable ColumnScope.() -> Unit = {}

    // Sample content of the customize content screen with a fixed set of topics
    private val previewContent: @Composable () -> Unit = {
        String.checkStringCompanion()
        val categoriesList = listOf(
            TopicModel("1", "Trending", "128293", true),
            TopicModel("1", "Sport", "127967", true),
            TopicModel("1", "Health", "127800", true),
            TopicModel("1", "Top News", "128680", true),
            TopicModel("1", "Entertainment", "127871", true),
            TopicModel("1", "Technology", "128241", true),
            TopicModel("1", "Politics", "128499", false),
            TopicModel("1", "Business", "128188", true),
            TopicModel("1", "Travel", "127965", false),
            TopicModel("1", "News", "128478", false),
            TopicModel("1", "Finance", "128200", true),
            TopicModel("1", "Lifestyle", "127939", true)
        )
        CustomizeContentView(
            CustomizeContentScreenState(
                categoriesList,
                PersonalizeScreenConfigModel(
                    "Personalize",
                    "Choose your favorite interests (minimum 5)",
                    "",
                    ActionButton("Save", null),
                    5
                ),
                false,
                false,
                false
            ),
            {}
        )
    }
}
