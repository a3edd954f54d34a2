/*
 * Background work that keeps the VowifiEnablement activity switched off whenever another package
 * is reported as the framework client, and switched on otherwise. It then records in secure
 * preferences whether usage access is granted. Both steps run on every execution, and the result
 * is always success, even when enabling the activity fails and only a warning is logged.
 */
package com.valsaro.dm.ms.configuration

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.valsaro.dm.ms.internal.pref.SecurePreferenceStore
import com.valsaro.dm.ms.internal.util.PackageUtils

import timber.log.Timber

class ConfigurationWork(
    private val appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {

    /**
     * The component state is settled before the preference is written; neither step depends on the
     * other's outcome.
     */
    override fun doWork(): Result {
        disableActivityComponents(appContext)
        // The usage transactions answer only while this app holds usage access.
        SecurePreferenceStore.getInstance(appContext).preferences.edit()
            .putBoolean("app_usage", PackageUtils.hasUsagePermissionGranted(appContext)).apply()
        return Result.success()
    }

    // Disables the VowifiEnablement activity when another package is returned as the
    // framework client, otherwise makes sure the activity is enabled.
    private fun disableActivityComponents(context: Context) {

        val preferredScopesApp = PackageUtils.getFrameworkClientPackage(context, false)
        // A null or empty package, or this app's own package name, takes the enabling path below.
        if (!preferredScopesApp.isNullOrEmpty() && preferredScopesApp != context.packageName) {
            val pm: PackageManager = context.packageManager
            val activityCompVowifiEnablement = ComponentName(
                context.packageName,
                "com.valsaro.dm.ms.activities.VowifiEnablement"
            )
            // DONT_KILL_APP changes the component without stopping this app's running process.
            pm.setComponentEnabledSetting(
                activityCompVowifiEnablement,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            pm.getComponentEnabledSetting(
                activityCompVowifiEnablement
            )
            context.packageName
            return
        }

        val pm: PackageManager = context.packageManager
        val activityCompVowifiEnablement = ComponentName(
            context.packageName,
            "com.valsaro.dm.ms.activities.VowifiEnablement"
        )

        // Reading the current state first skips the write when the activity is already enabled; a
        // default state from the manifest still counts as not enabled and is set explicitly.
        if (pm.getComponentEnabledSetting(activityCompVowifiEnablement)
            != PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        ) {
            pm.setComponentEnabledSetting(
                activityCompVowifiEnablement,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            // The state is read back to confirm the change; a mismatch is only logged.
            if (pm.getComponentEnabledSetting(activityCompVowifiEnablement)
                != PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            ) {

                Timber.w(
                    "Failed to initialize the activity components (within %s)",
                    context.packageName
                )
            }
        }
    }

    companion object {

        const val CONFIGURATION_WORK = "smf_config_work"
    }
}
