/*
 * Turns a connected HttpURLConnection into an HttpRequestState carrying the status code, the
 * response headers and the response body text, or null if any step throws.
 */
package com.valsaro.dm.ms.internal.http

import java.net.HttpURLConnection

import timber.log.Timber

internal object ResponseReader {

    fun readResponse(connection : HttpURLConnection): HttpRequestState? {
        val httpRequestState = HttpRequestState()
        try {
            // Read the response code
            httpRequestState.statusCode = connection.responseCode
            Timber.d("Response code: %s", httpRequestState.statusCode)

            // Get response headers
            val headers: Map<String?, List<String>?> = connection.headerFields
            for ((field, value) in headers) {
                // Skips the entry with a null key, which holds the status line, along with empty
                // keys and empty value lists.
                if (!value.isNullOrEmpty() && field != null && field.isNotEmpty()) {
                    httpRequestState.headers[field] = value
                    Timber.d("Response header: field=%s, value=%s", field, value)
                }
            }

            Timber.d("Response content-length: %s", connection.contentLength)

            // Read the body
            val body: String =
                if (httpRequestState.statusCode >= 400) {
                    connection.errorStream.bufferedReader().use {
                        it.readText()
                    }
                } else {
                    connection.inputStream.bufferedReader().use {
                        it.readText()
                    }
                }.also {
                    Timber.d("Response body: %s", it)
                }

            // The body text is stored in the state's url field.
            httpRequestState.url = body

        } catch (e: Exception) {
            Timber.e(e, "Failed to make http request")
            return null
        }
        return httpRequestState
    }
}
