/*
 * Builds and sends one HTTP or HTTPS request over HttpURLConnection, then hands the connection to
 * ResponseReader for the result. The constructor checks the URL and seeds a User-Agent header.
 * addHeader, setMethod and setBody then fill the request's state, and send reads that state to
 * open, configure and write the connection. Headers live in an insertion-ordered map of value
 * lists, so a key added several times is sent once per value. A failure while opening or writing
 * the connection makes send return null rather than throw.
 */
package com.valsaro.dm.ms.internal.http

import android.net.TrafficStats
import android.os.Build
import android.util.Base64
import android.webkit.URLUtil

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.BufferedWriter
import java.io.OutputStreamWriter
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest

import java.net.HttpURLConnection

import timber.log.Timber

/** Handles the formation of an HttpRequest. */
class HttpRequest(private val url: String) {

    companion object {
        /**
         * Built once, when the companion is first used, from the device's release, model, build id
         * and manufacturer.
         */
        val USER_AGENT = "Mozilla/5.0 (Linux; U; Android ${Build.VERSION.RELEASE}; ${Build.MODEL} Build/${Build.ID}; SMF/2.1.0-SNAPSHOT; M/${Build.MANUFACTURER}) AppleWebkit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30"

        fun addHeader(request: HttpRequest, key: String, value: String?) {
            Timber.d("adding header: %s value: %s", key, value)

            // An empty key throws IllegalArgumentException, while a null or empty value is ignored
            // without error.
            require(key.isNotEmpty()) { "Header key and value cannot be empty" }

            if (!value.isNullOrEmpty()) {
                var valueList: MutableList<String> = ArrayList()
                // Values for an existing key are appended to its list. Adding X-A twice with 1 and
                // 2 stores [1, 2], and send then issues two request properties.
                if (request.multiValueHeaders.containsKey(key)) {
                    valueList = request.multiValueHeaders[key] as MutableList<String>
                }
                valueList.add(value)
                request.multiValueHeaders[key] = valueList
            }
        }
    }

    internal val headers = HashMap<String, String>()
    /**
     * Keyed by header name, with each key's values in the order they were added; send walks the
     * keys in insertion order.
     */
    internal val multiValueHeaders = LinkedHashMap<String, List<String>>()
    private var method = "GET"
    private var body = ""

    init {
        require(url.isNotEmpty()) { "URL cannot be empty" }
        // Accepts only URLs that URLUtil sees as valid http or https. Anything else throws
        // IllegalArgumentException before any header is added.
        require(URLUtil.isValidUrl(url) && (URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url))) { "Illegal URL" }

        // Add default headers
        addHeader(this, "User-Agent", USER_AGENT)
    }

    /**
     * Joins the headers map as key=value pairs after a question mark, appending keys and values as
     * they are. For example, a=1 and b=2 give ?a=1&b=2, with pair order following HashMap
     * iteration. An empty map gives an empty string, so the URL is sent unchanged.
     */
    fun buildQueryString(): String {

        val sb = StringBuilder()
        if (headers.isEmpty()) {
            return sb.toString()
        }

        sb.append("?")
        var first = true
        for ((key, value) in headers) {
            if (first) {
                first = false
            } else {
                sb.append("&")
            }
            sb.append(key).append("=").append(value)
        }
        return sb.toString()
    }

    /**
     * Set the HTTP method for the request.
     *
     * @param method [String]
     */
    fun setMethod(method: String) {
        require(method.isNotEmpty()) { "HTTP method cannot be empty" }
        this.method = method
    }

    /**
     * Set the body for the request.
     *
     * @param body [String]
     */
    fun setBody(body: String) {
        require(body.isNotEmpty()) { "Body cannot be empty" }

        // The digest is the Base64 of the MD5 of the body's UTF-8 bytes, without line breaks. If
        // hashing throws, addHeader ignores the empty result, so no Content-MD5 header is added.
        // Calling setBody again appends a second Content-MD5 value.
        val contentMD5 = if (body.isNotEmpty())
            try {
                val digest: MessageDigest = MessageDigest.getInstance("MD5")
                digest.update(body.toByteArray())
                val contentMD5Bytes: ByteArray = digest.digest()
                Base64.encodeToString(contentMD5Bytes, Base64.NO_WRAP)
            } catch (e: java.lang.Exception) {
                Timber.e(e, "Failed to MD5 hash")
                ""
            }
        else {
            ""
        }

        addHeader(this, "Content-MD5", contentMD5)
        this.body = body
    }

    /**
     * Sends this http request.
     *
     * @return [HttpRequestState]
     */
    fun send(): HttpRequestState? {

        // The query string is added to the URL for every method, including POST and PUT.
        var currURL = this.url + this.buildQueryString()
        Timber.d("Request url: %s", currURL)
        lateinit var httpConnection : HttpURLConnection

        // Create connection
        try {
            val url = URL(currURL)
            httpConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            // Both timeouts are in milliseconds, 65 seconds each.
            httpConnection.connectTimeout = 65000
            httpConnection.readTimeout = 65000
            httpConnection.instanceFollowRedirects = true
            httpConnection.useCaches = false
            httpConnection.requestMethod = method
            // Tags socket traffic from the calling thread for TrafficStats accounting. The tag
            // stays set on that thread after send returns.
            TrafficStats.setThreadStatsTag(1)

            // Add headers
            for ((key, value) in multiValueHeaders) {
                Timber.d("Request header: key=%s value=%s", key, value)
                // Keys with several values use addRequestProperty so that each value is sent. A
                // single value uses setRequestProperty, which replaces any earlier value for that
                // key.
                if (value.size > 1) {
                    for (valueChild in value) {
                        httpConnection.addRequestProperty(key, valueChild)
                    }
                } else if (value.size == 1) {
                    httpConnection.setRequestProperty(key, value[0])
                }
            }

            // Add body
            if (method == "POST" || method == "PUT") {
                with(httpConnection) {
                    doInput = true
                    doOutput = true

                    if (body.isNotEmpty()) {
                        // write the body to the connection
                        Timber.d("Request body: %s", body)
                        val outputStream = outputStream
                        val writer = BufferedWriter(OutputStreamWriter(outputStream, Charset.forName("UTF-8")))
                        writer.write(body)
                        writer.flush()
                        writer.close()
                        outputStream.close()
                    }
                }

            } else {
                with(httpConnection) {
                    doInput = true
                    doOutput = false
                }
            }

            // Failures here or above return null. The response itself, including errors while
            // reading it, is handled by ResponseReader.
            httpConnection.connect()

        } catch (e: Exception) {
            Timber.e(e, "Failed to open a connection:")
            return null
        }

        return ResponseReader.readResponse(httpConnection)
    }
}
