/*
 * Lists the lockscreen group layouts, with an unknown fallback value.
 */
package com.lanvora.headlines.v2.domain.model.models.modular.lockscreen

enum class LockscreenModularLayoutType {
    LAYOUT_TYPE_UNKNOWN,
    LAYOUT_TYPE_SINGLE,
    LAYOUT_TYPE_DOUBLE,
    LAYOUT_TYPE_TRIPLE,
}
