/*
 * Turns a one-argument action handler into a no-argument click callback. Each instance holds a
 * fixed id. Every invoke() maps that id to one or two predefined actions and passes them to the
 * handler. The actions come from the customize, landing, lock screen, discovery feed, settings and
 * privacy screens. Because one class serves many buttons, the id given to the constructor alone
 * decides what a click does.
 */
package com.lanvora.headlines.v2.features.customizeContent.view;

import com.lanvora.headlines.v2.core.models.configuration.ItemAction;
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.BackAction;
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.UpdateAction;
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick;
import com.lanvora.headlines.v2.features.landing.viewmodel.RetryClick;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction;
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.CloseDiscoveryFeed;
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.MenuClick;
import com.lanvora.headlines.v2.features.settings.viewmodel.NavigateToCustomizeScreen;
import com.lanvora.headlines.v2.features.settings.viewmodel.OnCopyInfoClicked;
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacyBackClicked;
import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final 
class ActionClickCallback implements Function0 {
  // Selects which action is sent to onAction
  public final int actionId;
  /**
   * Receives every action this callback emits; its return value is discarded, and invoke() always
   * answers Unit.INSTANCE.
   */
  public final Function1 $onAction;

  public ActionClickCallback(int actionId, Function1 onAction) {
    this.actionId = actionId;
    this.$onAction = onAction;
  }

  @Override
  public Object invoke() {
    // Ids 2 and 4 both emit RetryClick, so either id gives the same click behaviour.
    switch (actionId) {
      case 0:
        $onAction.invoke(BackAction.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        $onAction.invoke(UpdateAction.INSTANCE);
        return Unit.INSTANCE;
      case 2:
        $onAction.invoke(RetryClick.INSTANCE);
        return Unit.INSTANCE;
      case 3:
        // Builds a new LandingItemClick with the settings item action on each click, where most
        // other cases reuse a shared INSTANCE.
        $onAction.invoke(new LandingItemClick(ItemAction.ACTION_SETTINGS));
        return Unit.INSTANCE;
      case 4:
        $onAction.invoke(RetryClick.INSTANCE);
        return Unit.INSTANCE;
      case 5:
        // Id 5 sends two actions in a fixed order: UserInteraction first, then the tooltip click,
        // so the handler always sees the interaction before the tooltip event.
        $onAction.invoke(LockScreenAction.UserInteraction.INSTANCE);
        $onAction.invoke(LockScreenAction.CustomizeTopicsToolTipClick.INSTANCE);
        return Unit.INSTANCE;
      case 6:
        $onAction.invoke(LockScreenAction.KebabMenuClick.INSTANCE);
        return Unit.INSTANCE;
      case 7:
        $onAction.invoke(LockScreenAction.UserInteraction.INSTANCE);
        return Unit.INSTANCE;
      case 8:
        $onAction.invoke(LockScreenAction.BottomLeftIconClick.INSTANCE);
        return Unit.INSTANCE;
      case 9:
        $onAction.invoke(LockScreenAction.BottomRightIconClick.INSTANCE);
        return Unit.INSTANCE;
      case 10:
        $onAction.invoke(LockScreenAction.UnlockSliderAction.INSTANCE);
        return Unit.INSTANCE;
      case 11:
        $onAction.invoke(MenuClick.INSTANCE);
        return Unit.INSTANCE;
      case 12:
        // Creates a new CloseDiscoveryFeed on each click and tags it with the CLOSE click type.
        $onAction.invoke(new CloseDiscoveryFeed(ModularTracker.ModularScreenClickType.CLOSE));
        return Unit.INSTANCE;
      case 13:
        $onAction.invoke(PrivacyBackClicked.INSTANCE);
        return Unit.INSTANCE;
      case 14:
        $onAction.invoke(OnCopyInfoClicked.INSTANCE);
        return Unit.INSTANCE;
      default:
        // Any id outside 0 to 14, including negative ids, lands here and navigates to the
        // customize screen instead of failing.
        $onAction.invoke(NavigateToCustomizeScreen.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
