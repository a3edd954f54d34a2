package com.lanvora.headlines.v2.data.model.onboarding

/** Which welcome dialog the onboarding shows. */
enum class WelcomeDialogVariantModel { DEFAULT, WELCOME_DNSS, WELCOME_CANCELLABLE }
