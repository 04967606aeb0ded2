/*
 * Builds WeeklyInsightsAnalyticsImpl objects for Dagger by taking a MixpanelClient from the held
 * provider and passing it to the constructor; get() goes through newInstance, so both paths
 * construct the object the same way.
 */
package com.solveren.weeklyinsights.analytics;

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
    "rawtypes"
})
public final class WeeklyInsightsAnalyticsImpl_Factory implements Factory<WeeklyInsightsAnalyticsImpl> {
  private final Provider<MixpanelClient> mixpanelClientProvider;

  public WeeklyInsightsAnalyticsImpl_Factory(Provider<MixpanelClient> mixpanelClientProvider) {
    this.mixpanelClientProvider = mixpanelClientProvider;
  }

  @Override
  public WeeklyInsightsAnalyticsImpl get() {
    // The provider is called on every get(), so each call yields a new
    // WeeklyInsightsAnalyticsImpl; whether the client is shared depends on that provider.
    return newInstance(mixpanelClientProvider.get());
  }

  public static WeeklyInsightsAnalyticsImpl_Factory create(
      Provider<MixpanelClient> mixpanelClientProvider) {
    return new WeeklyInsightsAnalyticsImpl_Factory(mixpanelClientProvider);
  }

  public static WeeklyInsightsAnalyticsImpl newInstance(MixpanelClient mixpanelClient) {
    return new WeeklyInsightsAnalyticsImpl(mixpanelClient);
  }
}
