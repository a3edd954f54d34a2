/*
 * Kind of touch gesture: a click or a long press.
 */
package com.lanvora.headlines.v2.domain.model.utils

enum class GestureType {
    CLICK,
    LONG_PRESS,
}
