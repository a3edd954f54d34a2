package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

/**
 * Why the carousel has no (or only part of its) content: nothing went wrong, the device is
 * offline, the backend failed, or only some screens loaded.
 */
enum class Error { NOTHING, OFFLINE, BACKEND_ERROR, PARTIAL_CONTENT }

/** Offline: a reconnect may bring the content, so the view shows the connection error. */
fun Error.isConnectionUnstable() = this == Error.OFFLINE

/** A backend failure: the view shows the generic error. */
fun Error.isOtherError() = this == Error.BACKEND_ERROR
