/*
 * Builds a MixpanelClient from an Android Context through AnalyticsModule.provideMixpanelClient.
 * The factory is obtained via create or the constructor, and each get resolves the Context, calls
 * proxyProvideMixpanelClient and returns its non-null result.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.common.android.metrics.MixpanelClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideMixpanelClientFactory implements Factory<MixpanelClient> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideMixpanelClientFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelClient get() {
    return provideInstance(module, contextProvider);
  }

  public static AnalyticsModule_ProvideMixpanelClientFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideMixpanelClientFactory(module, contextProvider);
  }

  public static MixpanelClient provideInstance(AnalyticsModule module,
      Provider<Context> contextProvider) {
    // The Context is looked up at call time rather than when the factory is built, so construction
    // needs no Context and only get does.
    return proxyProvideMixpanelClient(module, contextProvider.get());
  }

  public static MixpanelClient proxyProvideMixpanelClient(AnalyticsModule instance, Context context) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMixpanelClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
