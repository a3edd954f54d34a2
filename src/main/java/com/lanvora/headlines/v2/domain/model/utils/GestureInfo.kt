/*
 * Holds a tapped item's size, the tap point and gesture kind, plus mutable blocking flags; derived
 * getters decide whether coordinates may be forwarded.
 */
package com.lanvora.headlines.v2.domain.model.utils

data class GestureInfo(
    val itemWidth: Int,
    val itemHeight: Int,
    val clickX: Int,
    val clickY: Int,
    val gestureType: GestureType,
    var blockedByProximitySensor: Boolean = false,
    var blockedByLongPressFilter: Boolean = false,
    val passCoordinatesToTaboola: Boolean = false
) {
    val isBlocked: Boolean get() = blockedByProximitySensor || blockedByLongPressFilter
    val isLongPress: Boolean get() = gestureType == GestureType.LONG_PRESS
    /**
     * True only when neither filter blocked the gesture and forwarding was requested.
     */
    val canPassCoordinatesToTaboola: Boolean get() = !isBlocked && passCoordinatesToTaboola
}
