/*
 * Defines one rule object per guarded operation. Each asks a scope check about the calling uid and
 * turns the answer into a RuleResult through granted, so a caller sees only Success or a Failure
 * carrying scope_not_granted.
 */
package com.valsaro.dm.scopes

import android.content.Context
import com.valsaro.dm.rules.RuleResult
import kotlinx.coroutines.coroutineScope

/** The scope rules ServiceHandler checks before each transaction, one object per transaction. */
private const val SCOPE_NOT_GRANTED = "scope_not_granted"

/**
 * Only the Boolean true grants. False, null or any other value, even the string "true", yields
 * Failure.
 */
private fun granted(result: Any?): RuleResult =
    if (result == true) RuleResult.Success() else RuleResult.Failure(SCOPE_NOT_GRANTED)

object ObtainTelecomIdentifiersRule {
    suspend fun getAllowedTelecomIdentifiers(context: Context, uid: Int, identifiers: ArrayList<String>): RuleResult {
        // Keeps only the identifiers mapped to true. For example, {imei=true, iccid=false} gives
        // Success([imei]), while an all-false or empty map gives Failure rather than an empty
        // Success.
        val allowed = TelecomIdentifierScopesAwait(context, uid, identifiers).filterValues { it }.keys.toList()
        return if (allowed.isEmpty()) RuleResult.Failure(SCOPE_NOT_GRANTED) else RuleResult.Success(allowed)
    }

    // Here the check's result goes straight to granted, with no surrounding coroutineScope.
    suspend fun getTelecomIdentifiers(context: Context, uid: Int) = granted(DegInfoAccessAwait(context, uid))
}

object ObtainGid1Rule {
    suspend fun getGid1(context: Context, uid: Int) = granted(Gid1AccessAwait(context, uid))
}

object ClearNotificationRule {
    /**
     * coroutineScope hands the block a scope and suspends until every child started in it has
     * finished, then passes the block's value to granted.
     */
    suspend fun clearNotification(context: Context, uid: Int) =
        granted(coroutineScope { DeviceNotificationScopeAsync(context, uid) })
}

object DisplayNotificationRule {
    suspend fun displayNotification(context: Context, uid: Int) =
        granted(coroutineScope { DeviceNotificationGrantAsync(context, uid) })
}

object RebootRule {
    /**
     * The awaiter receives coroutineScope's receiver as its scope.
     */
    suspend fun reboot(context: Context, uid: Int) = granted(coroutineScope { rebootScopeAwaiter(this, context, uid) })
}

object DeviceCollectorRule {
    suspend fun getDeviceStatus(context: Context, uid: Int) = granted(DeviceStatusAccessAwait(context, uid))
}

object ResetApnRule {
    suspend fun resetApn(context: Context, uid: Int) = granted(coroutineScope { apnScopeAwaiter(this, context, uid) })
}

object LaunchSettingsShortcutRule {
    suspend fun launchShortcut(context: Context, uid: Int) =
        granted(coroutineScope { pageLoadAwaiter(this, context, uid) })
}

object SetDeviceSettingsRule {
    suspend fun setDeviceSettings(context: Context, uid: Int) =
        granted(coroutineScope { DeviceSettingsScopeAsync(context, uid) })
}

object LaunchIntentRule {
    /**
     * ContextAsyncTask(context, uid) is built first, then invoked with the block's scope as its
     * argument.
     */
    suspend fun launchIntent(context: Context, uid: Int) =
        granted(coroutineScope { ContextAsyncTask(context, uid)(this) })
}

object ReadManifestRule {
    suspend fun readManifest(context: Context, uid: Int) = granted(ManifestAccessAwait(context, uid))
}

object UsageStorageAllRule {
    suspend fun storageUsage(context: Context, uid: Int) =
        granted(coroutineScope { PrivUsageStatsGrantAwaiter(context, uid) })
}

object UsageStorageSinglesRule {
    suspend fun storageUsage(context: Context, uid: Int) =
        granted(coroutineScope { UsageStatsListAwaiter(context, uid) })
}

object UsagePermittedRule {
    suspend fun isAppUsagePermitted(context: Context, uid: Int) =
        granted(coroutineScope { PrivUsageStatsAwaiter(context, uid) })
}

object UsageAllRule {
    suspend fun usage(context: Context, uid: Int) = granted(coroutineScope { ConfigurationAwaiter(context, uid) })
}

object UsageSinglesRule {
    suspend fun singlesUsage(context: Context, uid: Int) =
        granted(coroutineScope { UsageStatsGrantListAwaiter(context, uid) })
}
