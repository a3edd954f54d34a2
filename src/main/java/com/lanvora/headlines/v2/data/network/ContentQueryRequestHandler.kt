package com.lanvora.headlines.v2.data.network

/** Asks a partner's content provider to bring this app to the front. */
interface ContentQueryRequestHandler {
    fun launch(flags: Int): ContentQueryRequestStatus
}
