/*
 * Click handler that reports one captured feedback option to a selection callback.
 */
package com.lanvora.headlines.v2.features.settings.view.components;

import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedbackOptionClick implements Function0<Unit> {
    public final FeedbackOption $option;
    public final int $tabIndex$metadata;
    public final Function1 $onOptionSelected$metadata;

    public FeedbackOptionClick(Function1<? super FeedbackOption, Unit> function1, FeedbackOption feedbackOption, int i) {
        this.$tabIndex$metadata = i;
        // A null callback would only fail later, when invoke() calls it.
        this.$onOptionSelected$metadata = function1;
        this.$option = feedbackOption;
    }

    @Override
    public final Unit invoke() {
        // Case 0 and the default case make the same call, so the stored index does not change the
        // outcome. Each invoke() passes the same option object, so repeated taps report it again
        // each time.
        switch (this.$tabIndex$metadata) {
            case 0:
                this.$onOptionSelected$metadata.invoke(this.$option);
                return Unit.INSTANCE;
            default:
                this.$onOptionSelected$metadata.invoke(this.$option);
                return Unit.INSTANCE;
        }
    }
}
