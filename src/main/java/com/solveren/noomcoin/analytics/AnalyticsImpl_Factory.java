/*
 * Supplies AnalyticsImpl objects through Dagger's Factory interface, from a Mixpanel client
 * provider and an internal analytics client provider. get() resolves both and hands them to
 * newInstance, which calls the two-argument constructor. create() builds the factory from the
 * providers.
 */
package com.solveren.noomcoin.analytics;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsImpl_Factory implements Factory<AnalyticsImpl> {
  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public AnalyticsImpl_Factory(
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public AnalyticsImpl get() {
    // The Mixpanel client is resolved first, then the internal client. Every call constructs a new
    // AnalyticsImpl, while the two clients may or may not be shared, depending on their bindings.
    return newInstance(mixpanelClientProvider.get(), internalAnalyticsClientProvider.get());
  }

  public static AnalyticsImpl_Factory create(
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new AnalyticsImpl_Factory(mixpanelClientProvider, internalAnalyticsClientProvider);
  }

  public static AnalyticsImpl newInstance(MixpanelClient mixpanelClient,
      InternalAnalyticsClient internalAnalyticsClient) {
    return new AnalyticsImpl(mixpanelClient, internalAnalyticsClient);
  }
}
