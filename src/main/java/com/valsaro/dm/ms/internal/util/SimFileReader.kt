package com.valsaro.dm.ms.internal.util

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager

import timber.log.Timber

/**
 * Convenience methods for reading files via SIM IO API.
 */
class SimFileReader(
    context: Context,
    subscriptionId: Int
) {
    /**
     * Holding the application context keeps the reader from pinning an Activity.
     */
    private val context: Context = context.applicationContext
    /**
     * Bound to the given subscription; null when the telephony service is unavailable.
     */
    private val telephonyManager: TelephonyManager? = context
        .getSystemService(Context.TELEPHONY_SERVICE)
        ?.let {
            (it as TelephonyManager).createForSubscriptionId(subscriptionId)
        }

    /**
     * Read a EF file from the active UICC using the iccIO interface.
     *
     * @param fileId  The FID of the file to return.
     * @param aid     The file path passed to the iccIO interface.
     * @return        Hex encoded contents of a EF file.
     */
    @Synchronized
    fun readFileSimIO(fileId: Int, aid: String?): String? {

        val tm = telephonyManager
        if (tm == null) {
            Timber.w("readFileSimIO(): No telephonymanager, bail")
            return null
        }

        // Needs MODIFY_PHONE_STATE or carrier privileges on the bound subscription, otherwise null.
        if (context.checkSelfPermission(android.Manifest.permission.MODIFY_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED && !tm.hasCarrierPrivileges()) {
            Timber.w("readFileSimIO(): No permission")
            return null
        }

        // This allows us to skip an UICC check if the framework is available
        // Cached so we won't need to repeatedly call this method
        val frameworkPackage = PackageUtils.getFrameworkClientPackage(this.context, false)
        // True when no framework client package was found.
        val frameworkPackageInstalled = (frameworkPackage == null || frameworkPackage.isEmpty())
        val me = (frameworkPackage == this.context.packageName)

        // Do check for UICC if the framework isn't installed OR if it is installed,
        // but we are talking to the framework, so that all HAL actions are valid
        if (frameworkPackageInstalled || me) {

            if (!tm.hasIccCard()) {
                Timber.w("readFileSimIO(): No UICC, bail")
                return null
            }

            // Ensure file is accessible
            val getFcp = tm.iccExchangeSimIO(
                fileId, GET_RESPONSE_CMD, 0, 0, GET_RESPONSE_LENGTH, aid
            )
            if (getFcp == null) {
                Timber.w("readFileSimIO(): Data returned was null")
                return null
            } else if (!FileControlParser.isSuccessStatus(ByteUtils.toHex(getFcp))) {
                Timber.w("readFileSimIO(): response code not successful")
                return null
            }

            val seekCmd = 0xB0 // BINARY_READ_CMD
            // Bytes 2 and 3 of the GET RESPONSE reply form the big-endian read length, e.g. 0x01
            // 0x02 gives 258.
            val seekLen = ((getFcp[2].toInt() and 0xFF) shl 8) + (getFcp[3].toInt() and 0xFF)
            val readBlob = tm.iccExchangeSimIO(fileId, seekCmd, 0, 0, seekLen, aid)

            // Return what iccIO gave us
            if (readBlob == null) {
                Timber.w("readFileSimIO(): Data returned was null")
                return null
            } else if (!FileControlParser.isSuccessStatus(ByteUtils.toHex(readBlob))) {
                Timber.w("readFileSimIO(): response code not successful")
                return null
            } else {
                // Drops the two status-word bytes, so only file data is returned as hex.
                return ByteUtils.toHex(readBlob.copyOfRange(0, readBlob.size - 2))
            }
        } else {
            Timber.w("readFileLogical(): Framework client exists, skip SIM checking")
            return null
        }
    }

    /**
     * Read data from a file implementing logical channels.
     *
     * @param fileId  Record number to read from a linear fixed file; values below 0 read record 1.
     * @param aid     The Hex-encoded AID of the applet to connect to (i.e. A06905....)
     * @param apdu    The Hex-encoded file ID to select on the opened channel.
     * @return        Hex encoded string representation of response.
     */
    @Synchronized
    fun readFileLogical(fileId: Int, aid: String, apdu: String): String? {
        if (aid.isEmpty() || apdu.isEmpty()) {
            Timber.w("readFileLogical(): No AID or FID provided, bail")
            return null
        }

        val tm = telephonyManager
        if (tm == null) {
            Timber.w("readFileLogical(): No telephonymanager, bail")
            return null
        }
        if (context.checkSelfPermission(android.Manifest.permission.MODIFY_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            if (!tm.hasCarrierPrivileges()) {
                Timber.w("readFileLogical(): No permission")
                return null
            }
        }

        // This allows us to skip an UICC check if the framework is available
        // Cached so we won't need to repeatedly call this method
        val frameworkPackage = PackageUtils.getFrameworkClientPackage(this.context, false)
        val frameworkPackageInstalled = (frameworkPackage == null || frameworkPackage.isEmpty())
        val me = (frameworkPackage == this.context.packageName)

        // Do check for UICC if the framework isn't installed OR if it is installed,
        // but we are talking to the framework, so that all HAL actions are valid
        if (frameworkPackageInstalled || me) {

            if (!tm.hasIccCard()) {
                Timber.w("readFileLogical(): No UICC, bail")
                return null
            }

            // channel stays 0 until a channel is open, so the finally block closes only a channel
            // that was opened.
            var channel = 0
            var data: String? = null
            try {
                // Do we have a channel?
                val logicalChannelResponse = try {
                    // A null response returns before any channel is recorded.
                    tm.iccOpenLogicalChannel(aid, 0) ?: return null
                } catch (e: Exception) {
                    Timber.d(
                        e, "readFileLogical(): Error: %s Failed to read file",
                        FILE_READ_FAILURE
                    )
                    return null
                }

                channel = logicalChannelResponse.channel
                // Ensure file is accessible
                val fcpResponse = ByteUtils.toHex(logicalChannelResponse.selectResponse)
                val fcpStatus = logicalChannelResponse.status
                if (!FileControlParser.isSuccessStatus(fcpResponse)) {
                    Timber.w("readFileLogical(): Failed to parse file control parameters")
                    return null
                }
                // Determine if this is a low level selection or something more
                // Find the response's 2 bytes to see if they represent a 61xx or 6Cxx
                var secondaryResponse =
                    tm.iccTransmitApduLogicalChannel(channel, 0, 0xA4, 0, 4, apdu.length / 2, apdu)
                // Conditionally determine what 2 bytes we received
                if (secondaryResponse.isNotEmpty() && secondaryResponse.length == 4) {
                    val secondarySwRespBytes = ByteUtils.hexToBytes(secondaryResponse)
                    if (secondarySwRespBytes != null && secondarySwRespBytes.size >= 2) {
                        val secondarySwByte1 = secondarySwRespBytes[0]
                        val secondarySwByte2 = secondarySwRespBytes[1]
                        // If we have this, we have data
                        if (secondarySwByte1.toInt() == 0x61) {
                            // 61xx means xx bytes are waiting, fetched with GET RESPONSE.
                            val getResponseCommand = 0xC0
                            val responseLength = secondarySwByte2.toInt() and 0xFF
                            secondaryResponse = tm.iccTransmitApduLogicalChannel(
                                channel,
                                0,
                                getResponseCommand, 0, 0, responseLength, null
                            )
                        } else if (secondarySwByte1.toInt() == 0x6C) {
                            // 6Cxx means the command must be sent again with xx as its length.
                            val newSelectApdu = 0xA4
                            val newSelectLength = secondarySwByte2.toInt() and 0xFF
                            secondaryResponse = tm.iccTransmitApduLogicalChannel(
                                channel,
                                0,
                                newSelectApdu, 0, 4, newSelectLength, apdu
                            )
                        }
                    }
                }
                // The select or fetched reply must end in 9000 or 9001 before its FCP is parsed.
                if (!FileControlParser.isSuccessStatus(secondaryResponse)) {
                    Timber.w("readFileLogical(): Not procedural response or successful response")
                    return null
                }
                // Parse secondary selection response.
                val efReader = FileControlParser.parseFileControlParameters(secondaryResponse)
                if (efReader == null) {
                    Timber.w("readFileLogical(): Failed to parse file control parameters")
                    return null
                }
                getFileSize(efReader)
                efReader.isLinearFixedStructure
                // Linear fixed files use READ RECORD with P2 = 4, so P1 selects the record and the
                // length is one record's. Other files use READ BINARY from offset 0 for the size
                // in tag 0x80.
                val dataResponse = if (efReader.isLinearFixedStructure) {
                    // p1 is the record number
                    val p1 = if (fileId < 0) 0x01 else fileId
                    val p2 = 0x04
                    val readSize = efReader.readRecordCount() * efReader.readRecordLength()
                    tm.iccTransmitApduLogicalChannel(channel, 0, READ_RECORD_COMMAND, p1, p2, efReader.readRecordLength(), null)
                } else {
                    val p1 = 0x00
                    val p2 = 0x00
                    getFileSize(efReader)
                    val readLen = getFileSize(efReader)
                    tm.iccTransmitApduLogicalChannel(
                        channel,
                        0,
                        READ_BINARY_COMMAND, p1, p2, readLen, null
                    )
                }
                // A read that fails leaves data null, so null is returned.
                if (FileControlParser.isSuccessStatus(dataResponse)) {
                    // Trim off the sw
                    data = dataResponse.substring(0, dataResponse.length - 4)
                }

                return data
            } catch (e: Exception) {
                Timber.d(
                    e,
                    "readFileLogical(): Error: %s Failed to read file",
                    FILE_READ_FAILURE
                )
                return null
            } finally {
                // Runs on every exit after the channel was recorded, including the early returns.
                if (channel > 0) {
                    tm.iccCloseLogicalChannel(channel)
                }
            }
        } else {
            Timber.w("readFileLogical(): Framework client exists, skip SIM checking")
            return null
        }
    }

    // Size from the 0x80 FCP tag, 0 when absent
    private fun getFileSize(efReader: ElementaryFileReader): Int {
        val fileSize = efReader.records.get(0x80)
        if (fileSize == null) {
            Timber.w("getFileSize(): object was null")
            return 0
        }
        // parseFileControlParameters always stores tag 0x80 as an Int.
        return fileSize as Int
    }

    /**
     * Requests EAP-AKA authentication from the USIM application of the UICC.
     *
     * @param token   Challenge data, as a BASE64 string.
     * @return        Authentication response data as a BASE64 string, or null on failure
     */
    @Synchronized
    fun getUsimChallengeResponse(token: String): String? {
        val tm = telephonyManager
        if (tm == null) {
            Timber.w("getUsimChallengeResponse(): No TelephonyManager, bail")
            return null
        } else if (!tm.hasIccCard()) {
            Timber.w("getUsimChallengeResponse(): No UICC, bail")
            return null
        }
        // Needs READ_PRIVILEGED_PHONE_STATE or carrier privileges; without either, null comes back
        // with nothing logged.
        try {
            if (context.checkSelfPermission(
                    "android.permission.READ_PRIVILEGED_PHONE_STATE")
                != PackageManager.PERMISSION_GRANTED) {
                val telMgr = context.getSystemService(Context.TELEPHONY_SERVICE)
                        as TelephonyManager?
                if (telMgr?.hasCarrierPrivileges() != true) {
                    return null
                }
            }
            // Exceptions from this call are logged and reported as null.
            return tm.getIccAuthentication(2, USIM_AUTHENTICATION, token)
        } catch (e: Exception) {
            Timber.d(
                e, "getUsimChallengeResponse(): Error: %s Failed to get USIM challenge response",
                USIM_CHALLENGE_RESPONSE_FAILURE
            )
            return null
        }
    }

    companion object {
        /** Serializes the creation of readers. */
        val parserLock = Any()

        const val GET_RESPONSE_CMD = 0xC0
        const val GET_RESPONSE_LENGTH = 15
        const val READ_BINARY_COMMAND = 0xB0
        const val READ_RECORD_COMMAND = 0xB2
        const val FILE_READ_FAILURE = "1074"
        const val USIM_AUTHENTICATION = 129
        const val USIM_CHALLENGE_RESPONSE_FAILURE = "1104"
    }
}
