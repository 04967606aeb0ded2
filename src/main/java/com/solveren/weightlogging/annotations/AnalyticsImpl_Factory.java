/*
 * Dagger factory that builds a new AnalyticsImpl from two analytics clients. Each get() asks both
 * providers for a client and passes them to newInstance, so whether clients are shared between
 * instances depends on the providers supplied. The static create and newInstance entry points
 * serve wiring code that holds either providers or ready-made clients.
 */
package com.solveren.weightlogging.annotations;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsImpl_Factory implements Factory<AnalyticsImpl> {
  // Read on every get() call, and its client is passed as the first constructor argument.
  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public AnalyticsImpl_Factory(Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public AnalyticsImpl get() {
    // Providers are resolved left to right, mixpanel client first, before the constructor runs, so
    // a throwing provider stops construction early.
    return newInstance(mixpanelClientProvider.get(), internalAnalyticsClientProvider.get());
  }

  public static AnalyticsImpl_Factory create(
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new AnalyticsImpl_Factory(mixpanelClientProvider, internalAnalyticsClientProvider);
  }

  public static AnalyticsImpl newInstance(MixpanelClient mixpanelClient,
      InternalAnalyticsClient internalAnalyticsClient) {
    return new AnalyticsImpl(mixpanelClient, internalAnalyticsClient);
  }
}
