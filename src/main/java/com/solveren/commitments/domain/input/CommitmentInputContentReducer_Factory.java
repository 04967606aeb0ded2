/*
 * Builds CommitmentInputContentReducer objects from a commitments repository, a clock and an
 * analytics client. The constructor and create() only keep the three providers. get() resolves
 * them left to right, repository first, and passes the results to newInstance(), so each call
 * returns a new reducer.
 */
package com.solveren.commitments.domain.input;

import com.solveren.commitments.analytics.Analytics;
import com.solveren.commitments.data.CommitmentsRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommitmentInputContentReducer_Factory implements Factory<CommitmentInputContentReducer> {
  /**
   * Providers are stored without null checks; a missing one fails only when get() runs, not when
   * the factory is made.
   */
  private final Provider<CommitmentsRepo> repoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Analytics> analyticsClientProvider;

  public CommitmentInputContentReducer_Factory(Provider<CommitmentsRepo> repoProvider,
      Provider<Clock> clockProvider, Provider<Analytics> analyticsClientProvider) {
    this.repoProvider = repoProvider;
    this.clockProvider = clockProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public CommitmentInputContentReducer get() {
    return newInstance(repoProvider.get(), clockProvider.get(), analyticsClientProvider.get());
  }

  public static CommitmentInputContentReducer_Factory create(
      Provider<CommitmentsRepo> repoProvider, Provider<Clock> clockProvider,
      Provider<Analytics> analyticsClientProvider) {
    return new CommitmentInputContentReducer_Factory(repoProvider, clockProvider, analyticsClientProvider);
  }

  /**
   * Useful where the three objects already exist, since it skips the providers entirely.
   */
  public static CommitmentInputContentReducer newInstance(CommitmentsRepo repo, Clock clock,
      Analytics analyticsClient) {
    return new CommitmentInputContentReducer(repo, clock, analyticsClient);
  }
}
