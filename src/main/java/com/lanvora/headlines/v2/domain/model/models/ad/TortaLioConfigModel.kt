/*
 * Pairs a tortaLioUrl with whether it shows on the lockscreen.
 */
package com.lanvora.headlines.v2.domain.model.models.ad

data class TortaLioConfigModel(
    val tortaLioUrl: String,
    val showOnLockscreen: Boolean,
)
