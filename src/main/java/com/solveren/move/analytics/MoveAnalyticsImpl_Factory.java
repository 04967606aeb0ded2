/*
 * Builds MoveAnalyticsImpl objects from a MixpanelClient and an InternalAnalyticsClient. get()
 * resolves both stored providers and hands them to newInstance, which calls the constructor.
 * create wraps the providers in a new factory, and newInstance builds directly from ready clients.
 */
package com.solveren.move.analytics;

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
public final class MoveAnalyticsImpl_Factory implements Factory<MoveAnalyticsImpl> {
  /**
   * Kept unresolved until get(), so constructing the factory never touches either analytics
   * client.
   */
  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public MoveAnalyticsImpl_Factory(Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public MoveAnalyticsImpl get() {
    // Builds a new MoveAnalyticsImpl on each call; whether the two clients are shared across calls
    // depends only on the providers.
    return newInstance(mixpanelClientProvider.get(), internalAnalyticsClientProvider.get());
  }

  public static MoveAnalyticsImpl_Factory create(Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new MoveAnalyticsImpl_Factory(mixpanelClientProvider, internalAnalyticsClientProvider);
  }

  public static MoveAnalyticsImpl newInstance(MixpanelClient mixpanelClient,
      InternalAnalyticsClient internalAnalyticsClient) {
    // Mixpanel client first, internal client second, matching the constructor.
    return new MoveAnalyticsImpl(mixpanelClient, internalAnalyticsClient);
  }
}
