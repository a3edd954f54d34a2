package com.lanvora.headlines.v2.data.network.authentication.token

import android.util.Base64

/** URL-safe Base64 as JWT segments use it, padding optional. */
class Base64Wrapper {
    fun decode(value: String): ByteArray = Base64.decode(value, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
