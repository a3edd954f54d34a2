/*
 * Source type of a ContentSourceConfigEntity; INVALID is the first constant, with ordinal zero.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

enum class FrontendSourceEntity {
    INVALID,
    ADMOB,
    VALUATION_ENGINE,
    NIMBUS,
    NATIVE_ADMOB,
    NATIVE_GAM,
    NIMBUS_DYNAMIC,
}
