/*
 * Turns an EAP-AKA request into the byte string a USIM takes, then turns the USIM's base64 answer
 * back into a base64 EAP-AKA response packet. createUsimChallenge2 checks that the request is an
 * AKA-Challenge and packs its RAND and AUTN. createEapAkaChallengeResponse2 reads the tag of the
 * USIM answer and builds one of three packets: a fixed error packet, a packet carrying AUTS, or a
 * packet carrying RES and AT_MAC. For the RES case, generateMacKey hashes the IMSI with IK and CK,
 * expands the hash into 160 bytes of key material and keeps bytes 16 to 32. signature then uses
 * that key for HMAC-SHA1 over the packet with a zeroed MAC. The object keeps no state between
 * calls.
 */
package com.valsaro.dm.ms.internal.eapaka

import android.util.Base64
import com.valsaro.dm.ms.internal.util.ByteUtils
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

internal object EapAkaResponder {

    /**
     * Converts an EAP-AKA challenge packet to a USIM challenge (length-prefixed RAND followed by length-prefixed AUTN)
     *
     * @param packet an EAP-AKA packet
     * @param encodeBase64 indicates if the result should be base64 encoded instead of hex encoded
     */
    @JvmStatic
    fun createUsimChallenge2(packet: EapAkaPacket, encodeBase64: Boolean): String? {
        Timber.d("createUsimChallenge(): Parsed EAP packet = %s", packet)

        // Only a packet with EAP code 1 and type 23 goes on; anything else yields null rather than
        // an exception, so callers must treat null as "not a challenge".
        if (packet.eapHeader.code != 1 || packet.eapHeader.type != 23) {
            Timber.w("createUsimChallenge(): Code or type were not set correctly")
            return null
        }

        // isSubtype repeats the type check and also rejects a null akaHeader, so past this line
        // the AKA header exists and has subtype 1.
        if (!isSubtype(packet, 1)) {
            Timber.w("createUsimChallenge(): Subtype was not AKA-Challenge")
            return null
        }

        // parse AT_RAND
        val atRand = packet.attributes[1]
        if (atRand == null) {
            Timber.w("createUsimChallenge(): AT_RAND not present")
            return null
        }

        // The value bytes run from index 2 up to dataOffset; this check keeps copyOfRange in
        // bounds, so a dataOffset below 2 or past the end of data gives null instead of throwing.
        if (atRand.dataOffset < 2 || atRand.dataOffset > atRand.data.size) {
            Timber.w("createUsimChallenge(): AT_RAND could not be parsed")
            return null
        }

        // Index 2 skips the first two bytes of data, so with dataOffset 18 RAND is 16 bytes.
        val rand = atRand.data.copyOfRange(2, atRand.dataOffset)
        Timber.d("createUsimChallenge(): AT_RAND = %s", ByteUtils.toHex(rand))

        // parse AT_AUTN
        val atAutn = packet.attributes[2]
        if (atAutn == null) {
            Timber.w("createUsimChallenge(): AT_AUTN not present")
            return null
        }
        if (atAutn.dataOffset < 2 || atAutn.dataOffset > atAutn.data.size) {
            Timber.w("createUsimChallenge(): AT_AUTN could not be parsed")
            return null
        }
        val autn = atAutn.data.copyOfRange(2, atAutn.dataOffset)
        Timber.d("createUsimChallenge(): AT_AUTN = %s", ByteUtils.toHex(autn))

        // The two extra bytes are one length byte per value: a 16-byte RAND and 16-byte AUTN give
        // 34 bytes laid out as 0x10, RAND, 0x10, AUTN.
        val tx = ByteBuffer.allocate(2 + autn.size + rand.size)
        tx.put(rand.size.toByte()).put(rand).put(autn.size.toByte()).put(autn)

        // NO_WRAP keeps the base64 text on one line.
        return if (encodeBase64) Base64.encodeToString(tx.array(), Base64.NO_WRAP) else ByteUtils.toHex(tx.array())
    }

    /**
     * Returns false with a warning when the EAP type is not 23 or the AKA header is missing; only
     * then is the subtype compared.
     */
    private fun isSubtype(packet: EapAkaPacket, subtype: Int): Boolean {
        if (packet.eapHeader.type != 23) {
            Timber.w("isSubtype(): Checking subtype, but type not AKA")
            return false
        }
        val akaHeader = packet.akaHeader
        if (akaHeader == null) {
            Timber.w("isSubtype(): Checking subtype, but AKA header is null")
            return false
        }
        return akaHeader.subtype == subtype
    }

    /**
     * Creates the response for the EAP to complete authentication.
     *
     * To calculate the mac, we need to generate a key. The key is derived from the SHA-1 hash of the IMSI,
     * Integrity Key and the Cipher Key.
     *
     * @param imsi the IMSI
     * @param packet an EAP-AKA packet
     * @param usimChallengeResponse usim challenge response
     *
     */
    @JvmStatic
    fun createEapAkaChallengeResponse2(imsi: String, packet: EapAkaPacket, usimChallengeResponse: String?): String? {
        // The IMSI bytes are the first part of the SHA-1 input in generateMacKey, so an empty IMSI
        // is refused here.
        if (imsi.isEmpty() || usimChallengeResponse == null || usimChallengeResponse.isEmpty()) {
            Timber.w("createEapAkaChallengeResponse(): IMSI identity or usim challenge response was empty")
            return null
        }

        // After decoding, byte 0 is a tag and the rest are fields that each start with a one-byte
        // length.
        val decodedUsimResponse = Base64.decode(usimChallengeResponse, Base64.NO_WRAP)
        if (decodedUsimResponse == null || decodedUsimResponse.isEmpty()) {
            Timber.w("createEapAkaChallengeResponse(): Decoded usim challenge response had issues")
            return null
        }

        // The when only filters: both known tags fall through, and below 0xDC is handled first, so
        // only 0xDB reaches the RES path.
        when (decodedUsimResponse[0]) {
            0xDB.toByte() -> {} // Handling success
            0xDC.toByte() -> {} // Handling synchronization failure
            else -> {
                // Didn't recognize the tag, so send back an error
                Timber.w("createEapAkaChallengeResponse(): Didn't recognize the tag, so sending back an error")
                // The error packet is a fixed 12 bytes: code 2, the request's identifier and
                // length 12, then type 23, subtype 14, two zero bytes, then one 4-byte attribute.
                val tx = ByteBuffer.allocate(12)
                tx.put(2).put(packet.eapHeader.identifier.toByte()).putShort(12)
                    .put(23.toByte()).put(14.toByte()).putShort(0)
                // Type 22 with length 1 means a single 4-byte unit, so this attribute is just its
                // header and a zero value.
                tx.put(22).put(1).putShort(0)
                return Base64.encodeToString(tx.array(), Base64.NO_WRAP)
            }
        }

        // Synchronization failure: respond with AT_AUTS
        if (decodedUsimResponse[0] == 0xDC.toByte()) {
            if (decodedUsimResponse.size < 2) {
                Timber.w("createEapAkaChallengeResponse(): AT_AUTS could not be parsed on sync failure because couldn't read AUTS length")
                return null
            }

            // Masking with 0xFF reads the length as unsigned, so 0xFF gives 255 rather than -1.
            val autsLength = decodedUsimResponse[1].toInt() and 0xFF
            // The answer must hold the tag, the length byte and autsLength bytes; with autsLength
            // 14 that is at least 16 bytes.
            if (decodedUsimResponse.size < autsLength + 2) {
                Timber.w("createEapAkaChallengeResponse(): AT_AUTS could not be parsed on sync failure because couldn't read AUTS")
                return null
            }

            val autsHex = Arrays.copyOfRange(decodedUsimResponse, 2, 2 + autsLength)
            // 8 bytes of EAP and AKA headers plus the 2-byte AT_AUTS header make 10, so a 14-byte
            // AUTS gives a 24-byte packet and length field.
            val tx = ByteBuffer.allocate(10 + autsHex.size)
            tx.put(2).put(packet.eapHeader.identifier.toByte())
                .putShort((10 + autsHex.size).toShort()).put(23.toByte())
                .put(4.toByte()).putShort(0)
            // AT_AUTS type and length
            tx.put(4).put(4).put(autsHex)
            return Base64.encodeToString(tx.array(), Base64.NO_WRAP)
        }

        // Same size check as the 0xDC branch; here index 1 is the RES length.
        if (decodedUsimResponse.size < 2) {
            Timber.w("createEapAkaChallengeResponse(): Something was wrong with length of usim challenge response when attempting to find res length")
            return null
        }

        val resLength = decodedUsimResponse[1].toInt() and 0xFF
        Timber.d("createEapAkaChallengeResponse(): RES length: %s", resLength)

        if (decodedUsimResponse.size < resLength + 2) {
            Timber.w("createEapAkaChallengeResponse(): Something was wrong with length of usim challenge response when attempting to find res")
            return null
        }

        // RES is copied from index 2; the byte right after it, at 2 + resLength, is where
        // generateMacKey reads the CK length.
        val res: ByteArray = Arrays.copyOfRange(decodedUsimResponse, 2, 2 + resLength)

        // Padding is added to res if its size is not a multiple of 4
        val paddingRequired = (4 - res.size % 4) % 4
        // AT_RES must fill whole 4-byte units, so paddingRequired is 0 to 3: a 5-byte RES gets 3
        // zero bytes to reach 8, an 8-byte RES gets none.
        var resPadded = res
        if (paddingRequired > 0) {
            Timber.d("createEapAkaChallengeResponse(): Attempting to pad with padding of: %s", paddingRequired)
            // Pad res with trailing 0
            val size = res.size + paddingRequired
            resPadded = ByteArray(size)
            System.arraycopy(res, 0, resPadded, 0, res.size)
            for (i in res.size until size) resPadded[i] = 0
        }

        Timber.d("createEapAkaChallengeResponse(): RES after padding (if necessary): ${ByteUtils.toHex(resPadded)}")

        // Generate MAC key
        // Note, the key is bytes 16 to 32 of the derived key material
        val k = generateMacKey(imsi, decodedUsimResponse)
        // Null here means the answer was too short to hold CK and IK, or the key material came out
        // under 160 bytes.
        if (k == null) {
            Timber.w("createEapAkaChallengeResponse(): MAC key came back empty")
            return null
        }
        Timber.d("createEapAkaChallengeResponse(): MAC key calculated")

        // eapHeader (4 bytes) + aka sub header (4 bytes) + atRes header (4 bytes) + res (padded) + atMac header (4 bytes) + mac (16 bytes)
        val tx = ByteBuffer.allocate(4 + 4 + 4 + resPadded.size + 4 + 16)
        // The EAP length covers the whole packet: with an 8-byte padded RES it is 4+4+4+8+4+16 =
        // 40.
        tx.put(2).put(packet.eapHeader.identifier.toByte())
            .putShort((4 + 4 + 4 + resPadded.size + 4 + 16).toShort())
            .put(23.toByte())
            .put(1.toByte())
            .putShort(0)
        // Attribute 3 holds RES; its length byte counts 4-byte units including its header, and the
        // short counts RES bits without padding, so a 5-byte RES padded to 8 gives length 3 and 40
        // bits.
        tx.put(3)
            .put((((resPadded.size + 4) / 4).toByte()))
            .putShort(((resPadded.size - paddingRequired) * 8).toShort())
            .put(resPadded)

        // The MAC is computed over the packet with the AT_MAC value set to 16 zero bytes.
        val mac = ByteArray(16)
        Arrays.fill(mac, 0)
        // Length 5 means 20 bytes: the 4-byte header plus the 16-byte value.
        tx.put(11.toByte())
            .put(5.toByte())
            .putShort(0)
            .put(mac)

        Timber.d("createEapAkaChallengeResponse(): Payload going in for HMAC SHA1: ${ByteUtils.toHex(tx.array())}")
        // HMAC-SHA1 gives 20 bytes over the whole zero-MAC packet, headers included.
        val signature = signature(tx.array(), k)
        Timber.d("createEapAkaChallengeResponse(): MAC: ${ByteUtils.toHex(signature)}")

        // Only the first 16 of the 20 HMAC bytes go into AT_MAC.
        val newMac = signature.copyOfRange(0, 16)
        Timber.d("createEapAkaChallengeResponse(): Truncated MAC: ${ByteUtils.toHex(newMac)}")

        // Rebuild the EAP response with the truncated MAC in AT_MAC and send
        val tx1 = ByteBuffer.allocate(4 + 4 + 4 + resPadded.size + 4 + 16)
        // This buffer repeats the first one byte for byte up to the MAC value, so what is sent
        // differs from what was signed only in the 16 AT_MAC bytes; any layout change must be made
        // in both buffers.
        tx1.put(2).put(packet.eapHeader.identifier.toByte())
            .putShort((4 + 4 + 4 + resPadded.size + 4 + 16).toShort())
            .put(23.toByte())
            .put(1.toByte())
            .putShort(0)
        tx1.put(3)
            .put((((resPadded.size + 4) / 4).toByte()))
            .putShort(((resPadded.size - paddingRequired) * 8).toShort())
            .put(resPadded)
        tx1.put(11)
            .put(5.toByte())
            .putShort(0)
            .put(newMac)

        // The parse result only feeds the debug log; the returned text comes straight from tx1's
        // bytes.
        Timber.d("createEapAkaChallengeResponse(): EAP packet we're responding with: ${AkaPacketParser.parse(tx1.array())}")

        return Base64.encodeToString(tx1.array(), Base64.NO_WRAP)
    }

    /**
     * Expects a 0xDB answer laid out as tag, RES length, RES, CK length, CK, IK length, IK. It
     * hashes identity|IK|CK with SHA-1, expands the hash to 160 bytes and returns bytes 16 to 32,
     * or null when a field does not fit.
     */
    private fun generateMacKey(imsi: String, usimResponse: ByteArray): ByteArray? {
        // We will calculate MK as SHA1(Identity|IK|CK), where | means concatenation
        // IK and CK are held within the response
        // Note, the key is bytes 16 to 32 of the key material derived from MK
        var k: ByteArray? = null

        // Note that at this point, we have already validated this contains "0xDB"
        if (usimResponse.size < 2) {
            Timber.w("generateMacKey(): USIM challenge response is less than 2.")
            return k
        }

        // This byte is the RES length, so the CK length byte sits at cipherKeyLength + 2.
        val cipherKeyLength = usimResponse[1].toInt() and 0xFF
        // Make sure there's enough room for cipher key length
        if (usimResponse.size <= cipherKeyLength + 2) {
            Timber.w("generateMacKey(): not enough room for CK length")
            return k
        }

        // With an 8-byte RES this length is read at index 10 and CK starts at 11.
        val cipherKeyLengthByte = usimResponse[cipherKeyLength + 2].toInt() and 0xFF
        // Make sure there's enough room for cipher key
        if (usimResponse.size < cipherKeyLength + 2 + 1 + cipherKeyLengthByte) {
            Timber.w("generateMacKey(): not enough room for CK")
            return k
        }

        // Continuing the example with a 16-byte CK: CK is bytes 11 to 26, the IK length is at 27
        // and a 16-byte IK is 28 to 43, so the answer needs 44 bytes.
        val cipherKeyStartingIndex = cipherKeyLength + 2 + 1
        val cipherKey = usimResponse.copyOfRange(cipherKeyStartingIndex, cipherKeyStartingIndex + cipherKeyLengthByte)

        // Make sure there's enough room for integrity key length
        if (usimResponse.size <= cipherKeyStartingIndex + cipherKeyLengthByte) {
            Timber.w("generateMacKey(): Not enough room for IK length")
            return k
        }

        val integrityKeyLengthByte = usimResponse[cipherKeyStartingIndex + cipherKeyLengthByte].toInt() and 0xFF
        // Make sure there's enough room for integrity key
        if (usimResponse.size < cipherKeyStartingIndex + cipherKeyLengthByte + 1 + integrityKeyLengthByte) {
            Timber.w("generateMacKey(): Not enough room for IK")
            return k
        }

        val integrityKeyIndex = cipherKeyStartingIndex + cipherKeyLengthByte + 1
        val integrityKey = usimResponse.copyOfRange(integrityKeyIndex, integrityKeyIndex + integrityKeyLengthByte)

        // Calculate SHA1
        val identity = imsi.toByteArray()
        // Order is identity, IK, CK even though CK is read first from the answer; swapping them
        // changes the key.
        val identityKey = ByteArray(identity.size + integrityKey.size + cipherKey.size)

        System.arraycopy(identity, 0, identityKey, 0, identity.size)
        System.arraycopy(integrityKey, 0, identityKey, identity.size, integrityKey.size)
        System.arraycopy(
            cipherKey,
            0,
            identityKey,
            identity.size + integrityKey.size,
            cipherKey.size
        )

        var sha1: ByteArray? = null
        try {
            val messageDigest = MessageDigest.getInstance("SHA-1")
            sha1 = messageDigest.digest(identityKey)
        } catch (ex: Exception) {
            Timber.e(ex, "Failed to hash")
        }

        // Using the sha1, we then derive keys
        var xkey = BigInteger(1, sha1)
        // Every XKEY update is reduced mod 2^160, so it stays a 160-bit value.
        val q = BigInteger.valueOf(2).pow(160)

        // Four outer passes of 40 bytes each give the 160 bytes checked below.
        val keysCalculated = arrayOfNulls<ByteArray>(4)

        for (i in 0..3) {
            val shaKeys = arrayOfNulls<ByteArray>(2)
            // Each inner pass yields one 20-byte block, two per outer pass.
            for (j in 0..1) {
                // bigb is zero, so bigxKey equals xkey and the mod leaves it unchanged.
                val bigb = BigInteger.ZERO

                val bigxKey: BigInteger = xkey.add(bigb)
                val bigxKeyModResult = bigxKey.mod(q)
                // toByteArray is signed big-endian: a value with its top bit set gets a leading 0
                // byte (21 bytes), which the next step strips; a smaller value can be under 20
                // bytes.
                var bigxKeyMod = bigxKeyModResult.toByteArray()

                // Since BigInteger mod and toByteArray return an array with potential leading 0s after signed big endian
                // Remove extra leading 0 to get under 20 bytes for XKEY computation
                if (bigxKeyMod[0].toInt() == 0) {
                    bigxKeyMod = Arrays.copyOfRange(bigxKeyMod, 1, bigxKeyMod.size)
                }

                // Place XKEY in a zero-padded 64-byte block
                val xkeyNormalized = ByteArray(64)

                if (20 < bigxKeyMod.size) {
                    System.arraycopy(bigxKeyMod, 0, xkeyNormalized, 0, 20)
                } else {
                    // Shorter values are right-aligned in the first 20 bytes, so a 19-byte value
                    // starts at index 1 with index 0 zero, keeping the big-endian number intact.
                    System.arraycopy(bigxKeyMod, 0, xkeyNormalized, 20 - bigxKeyMod.size, bigxKeyMod.size)
                }

                // Bytes 20 to 63 stay zero and no length padding is added, so this is one raw
                // SHA-1 compression of a 64-byte block, not a full SHA-1 hash.
                for (total in 20 until 64) xkeyNormalized[total] = 0

                // The five SHA-1 initial chaining values written as signed Ints, re-created for
                // every block so each block starts from the same state.
                val state = intArrayOf(
                    0x67452301,
                    -0x10325477,
                    -0x67452302,
                    0x10325476,
                    -0x3c2d1e10
                )
                // The four SHA-1 round constants, one for each group of 20 steps.
                val k = intArrayOf(
                    0x5A827999,
                    0x6ED9EBA1,
                    -0x70e44324,
                    -0x359d3e2a
                )
                val w = IntArray(80)
                var a: Int
                var b: Int
                var c: Int
                var d: Int
                var e: Int

                // Loads the block as 16 big-endian words: byte j of word i1 is shifted left by 24
                // - 8j.
                for (i1 in 0 until 16) {
                    for (j in 0 until 4) {
                        w[i1] = w[i1] or ((xkeyNormalized[i1 * 4 + j].toInt() and 0x000000FF) shl 24 - j * 8)
                    }
                }
                // Expands to 80 words with the SHA-1 message schedule.
                for (i1 in 16 until 80) {
                    w[i1] = ByteUtils.rotateLeft(w[i1 - 3] xor w[i1 - 8] xor w[i1 - 14] xor w[i1 - 16], 1)
                }

                a = state[0]
                b = state[1]
                c = state[2]
                d = state[3]
                e = state[4]

                // Steps 0 to 19 use the choice function; the four loops differ only in f and
                // constant.
                for (h0 in 0..19) {
                    val f = b and c or (b.inv() and d)
                    val ki = k[0]
                    val temp = ByteUtils.rotateLeft(a, 5) + f + e + ki + w[h0]
                    e = d
                    d = c
                    c = ByteUtils.rotateLeft(b, 30)
                    b = a
                    a = temp
                }
                for (h0 in 20..39) {
                    val f = b xor c xor d
                    val ki = k[1]
                    val temp = ByteUtils.rotateLeft(a, 5) + f + e + ki + w[h0]
                    e = d
                    d = c
                    c = ByteUtils.rotateLeft(b, 30)
                    b = a
                    a = temp
                }
                for (h0 in 40..59) {
                    // Steps 40 to 59 use the majority function.
                    val f = b and c or (b and d) or (c and d)
                    val ki = k[2]
                    val temp = ByteUtils.rotateLeft(a, 5) + f + e + ki + w[h0]
                    e = d
                    d = c
                    c = ByteUtils.rotateLeft(b, 30)
                    b = a
                    a = temp
                }
                for (h0 in 60..79) {
                    val f = b xor c xor d
                    val ki = k[3]
                    val temp = ByteUtils.rotateLeft(a, 5) + f + e + ki + w[h0]
                    e = d
                    d = c
                    c = ByteUtils.rotateLeft(b, 30)
                    b = a
                    a = temp
                }
                // Int overflow wraps, which gives the mod 2^32 additions SHA-1 needs.
                state[0] += a
                state[1] += b
                state[2] += c
                state[3] += d
                state[4] += e

                // asIntBuffer writes the five words big-endian, ByteBuffer's default order.
                val bb = ByteBuffer.allocate(20)
                bb.asIntBuffer().put(state)
                val computedSHA1 = bb.array()
                shaKeys[j] = bb.array()
                // XKEY becomes (1 + XKEY + output) mod 2^160, so the next block starts from a new
                // value; computedSHA1 and shaKeys[j] are the same array.
                xkey = BigInteger.ONE.add(xkey).add(BigInteger(1, computedSHA1)).mod(q)
            }

            // Concatenate the two generated 20-byte keys
            if (shaKeys[0] != null && shaKeys[0]!!.isNotEmpty() && shaKeys[1] != null && shaKeys[1]!!.isNotEmpty()) {
                val k1 = shaKeys[0]
                val k2 = shaKeys[1]
                val combinedKey = ByteArray(k1!!.size + k2!!.size)
                System.arraycopy(k1, 0, combinedKey, 0, k1.size)
                // combinedKey is stored before k2 is copied in, but it is the same array, so the
                // stored key still holds both blocks.
                keysCalculated[i] = combinedKey
                System.arraycopy(k2, 0, combinedKey, k1.size, k2.size)
            }
        }

        // Null entries are skipped, so totalLength reaches 160 only when all four passes produced
        // 40 bytes.
        var totalLength = 0
        for (i in 0..3) {
            if (keysCalculated[i] != null) totalLength += keysCalculated[i]!!.size
        }

        val result = ByteArray(totalLength)
        var offset = 0
        for (key in keysCalculated) {
            if (key != null) {
                System.arraycopy(key, 0, result, offset, key.size)
                offset += key.size
            }
        }

        // Bytes 16 to 32
        if (result.size >= 160) {
            // Bytes 16 up to 32 give the 16-byte MAC key; the rest of the 160 bytes is not used
            // here.
            k = result.copyOfRange(16, 32)
        } else {
            Timber.w("generateMacKey(): Concatenated keys failed")
        }

        return k
    }

    /**
     * Returns the HMAC-SHA1 of payload under macKey; on any exception it logs and returns an empty
     * array instead of throwing.
     */
    private fun signature(payload: ByteArray, macKey: ByteArray): ByteArray {
        val k: ByteArray
        try {
            val mac = Mac.getInstance("HmacSHA1")
            mac.init(SecretKeySpec(macKey, mac.algorithm))
            k = mac.doFinal(payload)
        } catch (ex: Exception) {
            Timber.e(ex, "Failed to generate signature")
            return ByteArray(0)
        }

        return k
    }

}
