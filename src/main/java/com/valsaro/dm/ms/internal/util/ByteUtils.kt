/*
 * Converts between bytes and text: hex strings both ways, packed decimal digits to a string, and a
 * 32-bit left rotation. The functions share only the DEFAULT_HEXSET lookup and keep no state.
 */
package com.valsaro.dm.ms.internal.util

import timber.log.Timber

object ByteUtils {
    fun rotateLeft(
        value: Int,
        shift: Int
    ): Int {
        // Bits pushed out on the left re-enter on the right, e.g. rotateLeft(0x80000001, 1) gives
        // 0x00000003.
        return (value shl shift) or (value ushr (32 - shift))
    }

    /**
     * Reads length bytes from startPosition, low nibble before high, so byte 0x21 gives "12" and
     * byte 0xF3 gives "3".
     */
    fun decodeBcd(
        startPosition: Int,
        byteArray: ByteArray,
        length: Int
    ): String {
        try {
            val sb = StringBuilder(2 * length)
            val endPosition = length + startPosition
            for (i in startPosition until endPosition) {
                val lo = byteArray[i].toInt() and 0x0F
                val hi = byteArray[i].toInt() shr 4 and 0x0F

                // Nibbles above 9 end the digits; 0xF pads the high nibble
                if (9 < lo) {
                    break
                }
                sb.append((lo + '0'.code).toChar())

                if (hi != 0x0F) {
                    if (9 < hi) {
                        break
                    }
                    sb.append((hi + '0'.code).toChar())
                }
            }
            return sb.toString()
        } catch (e: OutOfMemoryError) {
            Timber.e(e, "bcdToString(): not enough memory")
            return ""
        }
    }

    @JvmStatic
    fun toHex(byteArray: ByteArray?): String {
        // A null array yields an empty string; each byte becomes two lowercase digits, high nibble
        // first, so 0x0A 0xFF gives "0aff".
        byteArray?.let {
            try {
                val hexBuilder = StringBuilder(2 * it.size)
                it.forEach { byte ->
                    hexBuilder.append(DEFAULT_HEXSET[(byte.toInt() shr 4 and 0x0f)])
                    hexBuilder.append(DEFAULT_HEXSET[byte.toInt() and 0x0f])
                }
                return hexBuilder.toString()
            } catch (e: OutOfMemoryError) {
                Timber.e(e, "bcdToString(): not enough memory")
                return ""
            }
        }
        return ""
    }

    const val DEFAULT_HEXSET = "0123456789abcdef"
    /**
     * Each pair of hex characters becomes one byte, e.g. "9000" gives 0x90 0x00; an empty string
     * gives null.
     */
    fun hexToBytes(hexStr: String): ByteArray? {
        if (hexStr.isEmpty()) return null
        val length = hexStr.length
        val bytes = ByteArray(length / 2)
        for (i in 0 until length step 2) {
            bytes[i / 2] = ((Character.digit(hexStr[i], 16) shl 4) +
                    (Character.digit(hexStr[i + 1], 16))).toByte()
        }
        return bytes
    }
}
