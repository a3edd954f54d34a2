/*
 * Holds one application's manifest details as fixed values and passes them between processes as a
 * Parcelable. writeToParcel writes the nine fields in a set order, and CREATOR's createFromParcel
 * reads them back in that same order, so the two must change together. equals and hashCode cover
 * the same nine fields, so equal objects always get equal hashes. toString renders the fields as
 * JSON text.
 */
package com.valsaro.dm.ms.manifest

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * This class contains all of the information related to the application manifest
 */
internal class ManifestInfo(
    val appName: String,
    val packageName: String,
    val versionName: String,
    val versionCode: Long,
    val installer: String?,
    val appEnabled: Boolean,
    val category: Int,
    val targetSdkVersion: Int,
    val minSdkVersion: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Two instances are equal only when all nine fields match. installer is compared by value, and
     * two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ManifestInfo) return false
        if (appName != other.appName) return false
        if (packageName != other.packageName) return false
        if (versionName != other.versionName) return false
        if (versionCode != other.versionCode) return false
        if (installer != other.installer) return false
        if (appEnabled != other.appEnabled) return false
        if (category != other.category) return false
        if (targetSdkVersion != other.targetSdkVersion) return false
        return minSdkVersion == other.minSdkVersion
    }

    /**
     * Combines the fields in declaration order with the usual 31 multiplier. A null installer adds
     * 0, and appEnabled adds 1231 for true or 1237 for false, as Boolean.hashCode does on the JVM.
     */
    override fun hashCode(): Int {
        var result = appName.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        // A Long hashes by folding its high 32 bits into the low ones, so a versionCode of 20100
        // contributes 20100.
        result = 31 * result + versionCode.hashCode()
        result = 31 * result + (installer?.hashCode() ?: 0)
        result = 31 * result + appEnabled.hashCode()
        result = 31 * result + category
        result = 31 * result + targetSdkVersion
        result = 31 * result + minSdkVersion.hashCode()
        return result
    }

    /**
     * putOpt skips a null value, so a null installer leaves no installer key in the text. On a
     * JSONException, the fields already put are still returned.
     */
    override fun toString(): String {
        val jsonObj = JSONObject()
        try {
            jsonObj.putOpt("appName", appName)
            jsonObj.putOpt("packageName", packageName)
            jsonObj.putOpt("versionName", versionName)
            jsonObj.putOpt("versionCode", versionCode)
            jsonObj.putOpt("installer", installer)
            jsonObj.putOpt("appEnabled", appEnabled)
            jsonObj.putOpt("category", category)
            jsonObj.putOpt("targetSdkVersion", targetSdkVersion)
            jsonObj.putOpt("minSdkVersion", minSdkVersion)
        } catch (e: JSONException) {
            Timber.e(e, "failed to create json")
        }
        return jsonObj.toString()
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(appName)
        dest.writeString(packageName)
        dest.writeString(versionName)
        dest.writeLong(versionCode)
        dest.writeString(installer)
        // The flag travels as 1 or 0, and createFromParcel treats any non-zero int as true.
        dest.writeInt(if (appEnabled) 1 else 0)
        dest.writeInt(category)
        dest.writeInt(targetSdkVersion)
        dest.writeInt(minSdkVersion)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManifestInfo> =
            object : Parcelable.Creator<ManifestInfo> {
                // A null string read back becomes an empty string, except installer, which may
                // be null when written and is read back as is.
                override fun createFromParcel(source: Parcel): ManifestInfo =
                    ManifestInfo(
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readLong(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                    )

                // Returns an array of the requested size with every slot null, for the framework
                // to fill.
                override fun newArray(size: Int): Array<ManifestInfo?> = arrayOfNulls(size)
            }
    }
}
