/*
 * Supplies ProgressReducer objects from two providers, one for the internal analytics client and
 * one for the program progress availability repo. get resolves them in that order on each call and
 * passes the results to newInstance, which calls the ProgressReducer constructor. create and the
 * public constructor are two equivalent ways to obtain this factory.
 */
package com.solveren.progress.main;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.programprogress.ProgramProgressAvailabilityRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressReducer_Factory implements Factory<ProgressReducer> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<ProgramProgressAvailabilityRepo> programProgressAvailabilityRepoProvider;

  @Override
  public ProgressReducer get() {
    // Each call constructs a new ProgressReducer. Only its arguments may be shared, depending on
    // what the two providers return.
    return newInstance(internalAnalyticsClientProvider.get(), programProgressAvailabilityRepoProvider.get());
  }

  public ProgressReducer_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<ProgramProgressAvailabilityRepo> programProgressAvailabilityRepoProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.programProgressAvailabilityRepoProvider = programProgressAvailabilityRepoProvider;
  }

  public static ProgressReducer_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<ProgramProgressAvailabilityRepo> programProgressAvailabilityRepoProvider) {
    return new ProgressReducer_Factory(internalAnalyticsClientProvider, programProgressAvailabilityRepoProvider);
  }

  /**
   * Passes both arguments unchanged and in the same order to the ProgressReducer constructor.
   */
  public static ProgressReducer newInstance(InternalAnalyticsClient internalAnalyticsClient,
      ProgramProgressAvailabilityRepo programProgressAvailabilityRepo) {
    return new ProgressReducer(internalAnalyticsClient, programProgressAvailabilityRepo);
  }
}
