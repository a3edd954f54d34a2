package com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem

/** Why an ad failed to load, as the SDK reported it. */
data class AdError(val message: String?, val throwable: Throwable? = null) {
    val errorDescription: String? get() = message ?: throwable?.message
}
