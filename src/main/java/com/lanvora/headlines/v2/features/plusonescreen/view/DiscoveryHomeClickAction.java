/*
 * Maps a fixed integer case to one DiscoveryHomeViewModel action and exposes it as a no-argument
 * callback. Case 0 sends CloseDiscoveryFeed tagged with the BACK click type, 1 sends OnRetryClick,
 * 2 sends CustomizeContentCardClick, and any other value sends PlusOneView. Every branch goes
 * through handleAction, and invoke returns Unit.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view;

import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.CloseDiscoveryFeed;
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.CustomizeContentCardClick;
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryHomeViewModel;
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.OnRetryClick;
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.PlusOneView;
import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiscoveryHomeClickAction implements Function0 {

    // Selects which action is sent to the view model
    public final int caseIndex;

    public final DiscoveryHomeViewModel viewModel;

    public DiscoveryHomeClickAction(DiscoveryHomeViewModel discoveryHomeViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = discoveryHomeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // A new CloseDiscoveryFeed is created on each back tap, while the other three
                // actions reuse their INSTANCE objects.
                this.viewModel.handleAction(new CloseDiscoveryFeed(ModularTracker.ModularScreenClickType.BACK));
                break;
            case 1:
                this.viewModel.handleAction(OnRetryClick.INSTANCE);
                break;
            case 2:
                this.viewModel.handleAction(CustomizeContentCardClick.INSTANCE);
                break;
            // Negative values and values above 2 fall through to here, so an out-of-range index
            // sends PlusOneView instead of failing.
            default:
                this.viewModel.handleAction(PlusOneView.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
