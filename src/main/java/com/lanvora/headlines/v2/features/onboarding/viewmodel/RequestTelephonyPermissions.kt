/*
 * Carries permission names as an onboarding side effect; equality and hash follow List semantics,
 * so two requests match only with the same names in the same order.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

public class RequestTelephonyPermissions(
    public val permissions: List<String>,
) : OnboardingSideEffects() {
    override fun toString(): String =
        "RequestTelephonyPermissions(" +
            "permissions=$permissions" +
            ")"

    override fun hashCode(): Int = permissions.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RequestTelephonyPermissions) return false

        if (permissions != other.permissions) return false

        return true
    }
}
