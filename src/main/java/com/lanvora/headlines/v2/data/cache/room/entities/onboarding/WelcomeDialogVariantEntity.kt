/*
 * Cache-side twin of WelcomeDialogVariantModel, with the same three constant names in the same
 * order.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

enum class WelcomeDialogVariantEntity {
    DEFAULT,
    WELCOME_DNSS,
    WELCOME_CANCELLABLE,
}
