/*
 * Carries a URL as an onboarding side effect with value semantics: two instances are equal and
 * hash alike exactly when their url strings are equal.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

public class OpenLinkOnExternalBrowser(
    public val url: String,
) : OnboardingSideEffects() {
    override fun toString(): String =
        "OpenLinkOnExternalBrowser(" +
            "url=$url" +
            ")"

    override fun hashCode(): Int = url.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OpenLinkOnExternalBrowser) return false

        if (url != other.url) return false

        return true
    }
}
