/*
 * Lists the layouts a content group can use, with an unknown fallback value.
 */
package com.lanvora.headlines.v2.domain.model.models.modular.plusone

enum class ModularContentGroupLayoutType {
    LAYOUT_TYPE_UNKNOWN,
    LAYOUT_TYPE_LIST,
    LAYOUT_TYPE_CAROUSEL,
    LAYOUT_TYPE_CAROUSEL_VERTICAL,
    LAYOUT_TYPE_SLIDER,
    LAYOUT_TYPE_GRID,
}
