/*
 * Captures every argument of a CustomizeContentScreenKt.TopicsTitle call, including its
 * ColumnScope receiver, so a (Composer, Int) function call can redraw the title later. TopicsTitle
 * takes two change masks, so the class keeps both.
 */
package com.lanvora.headlines.v2.features.customizeContent.view;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final 
class TopicsTitleLambda implements Function2 {
  public final ColumnScope columnScope;
  public final Modifier.Companion modifier;
  public final String title;
  public final CustomizeScreenStyle.TopicsTitleStyle titleStyle;
  public final String subtitle;
  public final float bottomPadding;
  /**
   * This first mask gets its lowest bit set on each replay.
   */
  public final int $changed;
  /**
   * This second mask is passed on exactly as captured, with no bits changed.
   */
  public final int $changed1;

  public TopicsTitleLambda(ColumnScope columnScope, Modifier.Companion modifier, String title,
      CustomizeScreenStyle.TopicsTitleStyle titleStyle, String subtitle, float bottomPadding,
      int $changed, int $changed1) {
    this.columnScope = columnScope;
    this.modifier = modifier;
    this.title = title;
    this.titleStyle = titleStyle;
    this.subtitle = subtitle;
    this.bottomPadding = bottomPadding;
    this.$changed = $changed;
    this.$changed1 = $changed1;
  }

  // Recomposes the topics title with the captured arguments
  @Override
  public Object invoke(Object p1, Object p2) {
    final Composer it = (Composer) p1;
    final int $force = (int) p2;
    // Only the first mask goes through $changed | 1 and updateChangedFlags; the Composer comes
    // from the caller on each invoke.
    CustomizeContentScreenKt.TopicsTitle(columnScope, modifier, title, titleStyle, subtitle, bottomPadding, it,
        RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
    return Unit.INSTANCE;
  }
}
