package com.lanvora.sharedlibs.mraid.callback

/**
 * What happens to an MRAID ad while it loads and shows.
 */
sealed class MraidSdkEvent {
    sealed class AdClicked(open val url: String) : MraidSdkEvent() {
        data class Picture(override val url: String) : AdClicked(url)
        data class Video(override val url: String) : AdClicked(url)
    }

    object AdLoadStarted : MraidSdkEvent()
    object AdLoadFinished : MraidSdkEvent()
    data class AdLoadFailed(val throwable: Throwable?) : MraidSdkEvent()
    object AdImpression : MraidSdkEvent()
}
