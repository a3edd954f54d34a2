/*
 * Checks EAP-AKA packet parsing and the response builder. challenge builds a minimal AKA request
 * by hand. The second test decodes a built response and inspects its AT_RES and AT_MAC attributes.
 * The third runs a full challenge and answer against DegEntitlementServer using the shared device
 * values.
 */
package com.valsaro.dm.ms.internal.eapaka

import android.util.Base64
import com.valsaro.dm.ValsaroDevice
import com.valsaro.stub.DegEntitlementServer
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class EapAkaResponderTest {

    /**
     * An 8-byte EAP header (code 1, identifier 7, length 48, type 23, the given subtype, two
     * reserved bytes) followed by two 20-byte attributes, type 1 with RAND and type 2 with AUTN,
     * each 4 header bytes plus 16 data. 8 + 20 + 20 = 48, which matches the length field.
     */
    private fun challenge(subtype: Int): ByteArray {
        val rand = ByteArray(16) { 1 }
        val autn = ByteArray(16) { 2 }
        return byteArrayOf(1, 7, 0, 48, 23, subtype.toByte(), 0, 0) +
            byteArrayOf(1, 5, 0, 0) + rand + byteArrayOf(2, 5, 0, 0) + autn
    }

    @Test
    fun akaSubtypeComesFromTheTypeDataNotTheEapCode() {
        // The subtype is read from the byte after the type, not from the EAP code, which stays 1.
        assertEquals(5, AkaPacketParser.parse(challenge(5))!!.akaHeader.subtype)
        // A packet with subtype 5 does not give a USIM challenge, so the result is null.
        assertEquals(null, EapAkaResponder.createUsimChallenge2(AkaPacketParser.parse(challenge(5))!!, true))
    }

    @Test
    fun fiveByteResIsPaddedToEightAndItsBitLengthKept() {
        val res = byteArrayOf(9, 8, 7, 6, 5)
        // A USIM answer whose RES is only 5 bytes long, followed by 16-byte CK and IK.
        val usim = byteArrayOf(0xDB.toByte(), 5) + res + byteArrayOf(16) + ByteArray(16) { 3 } + byteArrayOf(16) + ByteArray(16) { 4 }
        val packet = AkaPacketParser.parse(challenge(1))!!

        val response = Base64.decode(
            EapAkaResponder.createEapAkaChallengeResponse2("0310@nai", packet, Base64.encodeToString(usim, Base64.NO_WRAP)),
            Base64.NO_WRAP,
        )

        // 8 header bytes, 12 for AT_RES and 20 for AT_MAC make 40. Bytes 2 and 3 carry that length
        // big-endian.
        assertEquals(40, response.size)
        assertEquals(40, ((response[2].toInt() and 0xff) shl 8) or (response[3].toInt() and 0xff))
        // Attributes are looked up by type: 3 is AT_RES and 11 is AT_MAC.
        val atRes = AkaPacketParser.parse(response)!!.attributes[3]
        assertEquals(12, atRes.length)
        // The data starts with the RES length in bits, 5 × 8 = 40, then the five RES bytes, then
        // three zero bytes that pad RES to eight.
        assertArrayEquals(byteArrayOf(0, 40) + res + byteArrayOf(0, 0, 0), atRes.data)
        // AT_MAC data is two reserved bytes followed by a 16-byte MAC.
        assertEquals(16, AkaPacketParser.parse(response)!!.attributes[11].data.size - 2)
    }

    @Test
    fun aMasterKeyStartingWithAZeroByteStillGivesAMacTheServerAccepts() {
        // SHA-1 of this identity with IK and CK begins with a zero byte.
        val identity = "0310260000000012@nai.epc.mnc260.mcc310.3gppnetwork.org"
        // A GET with EAP_ID returns the challenge, and a POST of the response must get 200 and
        // count one authentication.
        DegEntitlementServer(ValsaroDevice.RAND, ValsaroDevice.AUTN, ValsaroDevice.RES, ValsaroDevice.IK, ValsaroDevice.CK).use { server ->
            val challenge = JSONObject(URL(server.entitlementUrl + "?EAP_ID=" + identity).readText()).getString("eap-relay-packet")
            val packet = AkaPacketParser.parse(Base64.decode(challenge, Base64.NO_WRAP))!!

            val response = EapAkaResponder.createEapAkaChallengeResponse2(identity, packet, ValsaroDevice.usimResponse())

            val post = URL(server.entitlementUrl).openConnection() as HttpURLConnection
            post.requestMethod = "POST"
            post.doOutput = true
            post.outputStream.use { it.write(JSONObject().put("eap-relay-packet", response).toString().toByteArray()) }
            assertEquals(200, post.responseCode)
            assertEquals(1, server.authenticated)
        }
    }
}
