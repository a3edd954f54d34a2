/*
 * Triggers the activity's member injection when androidx signals that a context is available;
 * repeat calls are harmless because injectIfNecessary injects only once.
 */
package com.lanvora.headlines.v2.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
  final Hilt_MainActivity activity;

  public Hilt_MainActivity$1(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectIfNecessary();
  }
}
