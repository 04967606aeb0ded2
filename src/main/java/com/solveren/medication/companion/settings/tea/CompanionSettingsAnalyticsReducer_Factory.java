/*
 * Builds CompanionSettingsAnalyticsReducer objects from a CompanionSettingsAnalyticsClient. That
 * client type is what the settings package's analytics impl factory produces when the two are
 * bound together.
 */
package com.solveren.medication.companion.settings.tea;

import com.solveren.medication.companion.settings.CompanionSettingsAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanionSettingsAnalyticsReducer_Factory implements Factory<CompanionSettingsAnalyticsReducer> {
  private final Provider<CompanionSettingsAnalyticsClient> analyticsClientProvider;

  public CompanionSettingsAnalyticsReducer_Factory(
      Provider<CompanionSettingsAnalyticsClient> analyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public CompanionSettingsAnalyticsReducer get() {
    // Resolves the analytics client anew on each call and wraps it in a new reducer.
    return newInstance(analyticsClientProvider.get());
  }

  public static CompanionSettingsAnalyticsReducer_Factory create(
      Provider<CompanionSettingsAnalyticsClient> analyticsClientProvider) {
    return new CompanionSettingsAnalyticsReducer_Factory(analyticsClientProvider);
  }

  /**
   * Static path that skips the provider entirely and is used by get.
   */
  public static CompanionSettingsAnalyticsReducer newInstance(
      CompanionSettingsAnalyticsClient analyticsClient) {
    return new CompanionSettingsAnalyticsReducer(analyticsClient);
  }
}
