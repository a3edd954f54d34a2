/*
 * Checks NetworkSession against a real session cache and TokenDecoder, using JWT-shaped strings
 * built in place. Validity follows the exp claim of the most recently stored token, compared with
 * the current time in seconds.
 */
package com.lanvora.headlines.v2.data

import android.util.Base64
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.authentication.token.Base64Wrapper
import com.lanvora.headlines.v2.data.network.authentication.token.TokenDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The session is valid only while the stored token's expiry lies ahead. */
@RunWith(RobolectricTestRunner::class)
class NetworkSessionTest {
    private val cache = CacheSessionDataSource(RuntimeEnvironment.getApplication())
    private val session = NetworkSession(cache, TokenDecoder(Base64Wrapper()))

    /**
     * Encodes the header and claims JSON as URL-safe, unpadded, single-line Base64 joined by dots.
     * The third part is plain text, yet the session still becomes valid with it.
     */
    private fun jwt(claims: String): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return "${part("""{"alg":"HS256"}""")}.${part(claims)}.signature"
    }

    @Test
    fun sessionIsValidOnlyWithAnUnexpiredToken() {
        // Seconds since the epoch, the unit of exp. An exp one hour ahead is valid and one second
        // behind is not.
        val now = System.currentTimeMillis() / 1000
        assertFalse(session.isSessionValid())

        session.updateSession(jwt("""{"exp":${now + 3600}}"""))
        assertTrue(session.isSessionValid())
        // The cache holds the raw token string exactly as given.
        assertEquals(jwt("""{"exp":${now + 3600}}"""), cache.getSessionToken())

        session.updateSession(jwt("""{"exp":${now - 1}}"""))
        assertFalse(session.isSessionValid())

        // A string with no dots at all leaves the session invalid.
        session.updateSession("not-a-token")
        assertFalse(session.isSessionValid())
    }
}
