/*
 * Holds one package's usage figures (last use, foreground, visibility and foreground-service
 * times, plus the first and last timestamps) along with a status code. These objects can travel
 * through an Android Parcel, compare by value and print as JSON. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * carries no field names. equals and hashCode both cover all ten fields, so two copies that pass
 * through a parcel still match each other.
 */
package com.valsaro.dm.ms.usage

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Class that contains package information related to last time used, foreground, etc
 */
class UsageStatsInfo(
        /** App package name */
        val packageName: String,
        /** [com.valsaro.dm.ms.usage.UsageStatsInfo.Companion.SUCCEEDED],
         * [com.valsaro.dm.ms.usage.UsageStatsInfo.Companion.NO_USAGE_INFORMATION],
         * [com.valsaro.dm.ms.usage.UsageStatsInfo.Companion.PACKAGE_NOT_INSTALLED],
         * [com.valsaro.dm.ms.usage.UsageStatsInfo.Companion.CALLING_PACKAGE_NOT_AUTHORIZED] */
        val status: Int,
        /** Last time package used */
        val lastTimeUsed: Long,
        /** Total time package in foreground */
        val totalTimeInForeground: Long,
        /** First timestamp */
        val firstTimestamp: Long,
        /** Last timestamp */
        val lastTimestamp: Long,
        /** Last time package visible */
        val lastTimeVisible: Long,
        /** Last time foreground service use */
        val lastTimeForegroundServiceUsed: Long,
        /** Total time foreground service use */
        val totalTimeForegroundServiceUsed: Long,
        /** Total time package visible */
        val totalTimeVisible: Long
) : Parcelable {



    /**
     * Status codes are negative for each failure case and 1 for success. CREATOR is the factory
     * that Android's Parcel machinery looks up by name when it rebuilds objects of this class.
     */
    companion object {
        /**
         * Error status. No information about the package.
         **/
        const val NO_USAGE_INFORMATION = -1
        /**
         * Missing package, this is returned when the package is not installed on the device.
         **/
        const val PACKAGE_NOT_INSTALLED = -2
        /**
         * Calling package not authorized to performed the operation.
         **/
        const val CALLING_PACKAGE_NOT_AUTHORIZED = -3
        /**
         * Operation status succeeded. Package information was possible to retrieve
         **/
        const val SUCCEEDED = 1

        /** @hide */
        @JvmField
        val CREATOR = object : Parcelable.Creator<UsageStatsInfo> {
            // Rebuilds the object by reading values in the same sequence writeToParcel wrote them:
            // one String, one Int, then eight Longs. If the read order differs from the write
            // order, each value lands in the wrong field without any error being raised.
            override fun createFromParcel(source: Parcel): UsageStatsInfo {
                // The constructor needs a non-null name, so a null string read from the parcel
                // becomes an empty string.
                val packageName: String = source.readString()?: ""
                val status = source.readInt()
                val lastTimeUsed: Long = source.readLong()
                val totalTimeInForeground: Long = source.readLong()
                val firstTimestamp: Long = source.readLong()
                val lastTimestamp: Long = source.readLong()
                val lastTimeVisible: Long = source.readLong()
                val lastTimeForegroundServiceUsed: Long = source.readLong()
                val totalTimeForegroundServiceUsed: Long = source.readLong()
                val totalTimeVisible: Long = source.readLong()

                return UsageStatsInfo(packageName, status, lastTimeUsed, totalTimeInForeground, firstTimestamp, lastTimestamp,
                        lastTimeVisible, lastTimeForegroundServiceUsed, totalTimeForegroundServiceUsed, totalTimeVisible)
            }

            // Used by the Parcel machinery when it unpacks typed arrays, and every slot starts out
            // null.
            override fun newArray(size: Int): Array<UsageStatsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the parcel holds only primitives and a string, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares by value: a reference check comes first, then a type check, then each field in
     * turn, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageStatsInfo) return false

        if (packageName != other.packageName) return false
        if (status != other.status) return false
        if (lastTimeUsed != other.lastTimeUsed) return false
        if (totalTimeInForeground != other.totalTimeInForeground) return false
        if (firstTimestamp != other.firstTimestamp) return false
        if (lastTimestamp != other.lastTimestamp) return false
        if (lastTimeVisible != other.lastTimeVisible) return false
        if (lastTimeForegroundServiceUsed != other.lastTimeForegroundServiceUsed) return false
        if (totalTimeForegroundServiceUsed != other.totalTimeForegroundServiceUsed) return false
        if (totalTimeVisible != other.totalTimeVisible) return false

        return true
    }

    /**
     * Folds each field into a 31-based running hash, and Int overflow simply wraps. Long fields
     * use Long.hashCode, which XORs the high and low 32 bits. For example, name "a" (hash 97) with
     * status 1 gives 31*97+1 = 3008 before the Long fields are folded in.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + status
        result = 31 * result + lastTimeUsed.hashCode()
        result = 31 * result + totalTimeInForeground.hashCode()
        result = 31 * result + firstTimestamp.hashCode()
        result = 31 * result + lastTimestamp.hashCode()
        result = 31 * result + lastTimeVisible.hashCode()
        result = 31 * result + lastTimeForegroundServiceUsed.hashCode()
        result = 31 * result + totalTimeForegroundServiceUsed.hashCode()
        result = 31 * result + totalTimeVisible.hashCode()

        return result
    }

    /**
     * Renders every field as a JSON object, which is useful for logs.
     */
    override fun toString(): String {
        val json = JSONObject()
        // If a put throws, the exception is logged and the method still returns JSON holding the
        // keys added before the failure.
        try {
            json.putOpt("packageName", this.packageName)
            json.putOpt("status", this.status)
            json.putOpt("lastTimeUsed", this.lastTimeUsed)
            json.putOpt("totalTimeInForeground", this.totalTimeInForeground)
            json.putOpt("firstTimestamp", this.firstTimestamp)
            json.putOpt("lastTimestamp", this.lastTimestamp)
            json.putOpt("lastTimeVisible", this.lastTimeVisible)
            json.putOpt("lastTimeForegroundServiceUsed", this.lastTimeForegroundServiceUsed)
            json.putOpt("totalTimeForegroundServiceUsed", this.totalTimeForegroundServiceUsed)
            json.putOpt("totalTimeVisible", this.totalTimeVisible)
        } catch (e: JSONException) {
            Timber.e(e, "Failed to create JSON")
        }
        return json.toString()
    }

    /**
     * Writes the fields in the exact order createFromParcel reads them, so adding or reordering a
     * field means changing both methods together. The flags argument is not consulted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeInt(status)
        dest.writeLong(lastTimeUsed)
        dest.writeLong(totalTimeInForeground)
        dest.writeLong(firstTimestamp)
        dest.writeLong(lastTimestamp)
        dest.writeLong(lastTimeVisible)
        dest.writeLong(lastTimeForegroundServiceUsed)
        dest.writeLong(totalTimeForegroundServiceUsed)
        dest.writeLong(totalTimeVisible)
    }
}
