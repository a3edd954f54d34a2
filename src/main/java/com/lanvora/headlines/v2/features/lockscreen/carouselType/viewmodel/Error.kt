package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

/**
 * Why the carousel has no or only part of its content.
 */
enum class Error { NOTHING, OFFLINE, BACKEND_ERROR, PARTIAL_CONTENT }

/** The last load failed because the device was offline, so a reconnect should load again. */
fun Error.isConnectionUnstable(): Boolean = this == Error.OFFLINE

/** The last load failed for another reason than the connection. */
fun Error.isOtherError(): Boolean = this == Error.BACKEND_ERROR
