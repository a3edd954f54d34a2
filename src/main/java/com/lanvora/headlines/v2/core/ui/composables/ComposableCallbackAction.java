/*
 * Adapts a captured no-argument action into a Function0 whose invoke always returns Unit.INSTANCE
 * and discards whatever the wrapped action returns. The kind value only picks a switch branch.
 * Every branch, default included, calls the action exactly once before returning, so any kind
 * gives the caller the same behaviour.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularContentCommonViewsKt;
import com.lanvora.headlines.v2.features.onboarding.view.WelcomeOnboardingDialogCancellableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument callback: every call site selected by {@code kind} forwards to the wrapped action.
 */
public final class ComposableCallbackAction implements Function0 {

    /**
     * Set once in the constructor. Values 0 through 22 have their own branches, and any other
     * value, negative ones included, falls to default, which behaves the same.
     */
    public final int kind;

    /**
     * A null here shows up as a NullPointerException on the first invoke, not at construction.
     */
    public final Function0 action;

    public ComposableCallbackAction(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    /**
     * The return value of action.invoke() is ignored, so even an action that produces a value
     * reports Unit to the caller.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: kind 5 runs action.invoke() and then returns Unit.INSTANCE; kind 99 reaches
        // default and does exactly the same.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                float f = ModularContentCommonViewsKt.MODULAR_CONTENT_BACKGROUND_ALPHA;
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                String str = WelcomeOnboardingDialogCancellableKt.WELCOME_DIALOG_LOGO_IMG_DESC;
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
