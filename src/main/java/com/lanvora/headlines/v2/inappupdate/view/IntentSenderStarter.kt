/*
 * Lets the Play Core update flow open its screen through the Activity Result API instead of an
 * activity's own startIntentSenderForResult, so the outcome comes back to the launcher callback in
 * InAppUpdateView.
 */
package com.lanvora.headlines.v2.inappupdate.view

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.common.IntentSenderForResultStarter
import timber.log.Timber

// Hands the update flow's intent sender over to the Compose result launcher.
internal class IntentSenderStarter(
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) : IntentSenderForResultStarter {

    override fun startIntentSenderForResult(
        intent: IntentSender,
        requestCode: Int,
        fillInIntent: Intent?,
        flagsMask: Int,
        flagsValues: Int,
        extraFlags: Int,
        options: Bundle?,
    ) {
        try {
            // The request carries only the intent sender; the other arguments are not used.
            val request = IntentSenderRequest.Builder(intent).setFillInIntent(null)
                .setFlags(0, 0)
                .build()
            launcher.launch(request)
        } catch (e: Exception) {
            Timber.tag(TAG)
            Timber.d(e, "Error launching update flow")
        }
    }

}
