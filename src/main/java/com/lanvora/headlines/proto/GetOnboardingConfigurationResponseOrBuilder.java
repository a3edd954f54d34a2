/*
 * Read-only accessors for the onboarding configuration response, implemented by both the message
 * and its builder, so callers can read either one through the same contract.
 */
package com.lanvora.headlines.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOnboardingConfigurationResponseOrBuilder extends
        MessageLiteOrBuilder {

    boolean getCalifornianBasedUser();

    GetOnboardingConfigurationResponse.ScreenInfo getCcpaConsentInfo();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean getDisabled();

    boolean getDismissAsOptIn();

    GetOnboardingConfigurationResponse.DisplayFrequency getDisplayFrequency();

    boolean getOnboardingOnLockscreen();

    GetOnboardingConfigurationResponse.ScreenInfo getPermissionRequestInfo();

    boolean getShowOnLockscreen();

    GetOnboardingConfigurationResponse.ScreenInfo getUpgradeInfo();

    GetOnboardingConfigurationResponse.WelcomeDialogVariant getWelcomeDialogVariant();

    /**
     * Raw number behind getWelcomeDialogVariant; by protobuf's enum convention it can hold a
     * number the enum type does not name.
     */
    int getWelcomeDialogVariantValue();

    GetOnboardingConfigurationResponse.WelcomeScreenInfo getWelcomeInfo();

    @Deprecated
    GetOnboardingConfigurationResponse.ScreenInfo getWelcomeInfoOld();

    /**
     * Presence checks exist only for the message-typed fields; the boolean getters have none, so
     * an unset flag reads the same as false.
     */
    boolean hasCcpaConsentInfo();

    boolean hasDisplayFrequency();

    boolean hasPermissionRequestInfo();

    boolean hasUpgradeInfo();

    boolean hasWelcomeInfo();

    @Deprecated
    boolean hasWelcomeInfoOld();

    @Override
    boolean isInitialized();
}
