/*
 * Shows a success snackbar only when topicsSavedResult is true, meaning null or false return at
 * once. After showSnackbar returns, it removes the saved flag from the current back stack entry's
 * savedStateHandle, consuming the stored value.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController
import com.lanvora.headlines.v2.features.plusonescreen.R

internal suspend fun topicsSavedEffect(
    topicsSavedResult: Boolean?,
    snackBarHostState: SnackbarHostState,
    context: Context,
    navController: NavHostController
) {
    if (topicsSavedResult != true) return
    snackBarHostState.showSnackbar(
        message = context.getString(R.string.customize_content_updated_successfully)
    )
    navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>(TOPICS_SUCCESSFULLY_SAVED_KEY)
}
