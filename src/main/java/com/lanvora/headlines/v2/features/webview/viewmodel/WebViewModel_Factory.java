/*
 * Dagger factory for WebViewModel with six providers. The constructor stores them without
 * resolving anything. get() pulls one instance from each provider and passes them in field order
 * to a newly constructed view model, so each call yields a separate WebViewModel.
 */
package com.lanvora.headlines.v2.features.webview.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.tracking.analytics.AIChatEventTracker;
import com.lanvora.headlines.v2.tracking.analytics.webview.WebViewEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  /**
   * Providers are assigned only in the constructor. None is null-checked, so a missing one
   * surfaces as an exception at get().
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider;

  private Provider<WebViewEventTracker> webViewEventTrackerProvider;

  /**
   * Supplies the AIChatEventTracker, passed fifth, alongside the WebViewEventTracker passed
   * fourth. The two have different types, so swapping them does not compile.
   */
  private Provider<AIChatEventTracker> aiChatEventTrackerProvider;

  private Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  public WebViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider,
      Provider<WebViewEventTracker> webViewEventTrackerProvider,
      Provider<AIChatEventTracker> aiChatEventTrackerProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.snackBarMsgStateProvider = snackBarMsgStateProvider;
    this.webViewEventTrackerProvider = webViewEventTrackerProvider;
    this.aiChatEventTrackerProvider = aiChatEventTrackerProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
  }

  @Override
  public final WebViewModel get() {
    // Providers are called left to right. If one throws, the later ones are not called and no view
    // model is returned.
    return new WebViewModel(savedStateHandleProvider.get(), appInfoUtilProvider.get(), snackBarMsgStateProvider.get(), webViewEventTrackerProvider.get(), aiChatEventTrackerProvider.get(), connectionTypeUtilProvider.get());
  }
}
