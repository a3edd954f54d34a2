/*
 * Supplies the analytics event-service config to Dagger: get() defers to the static provider
 * method, which builds an EventServiceConfig from a fixed host template with 443 as its second
 * argument.
 */
package com.lanvora.headlines.v2.di.modules.analytics;

import com.lanvora.sharedlibs.analytics.backend.data.network.EventServiceConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.text.StringsKt;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideEventServiceConfigFactory implements Factory<EventServiceConfig> {
  /**
   * Held only to be passed on, because the static provider method below never reads it.
   */
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideEventServiceConfigFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public EventServiceConfig get() {
    return provideEventServiceConfig(module);
  }

  /**
   * The replacements run in order: the first matches case-sensitively and the other two ignore
   * case, which gives event-ingestion-service.flamingo.examplemno.analytics.example.
   */
  public static EventServiceConfig provideEventServiceConfig(AnalyticsModule instance) {
    // Fills the host template: empty custom prefix, then the flavour and MNO parts
    return new EventServiceConfig(StringsKt.replace(StringsKt.replace(StringsKt.replace("<custom-prefix>event-ingestion-service.<flavour>.<mno>.analytics.example",
        "<custom-prefix>", "", false), "<flavour>", "flamingo", true), "<mno>", "examplemno", true), 443);
  }
}
