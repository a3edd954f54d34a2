// Stand-in for the carrier's DEG entitlement server (TS.43 style, EAP-AKA), which can't be had here.
// It listens on localhost, challenges the client with the USIM values a test gives it, checks the
// EAP-AKA response (RES and AT_MAC) and answers the ap2004 characteristic, whose ServiceFlow_URL is
// an address page on this same server that calls the NsdsWebSheetController bridge.
package com.valsaro.stub

import android.util.Base64
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.math.BigInteger
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class DegEntitlementServer(
    private val rand: ByteArray,
    private val autn: ByteArray,
    private val res: ByteArray,
    private val ik: ByteArray,
    private val ck: ByteArray,
) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val identities = HashMap<Int, String>()
    private val token = UUID.randomUUID().toString()
    private var identifier = 0

    /** Number of EAP-AKA responses the server accepted. */
    @Volatile
    var authenticated = 0
        private set

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    /** The host setting the client reads (secure pref deg_sc_hostname). */
    val entitlementUrl: String get() = "$baseUrl/smf"

    init {
        server.createContext("/smf") { exchange -> exchange.use { entitlement(it) } }
        server.createContext("/address") { exchange -> exchange.use { address(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun entitlement(exchange: HttpExchange) {
        if (exchange.requestMethod == "POST") {
            val packet = Base64.decode(
                JSONObject(exchange.requestBody.readBytes().decodeToString()).getString(RELAY),
                Base64.NO_WRAP,
            )
            // The response echoes the identifier of the challenge it answers.
            val identity = if (packet.size > 1) identities.remove(packet[1].toInt() and 0xff) else null
            if (identity == null || !verify(identity, packet)) {
                return send(exchange, 403, "text/plain", "authentication failed")
            }
            authenticated++
            return send(exchange, 200, "text/xml", configuration())
        }
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        if (query["token"] == token) return send(exchange, 200, "text/xml", configuration())
        val identity = query["EAP_ID"] ?: return send(exchange, 400, "text/plain", "EAP_ID missing")
        send(exchange, 200, "application/json", JSONObject().put(RELAY, challenge(identity)).toString())
    }

    /** EAP-Request/AKA-Challenge with AT_RAND, AT_AUTN and AT_MAC. */
    private fun challenge(identity: String): String {
        identifier = (identifier + 1) and 0xff
        identities[identifier] = identity
        val packet = ByteBuffer.allocate(8 + 20 + 20 + 20)
        packet.put(1).put(identifier.toByte()).putShort(68).put(23).put(1).putShort(0)
        // Every challenge carries the same RAND and AUTN passed to the constructor, so each run of
        // the client's USIM check gets one fixed vector. In EAP-AKA as RFC 4187 describes it, the
        // server takes a fresh authentication vector with a new RAND for each challenge.
        packet.put(1).put(5).putShort(0).put(rand)
        packet.put(2).put(5).putShort(0).put(autn)
        packet.put(11).put(5).putShort(0).put(ByteArray(16))
        val bytes = packet.array()
        System.arraycopy(mac(identity, bytes), 0, bytes, 52, 16)
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /** Checks an EAP-Response/AKA-Challenge: AT_RES must carry the expected RES and AT_MAC must match. */
    private fun verify(identity: String, packet: ByteArray): Boolean {
        if (packet.size < 8 || packet[0].toInt() != 2 || packet[4].toInt() != 23 || packet[5].toInt() != 1) return false
        var resOk = false
        var macAt = -1
        var at = 8
        while (at + 2 <= packet.size) {
            val length = (packet[at + 1].toInt() and 0xff) * 4
            if (length == 0 || at + length > packet.size) return false
            when (packet[at].toInt()) {
                3 -> {
                    val bits = ((packet[at + 2].toInt() and 0xff) shl 8) or (packet[at + 3].toInt() and 0xff)
                    resOk = length == 4 + (res.size + 3) / 4 * 4 && bits == res.size * 8 &&
                        packet.copyOfRange(at + 4, at + 4 + res.size).contentEquals(res)
                }
                11 -> macAt = at + 4
            }
            at += length
        }
        if (!resOk || macAt < 0) return false
        val zeroed = packet.copyOf()
        zeroed.fill(0, macAt, macAt + 16)
        return mac(identity, zeroed).contentEquals(packet.copyOfRange(macAt, macAt + 16))
    }

    /** First 16 bytes of HMAC-SHA1 keyed with K_aut (RFC 4187 section 7). */
    private fun mac(identity: String, packet: ByteArray): ByteArray {
        val mk = MessageDigest.getInstance("SHA-1").digest(identity.toByteArray() + ik + ck)
        val hmac = Mac.getInstance("HmacSHA1")
        hmac.init(SecretKeySpec(prf(mk).copyOfRange(16, 32), "HmacSHA1"))
        return hmac.doFinal(packet).copyOf(16)
    }

    /** FIPS 186-2 change notice 1 PRF without the mod q step: 160 bytes of key material. */
    private fun prf(mk: ByteArray): ByteArray {
        val modulus = BigInteger.ONE.shiftLeft(160)
        var xkey = BigInteger(1, mk)
        val out = ByteArray(160)
        for (block in 0 until 8) {
            val xval = xkey.toByteArray().let { if (it.size > 20) it.copyOfRange(it.size - 20, it.size) else it }
            val w = sha1Compress(ByteArray(20 - xval.size) + xval)
            System.arraycopy(w, 0, out, block * 20, 20)
            xkey = xkey.add(BigInteger.ONE).add(BigInteger(1, w)).mod(modulus)
        }
        return out
    }

    /** The SHA-1 compression function on one zero-padded 64-byte block from the standard IV. */
    private fun sha1Compress(input: ByteArray): ByteArray {
        val block = input.copyOf(64)
        val w = IntArray(80)
        for (i in 0 until 16) w[i] = ByteBuffer.wrap(block, i * 4, 4).int
        for (i in 16 until 80) w[i] = Integer.rotateLeft(w[i - 3] xor w[i - 8] xor w[i - 14] xor w[i - 16], 1)
        val h = intArrayOf(0x67452301, 0xEFCDAB89.toInt(), 0x98BADCFE.toInt(), 0x10325476, 0xC3D2E1F0.toInt())
        var (a, b, c) = Triple(h[0], h[1], h[2])
        var d = h[3]
        var e = h[4]
        for (i in 0 until 80) {
            val (f, k) = when (i / 20) {
                0 -> (b and c or (b.inv() and d)) to 0x5A827999
                1 -> (b xor c xor d) to 0x6ED9EBA1
                2 -> (b and c or (b and d) or (c and d)) to 0x8F1BBCDC.toInt()
                else -> (b xor c xor d) to 0xCA62C1D6.toInt()
            }
            val temp = Integer.rotateLeft(a, 5) + f + e + k + w[i]
            e = d; d = c; c = Integer.rotateLeft(b, 30); b = a; a = temp
        }
        val out = ByteBuffer.allocate(20)
        intArrayOf(h[0] + a, h[1] + b, h[2] + c, h[3] + d, h[4] + e).forEach { out.putInt(it) }
        return out.array()
    }

    private fun configuration(): String = """<?xml version="1.0" encoding="utf-8"?>
<wap-provisioningdoc version="1.1">
<characteristic type="VERS"><parm name="version" value="1"/><parm name="validity" value="86400"/></characteristic>
<characteristic type="TOKEN"><parm name="token" value="$token"/><parm name="validity" value="3600"/></characteristic>
<characteristic type="APPLICATION"><parm name="AppID" value="ap2004"/><parm name="EntitlementStatus" value="1"/><parm name="ServiceFlow_URL" value="$baseUrl/address"/><parm name="ServiceFlow_UserData" value="session=${UUID.randomUUID()}"/></characteristic>
</wap-provisioningdoc>"""

    private fun address(exchange: HttpExchange) = send(
        exchange, 200, "text/html",
        """<html><body><h1>Emergency address</h1>
<button onclick="NsdsWebSheetController.workflowCompleted()">Save address</button>
<button onclick="NsdsWebSheetController.cancelButtonPressed()">Cancel</button>
</body></html>""",
    )

    private fun send(exchange: HttpExchange, code: Int, type: String, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private companion object {
        const val RELAY = "eap-relay-packet"
    }
}
