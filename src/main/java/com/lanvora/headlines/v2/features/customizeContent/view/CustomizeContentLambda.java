/*
 * Stores the arguments of one of two composable calls so a (Composer, Int) function can replay
 * them later. Kind 0 re-runs the customize screen's ActionButton, and kind 1 re-runs
 * ModularGroupList. The constructor chosen fixes the kind and decides what the shared slots first,
 * second, third, flag and callback hold. invoke() then casts those slots back to the types that
 * call expects.
 */
package com.lanvora.headlines.v2.features.customizeContent.view;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularGroupInfo;
import com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup.ModularListViewKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final 
class CustomizeContentLambda implements Function2 {
  // 0: customize screen button, 1: modular group list
  public final int kind;
  /**
   * The slots mean different things by kind: for kind 0 they hold the modifier, the button text
   * and the style; for kind 1 they hold the group info, the state map and the list state.
   */
  public final Object first;
  public final Object second;
  /**
   * For kind 0 this is the button's visibility; for kind 1 it is passed through as
   * ModularGroupList's first argument.
   */
  public final boolean flag;
  public final Object third;
  public final Function callback;
  public final int $changed;

  public CustomizeContentLambda(Modifier modifier, String buttonText, boolean visible,
      CustomizeScreenStyle style, Function0 onClick, int $changed) {
    this.kind = 0;
    this.first = modifier;
    this.second = buttonText;
    this.flag = visible;
    this.third = style;
    this.callback = onClick;
    this.$changed = $changed;
  }

  public CustomizeContentLambda(boolean flag, ModularGroupInfo groupInfo, SnapshotStateMap stateMap,
      LazyListState listState, Function1 onEvent, int $changed) {
    this.kind = 1;
    this.flag = flag;
    this.first = groupInfo;
    this.second = stateMap;
    this.third = listState;
    this.callback = onEvent;
    this.$changed = $changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    switch (kind) {
      case 0: {
        final Composer it = (Composer) p1;
        final int $force = (int) p2;
        // Sets the lowest bit of the captured change mask with $changed | 1 before handing it to
        // updateChangedFlags, so the replayed call gets the mask with that bit always on.
        CustomizeContentScreenKt.ActionButton((Modifier) first, (String) second, flag,
            (CustomizeScreenStyle) third, (Function0) callback, it,
            RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
      }
      // Only the second constructor sets kind to 1, and the two constructors set kind only to 0 or
      // 1, so this branch always runs ModularGroupList.
      default: {
        final Composer it = (Composer) p1;
        final int $force = (int) p2;
        ModularListViewKt.ModularGroupList(flag, (ModularGroupInfo) first, (SnapshotStateMap) second,
            (LazyListState) third, (Function1) callback, it,
            RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
      }
    }
  }
}
