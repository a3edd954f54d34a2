/*
 * Three stored kinds of user action; INVALID comes first, with ordinal zero.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

enum class UserActionEntity {
    INVALID,
    PRE_CLICK,
    POST_CLICK,
}
