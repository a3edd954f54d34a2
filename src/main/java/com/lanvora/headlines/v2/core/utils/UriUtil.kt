package com.lanvora.headlines.v2.core.utils

import android.net.Uri
import javax.inject.Inject

/** Splits a content URL into the parts that the content events report. */
class UriUtil @Inject constructor() {
    fun getPath(url: String): String? = Uri.parse(url).path

    fun getHost(url: String): String? = Uri.parse(url).host
}
