/*
 * Creates SimInfo objects under a shared lock and pulls the tag 0x80 value out of ISIM records by
 * walking their TLV objects with TlvReader.
 */
package com.valsaro.dm.ms.internal.util

import android.content.Context
import java.nio.charset.Charset
import timber.log.Timber

object SimUtils {
    @JvmStatic
    fun createSimInfo(context: Context, subscriptionId: Int): SimInfo {
        // Passes the application context and holds SimInfo.LOCK during construction, so concurrent
        // creations are serialized.
        return synchronized(SimInfo.LOCK) { SimInfo(context.applicationContext, subscriptionId) }
    }

    fun isimTlvToString2(data: ByteArray): String? {
        val tlv = TlvReader(data, data.size)
        var hasNext: Boolean
        do {
            val valid = tlv.valid
            // Look for the TLV object with tag 0x80
            if ((if (!valid) 0 else tlv.data[tlv.offset].toInt() and 0xff) == 0x80) {
                val value = if (!valid) {
                    null
                } else {
                    ByteArray(tlv.valueLength).also {
                        System.arraycopy(tlv.data, tlv.valueOffset, it, 0, tlv.valueLength)
                    }
                }
                return if (value != null) String(value, Charset.forName("UTF-8")) else null
            }
            if (!valid) {
                hasNext = false
            } else {
                // Moves past the current value to the next header; a failed parse marks the reader
                // invalid and ends the search with null.
                tlv.offset = tlv.valueOffset + tlv.valueLength
                hasNext = tlv.parseTlvHeader()
                tlv.valid = hasNext
            }
        } while (hasNext)
        Timber.w("isimTlvToString(): Can't find TLV tag in ISIM record, returning null")
        return null
    }
}
