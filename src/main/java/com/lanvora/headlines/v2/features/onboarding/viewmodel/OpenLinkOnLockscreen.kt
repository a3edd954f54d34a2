/*
 * Carries a URL and an optional user agent suffix as an onboarding side effect, compared field by
 * field so equal pairs compare and hash alike.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

public class OpenLinkOnLockscreen(
    public val url: String,
    public val userAgentSuffix: String?,
) : OnboardingSideEffects() {
    override fun toString(): String =
        "OpenLinkOnLockscreen(" +
            "url=$url, " +
            "userAgentSuffix=$userAgentSuffix" +
            ")"

    override fun hashCode(): Int {
        var result = url.hashCode()
        // A null suffix adds 0, so an instance without a suffix hashes to 31 times url.hashCode().
        result = 31 * result + (userAgentSuffix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OpenLinkOnLockscreen) return false

        if (url != other.url) return false
        if (userAgentSuffix != other.userAgentSuffix) return false

        return true
    }
}
