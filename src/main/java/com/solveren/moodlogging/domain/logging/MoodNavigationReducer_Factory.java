/*
 * Supplies MoodNavigationReducer objects to Dagger from three dependencies: an
 * InternalAnalyticsClient, an InlineOnboardingRepo and a Day07Analytics. Each is held behind its
 * own provider and fetched only inside get(), in that order, before newInstance() passes them to
 * the reducer constructor in the same order. create() and the public constructor both produce a
 * fresh factory around the given providers, and newInstance() serves callers that already hold all
 * three values.
 */
package com.solveren.moodlogging.domain.logging;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.day0to7improvements.Day07Analytics;
import com.solveren.day0to7improvements.InlineOnboardingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoodNavigationReducer_Factory implements Factory<MoodNavigationReducer> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider;

  private final Provider<Day07Analytics> day07AnalyticsProvider;

  @Override
  public MoodNavigationReducer get() {
    // A new MoodNavigationReducer is built on every call; whether the three dependencies are
    // shared across calls is decided by their providers, not here.
    return newInstance(internalAnalyticsClientProvider.get(), inlineOnboardingRepoProvider.get(), day07AnalyticsProvider.get());
  }

  public MoodNavigationReducer_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider,
      Provider<Day07Analytics> day07AnalyticsProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.inlineOnboardingRepoProvider = inlineOnboardingRepoProvider;
    this.day07AnalyticsProvider = day07AnalyticsProvider;
  }

  public static MoodNavigationReducer_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider,
      Provider<Day07Analytics> day07AnalyticsProvider) {
    return new MoodNavigationReducer_Factory(internalAnalyticsClientProvider, inlineOnboardingRepoProvider, day07AnalyticsProvider);
  }

  public static MoodNavigationReducer newInstance(InternalAnalyticsClient internalAnalyticsClient,
      InlineOnboardingRepo inlineOnboardingRepo, Day07Analytics day07Analytics) {
    return new MoodNavigationReducer(internalAnalyticsClient, inlineOnboardingRepo, day07Analytics);
  }
}
