/*
 * Supplies StreakStatusView.Reducer by resolving a streaks repo provider and a clock provider on
 * each get and passing both to newInstance, which calls the reducer constructor.
 */
package com.solveren.rewards.streaks;

import com.solveren.rewards.repo.StreaksRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakStatusView_Reducer_Factory implements Factory<StreakStatusView.Reducer> {
  private final Provider<StreaksRepo> streaksRepoProvider;

  private final Provider<Clock> clockProvider;

  public StreakStatusView_Reducer_Factory(Provider<StreaksRepo> streaksRepoProvider,
      Provider<Clock> clockProvider) {
    this.streaksRepoProvider = streaksRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public StreakStatusView.Reducer get() {
    // Each call builds a fresh reducer, so two reducers share a streaks repo or clock only if
    // those providers return the same object.
    return newInstance(streaksRepoProvider.get(), clockProvider.get());
  }

  public static StreakStatusView_Reducer_Factory create(Provider<StreaksRepo> streaksRepoProvider,
      Provider<Clock> clockProvider) {
    return new StreakStatusView_Reducer_Factory(streaksRepoProvider, clockProvider);
  }

  /**
   * newInstance takes resolved values, so it can build a reducer directly when both dependencies
   * are already in hand.
   */
  public static StreakStatusView.Reducer newInstance(StreaksRepo streaksRepo, Clock clock) {
    return new StreakStatusView.Reducer(streaksRepo, clock);
  }
}
