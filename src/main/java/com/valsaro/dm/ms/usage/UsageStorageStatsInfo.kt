/*
 * Holds one package's disk storage figures (package, cache, data, total and external cache bytes)
 * along with a status code that can report failure or an unsupported OS. It follows the same
 * pattern as the usage stats class: writeToParcel and CREATOR.createFromParcel move one String,
 * one Int and five Longs in a fixed shared order. equals and hashCode cover all seven fields, and
 * toString prints them as JSON.
 */
package com.valsaro.dm.ms.usage

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Class that contains package information related to packages disk storage
 */
class UsageStorageStatsInfo(
        /** App package name */
        val packageName: String,
        /** [com.valsaro.dm.ms.usage.UsageStorageStatsInfo.Companion.SUCCEEDED],
         * [com.valsaro.dm.ms.usage.UsageStorageStatsInfo.Companion.NO_STORAGE_INFORMATION],
         * [com.valsaro.dm.ms.usage.UsageStorageStatsInfo.Companion.PACKAGE_NOT_INSTALLED],
         * [com.valsaro.dm.ms.usage.UsageStorageStatsInfo.Companion.CALLING_PACKAGE_NOT_AUTHORIZED],
         * [com.valsaro.dm.ms.usage.UsageStorageStatsInfo.Companion.OS_NOT_SUPPORTED] */
        val status: Int,
        /** Package bytes */
        val packageBytes: Long,
        /** Package cache bytes */
        val packageCacheBytes: Long,
        /** Package data bytes */
        val packageDataBytes: Long,
        /** Package total bytes*/
        val packageTotalBytes: Long,
        /** Package external cache bytes*/
        val packageExternalCacheBytes: Long
) : Parcelable {


    /**
     * Failure statuses run from -1 to -4, with -4 meaning the OS cannot supply the figures, and
     * success is 1. CREATOR is the static factory that the Parcel machinery needs in order to
     * rebuild instances.
     */
    companion object {
        /**
         * Error status. No information about the package.
         **/
        const val NO_STORAGE_INFORMATION = -1
        /**
         * Missing package, this is returned when the package is not installed on the device.
         **/
        const val PACKAGE_NOT_INSTALLED = -2
        /**
         * Calling package not authorized to performed the operation.
         **/
        const val CALLING_PACKAGE_NOT_AUTHORIZED = -3
        /**
         * OS operation not supported.
         **/
        const val OS_NOT_SUPPORTED = -4
        /**
         * Operation status succeeded. Package information was possible to retrieve
         **/
        const val SUCCEEDED = 1

        /** @hide */
        @JvmField
        val CREATOR = object : Parcelable.Creator<UsageStorageStatsInfo> {
            // Reads the values back in the same sequence that writeToParcel wrote them. Because a
            // Parcel has no field names, any mismatch in order shifts values into the wrong fields
            // without raising an error.
            override fun createFromParcel(source: Parcel): UsageStorageStatsInfo {
                // A null string from the parcel becomes an empty name, because the constructor
                // does not accept null.
                val packageName: String = source.readString()?: ""
                val status = source.readInt()
                val packageBytes: Long = source.readLong()
                val packageCacheBytes: Long = source.readLong()
                val packageDataBytes: Long = source.readLong()
                val packageTotalBytes: Long = source.readLong()
                val packageExternalCacheBytes: Long = source.readLong()

                return UsageStorageStatsInfo(packageName, status, packageBytes, packageCacheBytes, packageDataBytes,
                        packageTotalBytes, packageExternalCacheBytes)
            }

            // Every slot in the returned array is null until the Parcel machinery fills it.
            override fun newArray(size: Int): Array<UsageStorageStatsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares by value: the same reference is equal, another type is not equal, and otherwise all
     * seven fields must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageStorageStatsInfo) return false

        if (packageName != other.packageName) return false
        if (status != other.status) return false
        if (packageBytes != other.packageBytes) return false
        if (packageCacheBytes != other.packageCacheBytes) return false
        if (packageDataBytes != other.packageDataBytes) return false
        if (packageTotalBytes != other.packageTotalBytes) return false
        if (packageExternalCacheBytes != other.packageExternalCacheBytes) return false

        return true
    }

    /**
     * Multiplies the running value by 31 before adding each field's hash, and overflow wraps
     * around. For example, name "a" (hash 97) and status -1 give 31*97-1 = 3006 before the byte
     * counts are folded in.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + status
        result = 31 * result + packageBytes.hashCode()
        result = 31 * result + packageCacheBytes.hashCode()
        result = 31 * result + packageDataBytes.hashCode()
        result = 31 * result + packageTotalBytes.hashCode()
        result = 31 * result + packageExternalCacheBytes.hashCode()

        return result
    }

    /**
     * If a put fails, the error is logged and the JSON built so far is still returned.
     */
    override fun toString(): String {
        val json = JSONObject()
        try {
            json.putOpt("packageName", this.packageName)
            json.putOpt("status", this.status)
            json.putOpt("packageBytes", this.packageBytes)
            json.putOpt("packageCacheBytes", this.packageCacheBytes)
            json.putOpt("packageDataBytes", this.packageDataBytes)
            json.putOpt("packageTotalBytes", this.packageTotalBytes)
            json.putOpt("packageExternalCacheBytes", this.packageExternalCacheBytes)
        } catch (e: JSONException) {
            Timber.e(e, "Failed to create JSON")
        }
        return json.toString()
    }

    /**
     * The field order here must match createFromParcel, and the flags argument is ignored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeInt(status)
        dest.writeLong(packageBytes)
        dest.writeLong(packageCacheBytes)
        dest.writeLong(packageDataBytes)
        dest.writeLong(packageTotalBytes)
        dest.writeLong(packageExternalCacheBytes)

    }
}
