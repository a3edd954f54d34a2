/*
 * Starts one ConfigurationWork job when the device finishes booting, when this app's own package
 * is replaced, or when the framework client package is fully removed; every other action is
 * ignored. All three paths enqueue under the same unique work name, so requests that arrive close
 * together do not pile up duplicate jobs. When the broadcast is ordered, the receiver then reports
 * success.
 */
package com.valsaro.dm.scopes

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.valsaro.dm.ms.configuration.ConfigurationWork
import com.valsaro.dm.ms.internal.util.PackageUtils
import timber.log.Timber

/**
 * BroadcastReceiver for Framework related broadcasts
 */
class ConfigurationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null || intent.action == null) {
            // Invalid intent or action received
            return
        }

        Timber.d("Got the following intent (within %s): %s", context.packageName, intent.action)

        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                // Kick off a new configuration work
                val request = OneTimeWorkRequestBuilder<ConfigurationWork>().build()
                WorkManager.getInstance(context)
                        .enqueueUniqueWork("smf_config_work", ExistingWorkPolicy.KEEP, request)
            }
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                // Kick off a new configuration work
                val request = OneTimeWorkRequestBuilder<ConfigurationWork>().build()
                WorkManager.getInstance(context)
                        .enqueueUniqueWork("smf_config_work", ExistingWorkPolicy.KEEP, request)
            }
            Intent.ACTION_PACKAGE_FULLY_REMOVED -> {
                // Make sure it's for our component
                intent.data?.let {
                    // For package broadcasts the data URI has the form package:<name>, so the
                    // scheme-specific part is the removed package's name.
                    val pkg = it.schemeSpecificPart
                    val frameworkPackage = PackageUtils.getFrameworkClientPackage(context, false)
                    // If the framework package cannot be resolved, or if some other package was
                    // removed, nothing is enqueued.
                    if (!frameworkPackage.isNullOrEmpty() && frameworkPackage == pkg) {
                        // Kick off a new configuration work
                        val request = OneTimeWorkRequestBuilder<ConfigurationWork>().build()
                        WorkManager.getInstance(context)
                                .enqueueUniqueWork("smf_config_work", ExistingWorkPolicy.KEEP, request)
                    }
                }
            }
            else -> {}
        }

        // Result codes only apply to ordered broadcasts, so the code is set only in that case.
        if (isOrderedBroadcast) {
            resultCode = Activity.RESULT_OK
        }
    }
}
