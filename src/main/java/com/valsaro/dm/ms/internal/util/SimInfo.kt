/*
 * Reads identifiers of one SIM subscription and of the device, trying platform telephony APIs
 * first and falling back to elementary files read from the UICC through SimFileReader. Each getter
 * walks its sources in order and returns the first non-empty value, or null; an exception from a
 * caught source is logged through Timber and the next source is tried. Every readFileLogical call
 * holds the reader's monitor, while readFileSimIO calls do not.
 */
package com.valsaro.dm.ms.internal.util

import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import app.provider.LazyServiceProvider
import java.util.Locale
import kotlin.math.ceil
import timber.log.Timber

class SimInfo(internal val context: Context, private val subId: Int) {

    private val appContext = context.applicationContext

    val subscriptionId: Int
        get() = subId

    /**
     * Created on first access; a failing provider or cast throws inside the getters' try blocks,
     * so it is logged and that UICC source is skipped.
     */
    internal val readFileLogical by lazy { LazyServiceProvider(this, 0)() as SimFileReader }

    /**
     * Used only by getMsisdn2 on API 33 and above; the nullable cast lets a null provider result
     * disable that source.
     */
    private val subscriptionManager by lazy { LazyServiceProvider(this, 1)() as SubscriptionManager? }

    /**
     * Initialized eagerly and scoped to subId; when the telephony service is unavailable this is
     * null and every telephony lookup is skipped in favour of the fallbacks.
     */
    internal val telephonyManager =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.createForSubscriptionId(subId)

    companion object {
        // Guards the creation of SimInfo instances
        @JvmField
        val LOCK = Any()
    }

    /**
     * Get GID1
     */
    fun getGid12(): String? {
        try {
            telephonyManager?.groupIdLevel1.apply {
                Timber.i("getGid1() Succeeded, value=%s", this)

                if (!isNullOrEmpty()) {
                    return this
                }
            }
        } catch (e: Exception) {
            Timber.w(e, "exception")
        }

        // Check for the EF_GID1 file (6F3E) on the UICC, in the ADF with AID A0000000871002FFFFFFFF8906190000
        try {
            synchronized(readFileLogical) {
                // The logical-channel result is returned as read, without the hexToBytes and
                // decodeBcd conversion applied to ICCID and IMSI.
                readFileLogical.readFileLogical(
                    -1,
                    "A0000000871002FFFFFFFF8906190000",
                    "6F3E"
                ).apply {
                    Timber.i("getGid1() Succeeded, value=%s", this)

                    if (!isNullOrEmpty()) {
                        return this
                    }
                }
            }
        }
        catch (e: Exception) {
            Timber.d(e, "getGid1(): Error: %s Problem reading from the UICC", "1045")
        }

        Timber.w("getGid1(): Not able to pull from anywhere, returning null")
        return null
    }

    /**
     * Get ICCID
     */
    fun getIccid2(): String? {
        // Starts as an empty string, so a swallowed SecurityException leaves it empty and the
        // empty check still falls through to the UICC read.
        var l: String? = ""

        try {
            telephonyManager?.simSerialNumber?.apply {
                Timber.i("getIccid() Succeeded, value=%s", this)
                l = this
            }

        } catch (e: SecurityException) {
        } catch (e1: Exception) {
            Timber.d(e1, "getImei(): Error: %s Failed to get ICCID", "1118")
            l = null
        }

        if (!l.isNullOrEmpty()) {
            return l
        }

        try {
            // 12258 (0x2FE2) is EF_ICCID
            readFileLogical.readFileSimIO(12258, "3F00").apply {
                if (!isNullOrEmpty()) {
                    // The hex string is turned into bytes and BCD-decoded over its full length; an
                    // empty decode keeps l empty, so the method returns null.
                    val bytes = ByteUtils.hexToBytes(this!!)
                    if (bytes != null && bytes.isNotEmpty()) {
                        l = ByteUtils.decodeBcd(0, bytes, bytes.size)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e,"getIccid(): Error: %s Problem reading from the UICC", "1047")
        }

        if (!l.isNullOrEmpty()) {
            Timber.i("getIccid() Succeeded, value=%s", l)
            return l
        }

        Timber.w("getIccid(): Not able to pull from anywhere, returning null")
        return null
    }

    /**
     * Get IMEI
     */
    fun getImei2(): String? {
        // The IMEI comes only from TelephonyManager; there is no UICC fallback, and a
        // SecurityException silently yields null.
        var l: String? = null

        try {
            telephonyManager?.imei?.apply {
                Timber.i("getImei() Succeeded, value=%s", this)
                l = this
            }

        } catch (e: SecurityException) {
        } catch (e1: Exception) {
            Timber.d(e1, "getImei(): Error: %s Failed to get IMEI", "1102")
            l = null
        }

        if (!l.isNullOrEmpty()) {
            return l
        }

        Timber.w("getImei(): Not able to pull from anywhere, returning null")
        return null
    }

    /**
     * Get LuhnIMEI
     */
    fun getLuhnImei(): String? {
        // Builds a 19-digit IMEI form: the first 8 characters parsed as hex become 10 decimal
        // digits, the next 6 become 8 digits, and a Luhn check digit is appended. Requires at
        // least 14 hexadecimal characters, otherwise substring or toLong throws out of this
        // method.
        var l: String? = getImei2()
        var sum = 0
        var temp = 0

        if (!l.isNullOrEmpty()) {

        // At most 0xFFFFFFFF = 4294967295, which fits the 10-digit field below.
        val tac = l!!.substring(0, 8).toLong(16);
        // The 6 characters at 8..13 are parsed as hex, at most 0xFFFFFF = 16777215, which fits
        // in 8 digits.
        val fac = l.substring(8, 14).toLong(16);

        // Example: tac 00000001 and fac 000002 give 000000000100000002; odd positions 9 and 17
        // double 1 and 2 to 2 and 4, the sum is 6, the check digit is 10 - 6 = 4, and the result
        // is 0000000001000000024.
        var prov = String.format(Locale.US, "%010d", tac)

        prov += String.format(Locale.US, "%08d", fac)

        // Luhn checksum: double every second digit and add up the digits
        for (i in prov.indices) {
            temp = Character.getNumericValue(prov[i])
            if (i % 2 != 0) {
                temp *= 2
            }
            // Adds the digits of a doubled value, e.g. 7 doubles to 14 and contributes 1 + 4 = 5.
            sum += temp / 10 + temp % 10
        }

        // Distance from sum up to the next multiple of 10: 37 gives 40 - 37 = 3 and 40 gives 0, so
        // the check digit stays within 0 to 9.
        sum = (10 * ceil(sum / 10.0)).toInt() - sum

        prov += sum.toString()
        l = prov
        }
        // With no IMEI, getImei2 has returned null, so null is returned.
        return l
    }

    /**
     * Gets impi from TelephonyManager, or optionally from the ISIM on the UICC
     */
    fun getImpi(): String? {
        var impi: String? = null
        try {
            // The telephony source is tried only when
            // PackageUtils.hasPermissionOrCarrierPrivileges passes for
            // READ_PRIVILEGED_PHONE_STATE; otherwise impi stays null and the ISIM file is read.
            if (PackageUtils.hasPermissionOrCarrierPrivileges(appContext, "android.permission.READ_PRIVILEGED_PHONE_STATE", false)) {
                // getIsimImpi is looked up by reflection, so a missing method or a failed invoke
                // throws, is logged and falls through to the UICC.
                val getImpi = telephonyManager?.javaClass?.getMethod("getIsimImpi")

                impi = getImpi?.invoke(telephonyManager) as String?
            }
        } catch (e: Exception) {
            Timber.d(e, "getIsimImpi(): Error: %s Failed to get the IMPI", "1103")
            impi = null
        }

        if (!impi.isNullOrEmpty()) {
            // Normalizes to lower case and strips a leading sip: prefix, e.g. SIP:Ab@Cd becomes
            // ab@cd; the UICC path below repeats this.
            impi = impi!!.lowercase(Locale.US)
            if (impi?.startsWith("sip:") == true) {
                impi = impi.substring(4)
            }

            Timber.i("getIsimImpi() Succeeded, value=%s", impi)
            return impi
        }

        try {
            // Check for the EF_IMPI file (6F02) on the UICC
            // A0000000871004FFFFFFFF8907030000 is the "ADF for ISIM"
            synchronized(readFileLogical) {
                readFileLogical.readFileLogical(-1, "A0000000871004FFFFFFFF8907030000", "6F02")
            }.apply {
                if (!isNullOrEmpty()) {
                    val bytes = ByteUtils.hexToBytes(this!!)
                    if (bytes != null && bytes.isNotEmpty()) {
                        impi = SimUtils.isimTlvToString2(bytes)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e ,"getIsimImpi(): Error: %s Problem reading from the UICC", "1052")
        }

        if (!impi.isNullOrEmpty()) {
            impi = impi!!.lowercase(Locale.US)
            if (impi?.startsWith("sip:") == true) {
                impi = impi!!.substring(4)
            }

            Timber.i("getIsimImpi() Uicc Succeeded, value=%s", impi)
            return impi
        }

        return null
    }

    /**
     * Gets imsi from TelephonyManager, or optionally from the EF file on the UICC
     */
    fun getImsi2(): String? {
        var l: String? = null
        var r: String

        try {
            // Only SecurityException is caught here, so any other exception from subscriberId
            // propagates out of getImsi2.
            telephonyManager?.subscriberId?.apply {
                Timber.i("getImsi() Succeeded, value=%s", this)
                l = this
            }

        } catch (e: SecurityException) {
        }

        if (!l.isNullOrEmpty()) {
            return l
        }

        try {
            synchronized(readFileLogical) {
                // Check for the IMSI file (0x6F07) on the UICC via readFileLogical
                // A0000000871002FFFFFFFF8906190000 == AID for ADF Gsm
                readFileLogical.readFileLogical(
                    -1,
                    "A0000000871002FFFFFFFF8906190000",
                    "6F07"
                ).apply {
                    if (!isNullOrEmpty()) {
                        ByteUtils.hexToBytes(this!!).apply {
                            if (this != null && isNotEmpty()) {
                                // Skips the first byte, BCD-decodes the remaining size - 1 bytes
                                // and drops the first decoded character; an empty decode leaves l
                                // null, so the next source runs.
                                r = ByteUtils.decodeBcd(1, this, this.size - 1)
                                l = if (r.isNotEmpty()) r.substring(1) else null
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e, "getImsi(): Error: %s Problem reading from the UICC using readFileLogical",
                "1048"
            )
        }

        if (!l.isNullOrEmpty()) {
            Timber.i("getImsi() Uicc Succeeded, value=%s", l)
            return l
        }

        try {
            // Check for the IMSI file on the UICC via readFileSimIO
            // 0x6F07 == 28423
            readFileLogical.readFileSimIO(28423, "3F007FFF").apply {
                if (!isNullOrEmpty()) {
                    ByteUtils.hexToBytes(this!!).apply {
                        if (this != null && isNotEmpty()) {
                            r = ByteUtils.decodeBcd(1, this, this.size - 1)
                            l = if (r.isNotEmpty()) r.substring(1) else null
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e,"getImsi(): Error: %s Problem reading from the UICC using readFileSimIO", "1049")
        }

        if (!l.isNullOrEmpty()) {
            Timber.i("getImsi() Uicc Succeeded, value=%s", l)
            return l
        }

        Timber.w("getImsi(): Not able to pull from anywhere, returning null")
        return null
    }

    /**
     * Gets msisdn from TelephonyManager, or optionally from the EF file on the UICC
     */
    fun getMsisdn2(): String? {
        var l: String? = null

        // Check SubscriptionManager (API 33+) or TelephonyManager (getLine1Number) for the MSISDN value
        try {
            // On API 33 (TIRAMISU) and above the number comes from
            // SubscriptionManager.getPhoneNumber, below that from line1Number.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                l = subscriptionManager?.getPhoneNumber(subId)
            } else {
                l = telephonyManager?.line1Number
            }
        } catch (e: Exception) {
            Timber.w(e, "getMsisdn(): Failed to get MSISDN from line1Number")
            l = null
        }

        if (!l.isNullOrEmpty()) {
            Timber.i("getMsisdn() Succeeded, value=%s", l)
            return l
        }

        // Check TelephonyManager getMsisdn method for MSISDN value
        try {
            // getMsisdn is reached by reflection; on failure l keeps its earlier null or empty
            // value and the UICC record is tried.
            val getMsidn = telephonyManager?.javaClass?.getMethod("getMsisdn")

            l = getMsidn?.invoke(telephonyManager) as String?
        } catch (e: Exception) {
            Timber.w(e, "getMsisdn(): Failed to get MSISDN")
        }

        if (!l.isNullOrEmpty()) {
            Timber.i("getMsisdn() Succeeded, value=%s", l)
            return l
        }

        try {
            synchronized(readFileLogical) {
                // Check for the EF_MSISDN file (0x6F40) on the UICC
                // A0000000871002FFFFFFFF8906190000 == AID for ADF Gsm
                readFileLogical.readFileLogical(
                    -1,
                    "A0000000871002FFFFFFFF8906190000",
                    "6F40"
                ).apply {
                    if (!isNullOrEmpty()) {
                        val msisdnBytes = ByteUtils.hexToBytes(this!!)
                        if (msisdnBytes != null && msisdnBytes.isNotEmpty()) {
                            val numBytes = msisdnBytes.size
                            // The record is parsed from its end: the length byte sits 14 bytes
                            // before the end and the digits start 12 bytes before it. For a
                            // 28-byte record with length 6, startOffset is 22 and bytes 16 to 20
                            // (length - 1 = 5 bytes) are decoded. Records under 14 bytes, or a
                            // length of 0 that puts from after to, throw and are logged below.
                            val laenge = (msisdnBytes[(numBytes - 14)].toInt() and 0xFF)

                            Timber.d("getMsisdn 0: msisdnBytes=%s", ByteUtils.toHex(msisdnBytes))

                            val startOffset = numBytes - 12 + laenge
                            val msb =
                                msisdnBytes.copyOfRange((numBytes - 12), startOffset - 1)
                            l = ByteUtils.decodeBcd(0, msb, msb.size)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e, "getMsisdn(): Error: %s Problem reading from the UICC", "1050")
        }

        if (!l.isNullOrEmpty()) {
            Timber.i("getMsisdn() Succeeded, value=%s", l)
            return l
        }

        Timber.w("getMsisdn(): Not able to pull from anywhere, returning null")
        return null
    }
}
