package com.lanvora.headlines.v2.data.network.authentication.token

import org.json.JSONObject

/** Reads the claims of a session token (a JWT: header.payload.signature). */
class TokenDecoder(private val base64Wrapper: Base64Wrapper) {
    /** The token's "exp" claim in epoch seconds, or null when the token has none or is malformed. */
    fun getExpiryInSeconds(token: String): Long? =
        runCatching {
            val payload = JSONObject(String(base64Wrapper.decode(token.split('.')[1])))
            if (payload.has(CLAIM_EXPIRY)) payload.getLong(CLAIM_EXPIRY) else null
        }.getOrNull()

    private companion object {
        const val CLAIM_EXPIRY = "exp"
    }
}
