/*
 * Turns an onboarding dialog action into a call to DialogOnboardingViewModel.handleEvent. Each
 * instance is tied to one event when it is created, through kind, so one class can serve as the
 * no-argument handler for eight different events. Every branch returns Unit.
 */
package com.lanvora.headlines.v2.features.onboarding.view;

import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel;
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnCCPAContinue;
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnCloseWebView;
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnProminentDisclosureContinue;
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnTelephonyPermissionAccepted;
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnTelephonyPermissionDenied;
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnUpgradeContinue;
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWelcomeCancelled;
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWelcomeRemindMeLater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogOnboardingEventAction implements Function0 {
    public final int kind;
    public final DialogOnboardingViewModel viewModel;

    /**
     * The view model and kind are stored unchanged. No event is sent until invoke runs, and invoke
     * may run any number of times, sending one event each time.
     */
    public DialogOnboardingEventAction(DialogOnboardingViewModel dialogOnboardingViewModel, int kind) {
        this.kind = kind;
        this.viewModel = dialogOnboardingViewModel;
    }

    // Sends the onboarding event selected by kind to the view model.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, kind 0 sends OnCCPAContinue, kind 3 sends OnCloseWebView, and kind 6 sends
        // OnWelcomeCancelled.
        switch (this.kind) {
            case 0:
                this.viewModel.handleEvent(OnCCPAContinue.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.handleEvent(OnTelephonyPermissionAccepted.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.handleEvent(OnTelephonyPermissionDenied.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.handleEvent(OnCloseWebView.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.handleEvent(OnProminentDisclosureContinue.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.handleEvent(OnUpgradeContinue.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.handleEvent(OnWelcomeCancelled.INSTANCE);
                return Unit.INSTANCE;
            // The default branch covers kind 7 and any value outside 0 to 6, such as -1 or 42; all
            // of these send OnWelcomeRemindMeLater.
            default:
                this.viewModel.handleEvent(OnWelcomeRemindMeLater.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
