/*
 * Builds SetTopicsWorker instances: the caller passes the Context and WorkerParameters when the
 * worker is created, and the SetTopicsRepository comes from an injected Dagger provider.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetTopicsWorker_Factory  {
  private final Provider<SetTopicsRepository> topicsRepositoryProvider;

  public SetTopicsWorker_Factory(Provider<SetTopicsRepository> topicsRepositoryProvider) {
    this.topicsRepositoryProvider = topicsRepositoryProvider;
  }

  /**
   * Calls get() on the repository provider once for each worker, so whether workers share a
   * repository depends on how that provider is bound.
   */
  public final SetTopicsWorker createWorker(Context context, WorkerParameters params) {
    return new SetTopicsWorker(context, params, topicsRepositoryProvider.get());
  }
}
