package com.lanvora.headlines.v2.receivers

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object ScreenEventHandler {

  private const val WAITING_PERIOD_IN_MILLIS = 200L

  /**
   * No replay or buffer, so emit waits for current subscribers, and events sent while none collect
   * are lost.
   */
  private val _screenEventFlow = MutableSharedFlow<ScreenEvent>()
  val screenEventFlow = _screenEventFlow.asSharedFlow()

  suspend fun sendScreenOff() {
    _screenEventFlow.emit(ScreenEvent.ScreenOff)
  }

  suspend fun sendScreenUserPresent() {
    _screenEventFlow.emit(ScreenEvent.ScreenUserPresent)
  }

  suspend fun onScreenOn() {
    // Wait briefly before emitting the screen-on event
    delay(WAITING_PERIOD_IN_MILLIS)
    _screenEventFlow.emit(ScreenEvent.ScreenOn)
  }
}
