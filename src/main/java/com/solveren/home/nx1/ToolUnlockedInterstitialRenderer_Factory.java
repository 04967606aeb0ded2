/*
 * Builds ToolUnlockedInterstitialRenderer objects for Dagger's object graph. It pulls an
 * InternalAnalyticsClient and a UserToolsRepo from two providers and hands them to the renderer's
 * constructor. The providers are stored at construction and read on every get(). newInstance lets
 * code that already holds both dependencies build a renderer directly.
 */
package com.solveren.home.nx1;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.userTools.UserToolsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolUnlockedInterstitialRenderer_Factory
    implements Factory<ToolUnlockedInterstitialRenderer> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<UserToolsRepo> toolsRepoProvider;

  public ToolUnlockedInterstitialRenderer_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<UserToolsRepo> toolsRepoProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.toolsRepoProvider = toolsRepoProvider;
  }

  @Override
  public ToolUnlockedInterstitialRenderer get() {
    // Each call resolves both providers afresh, analytics client first and tools repo second by
    // Java's left-to-right argument order, then constructs a new renderer; the factory itself
    // keeps no instance between calls.
    return newInstance(internalAnalyticsClientProvider.get(), toolsRepoProvider.get());
  }

  public static ToolUnlockedInterstitialRenderer_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<UserToolsRepo> toolsRepoProvider) {
    return new ToolUnlockedInterstitialRenderer_Factory(internalAnalyticsClientProvider, toolsRepoProvider);
  }

  public static ToolUnlockedInterstitialRenderer newInstance(
      InternalAnalyticsClient internalAnalyticsClient, UserToolsRepo toolsRepo) {
    return new ToolUnlockedInterstitialRenderer(internalAnalyticsClient, toolsRepo);
  }
}
