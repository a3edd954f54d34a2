/*
 * Checks hex encoded card responses. isSuccessStatus looks only at the trailing status word.
 * parseFileControlParameters converts the hex to bytes with ByteUtils.hexToBytes, walks the
 * tag-length-value entries inside the template and stores tags 0x80, 0x82 and 0x83 in an
 * ElementaryFileReader. Neither function keeps state between calls.
 */
package com.valsaro.dm.ms.internal.util

import timber.log.Timber

/**
 * Helpers for evaluating status words and parsing file control parameters.
 */
object FileControlParser {
    private const val FCP_TEMPLATE_ESTABLISHED = 0x62

    /**
     * Evaluates status word string to indicate if it indicates success.
     */
    fun isSuccessStatus(responseData: String?): Boolean {
        // Only the last four hex characters count, so "...9000" and "...9001" succeed and strings
        // shorter than four characters fail.
        if (!responseData.isNullOrEmpty() && responseData.length >= 4) {
            val statusWord = responseData.substring((responseData.length - 4))
            if (statusWord.isNotEmpty()) {
                if (("9000" == statusWord) || ("9001" == statusWord)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Parses the FCP template of a hex encoded response into an [ElementaryFileReader].
     */
    fun parseFileControlParameters(fcp: String?): ElementaryFileReader? {
        if (fcp.isNullOrEmpty()) {
            Timber.w("parseFileControlParameters(): Did not provide a response")
            return null
        }
        try {
            val fcpData = ByteUtils.hexToBytes(fcp)
            if (fcpData == null || fcpData.isEmpty()) {
                Timber.w("parseFileControlParameters(): Could not convert FCP to byte array")
                return null
            }
            if (fcpData[0].toInt() != FCP_TEMPLATE_ESTABLISHED) {
                Timber.w("parseFileControlParameters(): First tag was not FCP template")
                return null
            }
            val efReader = ElementaryFileReader()
            // The second byte gives how many template bytes follow, and bytes past that count are
            // never read. Input of a single byte throws here, ends in the catch below and returns
            // null.
            val totalTlvToEvaluate = fcpData[1].toInt() and 0xFF
            val tlvData = fcpData.copyOfRange(2, fcpData.size)
            var startPosition = 0

            // Iterate till the total TLV list has been traversed or iterated past
            while (startPosition < totalTlvToEvaluate && startPosition < tlvData.size) {
                val lengthPosition = startPosition + 1
                val tag = tlvData[startPosition].toInt() and 0xFF
                // A tag with no room left for its length byte is skipped by one position.
                if (lengthPosition >= totalTlvToEvaluate || lengthPosition >= tlvData.size) {
                    startPosition = lengthPosition
                    continue
                }
                // Move past the tag and length bytes to the value
                startPosition += 2
                val valueLength = tlvData[lengthPosition].toInt() and 0xFF
                val endPosition = startPosition + valueLength
                // When the value would run past the end, the loop resumes at the value's first
                // byte rather than after it.
                if (endPosition > totalTlvToEvaluate || endPosition > tlvData.size) {
                    continue
                }
                val value = ByteArray(valueLength)
                System.arraycopy(tlvData, startPosition, value, 0, valueLength)
                when (tag) {
                    // For 62 07 80 02 00 20 82 01 41, tag 0x80 stores 32 as an Int and tag 0x82
                    // stores the raw bytes {0x41}. A 0x83 value would be kept as hex text, and
                    // other tags are dropped.
                    0x80 -> efReader.records.put(tag, ByteUtils.toHex(value).toInt(16))
                    0x82 -> efReader.records.put(tag, value)
                    0x83 -> efReader.records.put(tag, ByteUtils.toHex(value))
                }
                startPosition = endPosition
            }
            return efReader
        } catch (e: Exception) {
            Timber.e(e, "parseFileControlParameters(): Failed to parse TLVs")
            return null
        }
    }
}
