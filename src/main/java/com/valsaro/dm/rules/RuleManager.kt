package com.valsaro.dm.rules

import android.content.Context
import android.os.Process
import com.valsaro.dm.ms.internal.util.PackageUtils

/**
 * Decides which scopes a calling uid holds: this app itself and apps installed by the carrier
 * hold every scope, other apps none.
 */
class RuleManager private constructor(private val context: Context) {

    suspend fun hasScopeGranted(uid: Int, scope: String): Boolean = hasScopeGranted(uid, listOf(scope))

    /** True when the uid holds any one of [scopes]. */
    suspend fun hasScopeGranted(uid: Int, scopes: List<String>): Boolean {
        if (scopes.isEmpty()) return false
        if (uid == Process.myUid()) return true
        val packages = context.packageManager.getPackagesForUid(uid) ?: return false
        return packages.any { PackageUtils.installedByCarrier(context, it) }
    }

    suspend fun getTelecomIdentifierScopes(uid: Int, scopes: ArrayList<String>): Map<String, Boolean> =
        scopes.associateWith { hasScopeGranted(uid, it) }

    companion object {
        @Volatile
        private var instance: RuleManager? = null

        @JvmStatic
        fun get(context: Context): RuleManager =
            instance ?: synchronized(this) {
                instance ?: RuleManager(context.applicationContext).also { instance = it }
            }
    }
}
