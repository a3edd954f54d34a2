/*
 * Click handler for settings items. Depending on a variant fixed at construction, it either hands
 * a coroutine scope and a BringIntoViewRequester-based block to a coroutine builder, or wraps a
 * captured item in a click event and passes that event to a callback. The two Object fields change
 * meaning with the variant, and invoke() casts them back. The caller must therefore pair each
 * variant with matching types, or a ClassCastException follows.
 */
package com.lanvora.headlines.v2.features.settings.view.components;

import androidx.compose.foundation.relocation.BringIntoViewRequester;

import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig;
import com.lanvora.headlines.v2.features.settings.model.models.SettingActionItem;
import com.lanvora.headlines.v2.features.settings.viewmodel.HeadlineToggleItemClick;
import com.lanvora.headlines.v2.features.settings.viewmodel.LinkItemClick;
import com.lanvora.headlines.v2.features.settings.viewmodel.PrivacySettingsClick;
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.DeleteItemClicked;
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.DoNotSellDataItemClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SettingItemClickHandler implements Function0<Unit> {
    public final int $tabIndex$metadata;
    // Coroutine scope for variant 0, click callback otherwise
    public final Object $viewModel$metadata;
    /**
     * The payload: a BringIntoViewRequester for variant 0, a DialogConfig for 1, and a specific
     * SettingActionItem subtype for each of 2 to 5 and for everything above 5.
     */
    public final Object $viewState;

    public SettingItemClickHandler(int variant, Object handler, Object value) {
        this.$tabIndex$metadata = variant;
        this.$viewModel$metadata = handler;
        this.$viewState = value;
    }

    @Override
    public final Unit invoke() {
        switch (this.$tabIndex$metadata) {
            case 0:
                // Passes the captured scope and a new block holding the requester to BuildersKt.c,
                // with null for the two middle arguments and 3 as the last. The click returns Unit
                // right after.
                BuildersKt.c((CoroutineScope) this.$viewModel$metadata, null, null, new DisableScreenComponentsKt$ManualFeedback$1$3$1$1((BringIntoViewRequester) this.$viewState, null), 3);
                return Unit.INSTANCE;
            case 1:
                // Sends the confirm action's value to the callback, not the DialogConfig itself.
                String value = ((DialogConfig) this.$viewState).getConfirmAction().getValue();
                ((Function1) this.$viewModel$metadata).invoke(value);
                return Unit.INSTANCE;
            case 2:
                // Only the item's nested actions list goes into the event, not the whole item.
                PrivacySettingsClick privacyClick = new PrivacySettingsClick(((SettingActionItem.NestedActionsItem) this.$viewState).getNestedActions());
                ((Function1) this.$viewModel$metadata).invoke(privacyClick);
                return Unit.INSTANCE;
            case 3:
                // Cases 3 to 5 each wrap the whole item in a different event class, so the
                // callback can tell them apart by type.
                LinkItemClick linkClick = new LinkItemClick((SettingActionItem.LinkItem) this.$viewState);
                ((Function1) this.$viewModel$metadata).invoke(linkClick);
                return Unit.INSTANCE;
            case 4:
                HeadlineToggleItemClick toggleClick = new HeadlineToggleItemClick((SettingActionItem.SwitchItem) this.$viewState);
                ((Function1) this.$viewModel$metadata).invoke(toggleClick);
                return Unit.INSTANCE;
            case 5:
                DeleteItemClicked deleteClick = new DeleteItemClicked((SettingActionItem.DialogItem) this.$viewState);
                ((Function1) this.$viewModel$metadata).invoke(deleteClick);
                return Unit.INSTANCE;
            default:
                // Every variant above 5 ends here, not just 6, and casts the payload to
                // InAppDestinationItem. Any other payload type throws ClassCastException.
                DoNotSellDataItemClick doNotSellClick = new DoNotSellDataItemClick((SettingActionItem.InAppDestinationItem) this.$viewState);
                ((Function1) this.$viewModel$metadata).invoke(doNotSellClick);
                return Unit.INSTANCE;
        }
    }
}
