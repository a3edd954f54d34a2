/*
 * Layout kinds a Google ad takes: banner, double card or MPU.
 */
package com.lanvora.headlines.v2.domain.model.models.ad

enum class GoogleAdLayoutType {
    BANNER,
    DOUBLE_CARD,
    MPU,
}
