package com.valsaro.dm.ms.internal.util

import android.app.AppOpsManager
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import android.telephony.TelephonyManager
import app.compat.ViewPropertyHelpers

import com.valsaro.dm.scopes.MsContract
import com.valsaro.dm.ms.usage.UsageStorageStatsInfo

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

import timber.log.Timber

/**
 * Utility class for Package related methods.
 *
 */
object PackageUtils {

    /**
     * Set only by getFrameworkClientPackage for a matching system app; once set, later calls
     * return it without looking at signatures again.
     */
    var frameworkClientPackage: String? = null

    /**
     * Returns the names of the packages sharing a specific UID, separated by commas.
     *
     * @param context: Parent context.
     * @param uid:     Global ID assigned by Android Operating System.
     * @return A String of comma-separated package names, empty if none were found
     */
    fun getPackageNamesForUid(context: Context, uid: Int): String {
        // An empty string comes back when there is no PackageManager or no packages for the uid.
        val packageNames = StringBuilder()
        val packageManager = context.packageManager
        if (packageManager == null) {
            return packageNames.toString()
        }
        val packages = packageManager.getPackagesForUid(uid) ?: return packageNames.toString()
        for (i in 0 until packages.size) {
            if (i > 0) {
                packageNames.append(",")
            }
            packageNames.append(packages[i])
        }
        return packageNames.toString()
    }

    // Returns the first service package whose signing certificates all match the expected hash,
    // else null. The result is cached when the package is a system app.
    fun getFrameworkClientPackage(context: Context, debug: Boolean): String? {
        if (frameworkClientPackage != null) {
            return frameworkClientPackage
        }
        val pm = context.packageManager
        val sha256 = try {
            MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            Timber.d(e, "getFrameworkClientPackage(): Error: %s Failed to get SHA-1 MD", "1112")
            return null
        }

        // Packages are tried in MsContract.servicePackages order, and the first one that matches
        // wins.
        for (servicePackage in MsContract.servicePackages) {
            try {
                val packageInfo =
                    pm.getPackageInfo(servicePackage, PackageManager.GET_SIGNING_CERTIFICATES)
                        ?: continue
                // With debug, a disabled package is accepted too.
                if (packageInfo.applicationInfo != null && (debug || packageInfo.applicationInfo!!.enabled)) {
                    val signatures = packageInfo.signingInfo?.apkContentsSigners
                    if (signatures == null) {
                        Timber.w("getFrameworkClientPackage(): No signatures found?")
                        continue
                    }
                    // Every signer must hash to the expected value; one mismatch rejects the
                    // package.
                    var signaturesOK = true
                    signatures.forEach { signature ->
                        val hashString = ByteUtils.toHex(sha256.digest(signature.toByteArray()))
                        signaturesOK =
                            signaturesOK and ("27f96dbab77b31f6953e4cd2c2defe15f5d7c78f073dd7162018ef476b097c34" == hashString)
                    }
                    if (signaturesOK) {
                        // Only system apps are cached
                        if (packageInfo.applicationInfo != null && (packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                            frameworkClientPackage = servicePackage
                        }
                        // A non-system match is still returned, but it is looked up again on the
                        // next call.
                        return servicePackage
                    }
                }
            } catch (e: Exception) {
                // Missing or unreadable package, try the next one
            }
        }

        // Null when no service package matched, none is installed, or every lookup threw.
        return null
    }

    /**
     * Processes usage storage stats.
     *
     * @param context: Parent context.
     * @param packageList:   List of package names.
     * @param debug:           When true, the installer authorization check is skipped.
     * @return List of UsageStorageStatsInfo object. One for each package. Provides info on storage
     * used by package
     */
    fun processUsageStorageStats(
        context: Context,
        packageList: ArrayList<String>,
        debug: Boolean
    ): ArrayList<UsageStorageStatsInfo> {
        // One entry per input package, in input order, with status 1 for sizes found, -1 for a
        // zero total, -2 for not installed and -3 for not authorized. Packages that are not sized
        // report zeros.
        val usageStatsList = ArrayList<UsageStorageStatsInfo>()
        val storageStatsManager =
            context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val storageVolumes = storageManager.storageVolumes
        // Stats are queried only for the user of the calling process.
        val currentProcHandle = Process.myUserHandle()
        for (packageName in packageList) {
            if (!isPackageInstalled(context, packageName)) {
                Timber.w(
                    "processUsageStorageStats(): Not installed on the device for package: %s",
                    packageName
                )
                usageStatsList.add(
                    UsageStorageStatsInfo(
                        packageName, -2, 0,
                        0, 0, 0, 0
                    )
                )
            } else if (!debug && !installedByCarrier(context, packageName)) {
                Timber.w("processUsageStorageStats(): Not authorized for Package: %s", packageName)
                usageStatsList.add(
                    UsageStorageStatsInfo(
                        packageName, -3, 0, 0, 0,
                        0, 0
                    )
                )
            } else {
                // Sizes add up across all storage volumes.
                var appSize: Long = 0
                var cacheSize: Long = 0
                var dataSize: Long = 0
                var externalCacheSize: Long = 0
                for (storageVolume in storageVolumes) {
                    // A failing volume, such as a card whose id is no UUID (e.g. "1234-ABCD"), is
                    // logged and skipped, so the package keeps the sums from the other volumes.
                    try {
                        // A null volume UUID marks the primary volume, which queryStatsForPackage
                        // addresses as UUID_DEFAULT.
                        val storageUuid: UUID = if (storageVolume.uuid == null) {
                            StorageManager.UUID_DEFAULT
                        } else {
                            UUID.fromString(storageVolume.uuid)
                        }
                        val stats =
                            storageStatsManager.queryStatsForPackage(
                                storageUuid,
                                packageName,
                                currentProcHandle
                            )
                        appSize += stats.appBytes
                        cacheSize += stats.cacheBytes
                        dataSize += stats.dataBytes
                        // externalCacheBytes exists only from API 31, and before that it stays 0.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            externalCacheSize += stats.externalCacheBytes
                        }
                    } catch (e: Exception) {
                        Timber.e(
                            e, "processUsageStorageStats(): " +
                                    "Issue attempting to retrieve storage stats for a given " +
                                    "package: %s ", packageName
                        )
                    }
                }
                // externalCacheSize is left out of the total, so a package with only external
                // cache reports -1.
                val totalSize = appSize + cacheSize + dataSize
                if (0L < totalSize) {
                    usageStatsList.add(
                        UsageStorageStatsInfo(
                            packageName,
                            1,
                            appSize,
                            cacheSize,
                            dataSize,
                            totalSize,
                            externalCacheSize
                        )
                    )
                } else {
                    usageStatsList.add(
                        UsageStorageStatsInfo(
                            packageName, -1, 0, 0,
                            0, 0, 0
                        )
                    )
                }
            }
        }
        return usageStatsList
    }

    /**
     * Determines whether we have access to the usage stats.
     *
     * @param context: Parent context.
     * @return True if we have access to the usage stats
     */
    fun hasUsagePermissionGranted(context: Context): Boolean {
        // Any failure, including this app's own info not being found, ends in false.
        try {
            val applicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, 0)
            val appOpsManager =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager? ?: return false
            val mode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ViewPropertyHelpers.checkUsageStatsOp(
                        appOpsManager,
                        applicationInfo.uid,
                        applicationInfo.packageName
                    )
                } else {
                    appOpsManager.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        applicationInfo.uid,
                        applicationInfo.packageName
                    )
                }
            // The default mode defers to the regular permission check
            return if (AppOpsManager.MODE_DEFAULT == mode) {
                // Only the plain permission counts here, because carrier privileges are not
                // consulted.
                hasPermissionOrCarrierPrivileges(
                    context, android.Manifest.permission.PACKAGE_USAGE_STATS,
                    false
                )
            } else AppOpsManager.MODE_ALLOWED == mode
        } catch (e: Exception) {
            Timber.e(
                e,
                "hasUsagePermissionGranted(): Not found for package: %s",
                context.packageName
            )
        }
        return false
    }

    /**
     * Determines whether a package was installed by one of the trusted installer packages.
     *
     * @param context: Parent context.
     * @param packageName:   Name of the package to check.
     * @return True if package was installed by a trusted installer
     */
    fun installedByCarrier(context: Context, packageName: String?): Boolean {
        // A null or empty name is false without querying.
        if (!packageName.isNullOrEmpty()) {
            try {
                // From R on, getInstallSourceInfo replaces the deprecated getInstallerPackageName.
                val packageInstaller =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                        context.packageManager.getInstallSourceInfo(packageName).installingPackageName
                    else
                        @Suppress("Deprecation")
                        context.packageManager.getInstallerPackageName(packageName)
                // Ensure that this package was installed by a trusted installer
                return !packageInstaller.isNullOrEmpty() && (packageInstaller.equals(
                    "com.sprint.ce.updater",
                    ignoreCase = true
                )
                        || packageInstaller.equals("com.valsaro.dm.cm", ignoreCase = true))
            } catch (e: Exception) {
                // A package that is not installed throws here and ends in false.
                Timber.e(e,
                    "installedByCarrier(): Exception while retrieving the package installer of %s",
                    packageName
                )
            }
        }
        return false
    }

    /**
     * Determines whether a package has framework permissions.
     *
     * @param context: Parent context.
     * @param permission:    Permission to be checked.
     * @param doCarrier:     flag indicating that carrier privileges also grant access.
     * @return True if package has the necessary permissions
     */
    fun hasPermissionOrCarrierPrivileges(
        context: Context,
        permission: String,
        doCarrier: Boolean
    ): Boolean {
        // A granted permission wins. Carrier privileges are checked only when doCarrier is true,
        // and a missing TelephonyManager counts as no privilege.
        return if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            true
        } else if (doCarrier) {
            val telMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            telMgr?.hasCarrierPrivileges() == true
        } else {
            false
        }
    }

    /**
     * Determines whether a package can be located on device.
     *
     * @param context:     Parent context.
     * @param packageName: Package to get information on.
     * @return True if package is accessible on device
     */
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        if (!packageName.isNullOrEmpty()) {
            try {
                // The lookup throws when the package is absent or not visible to this app; any
                // exception counts as not installed.
                context.packageManager.getPackageInfo(packageName, 0)
                return true
            } catch (e: Exception) {
                Timber.e(e, "isPackageInstalled(): Not found for package:%s", packageName)
            }
        }
        return false
    }
}
