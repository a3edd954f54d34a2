package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/**
 * Base of what an ad slot can show: a content item or an ad's markup.
 */
open class AdModel
