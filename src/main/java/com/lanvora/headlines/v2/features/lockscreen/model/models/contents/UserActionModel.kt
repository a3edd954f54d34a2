package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/**
 * Whether content is loaded before the user's first click on the lock screen or after it.
 */
enum class UserActionModel { PRE_CLICK, POST_CLICK }
