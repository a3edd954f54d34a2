/*
 * Starts an immediate Play update once and reacts to its outcome: the result launcher is wrapped
 * in an IntentSenderStarter for InAppUpdateViewModel, and the result code it returns is routed
 * back to the ViewModel.
 */
package com.lanvora.headlines.v2.inappupdate.view

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.play.core.install.model.ActivityResult
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel

const val TAG = "InAppUpdate"

@Composable
internal fun InAppUpdateView(
    viewModel: InAppUpdateViewModel = hiltViewModel(),
) {
    val context = LocalContext.current as Activity
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        when (result.resultCode) {
            // Cancelling records it and closes the host activity, which is why the context must be
            // an Activity; failure is only recorded, and other codes are ignored.
            Activity.RESULT_CANCELED -> {
                viewModel.onCancelled()
                context.finish()
            }
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> viewModel.onFailed()
        }
    }
    val updateResultStarter = remember { IntentSenderStarter(launcher) }

    LaunchedEffect(Unit) {
        viewModel.launchUpdateFlow(updateResultStarter)
    }
}
