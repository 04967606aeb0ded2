/*
 * Creates MoveGoalSettingReducer objects from three dependencies: a MoveRepo, a Clock and a
 * MoveAnalytics, each read from its provider when get() runs. The static create builds the factory
 * from providers. newInstance skips the providers and calls the reducer constructor with values
 * the caller already holds.
 */
package com.solveren.move.goalsetting;

import com.solveren.move.analytics.MoveAnalytics;
import com.solveren.move.repo.MoveRepo;
import com.solveren.system.Clock;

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
public final class MoveGoalSettingReducer_Factory implements Factory<MoveGoalSettingReducer> {
  private final Provider<MoveRepo> moveRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MoveAnalytics> moveAnalyticsProvider;

  public MoveGoalSettingReducer_Factory(Provider<MoveRepo> moveRepoProvider,
      Provider<Clock> clockProvider, Provider<MoveAnalytics> moveAnalyticsProvider) {
    this.moveRepoProvider = moveRepoProvider;
    this.clockProvider = clockProvider;
    this.moveAnalyticsProvider = moveAnalyticsProvider;
  }

  // Each call fetches values from all three providers in constructor order (repo, clock,
  // analytics) and builds a new reducer from them through newInstance.
  @Override
  public MoveGoalSettingReducer get() {
    return newInstance(moveRepoProvider.get(), clockProvider.get(), moveAnalyticsProvider.get());
  }

  public static MoveGoalSettingReducer_Factory create(Provider<MoveRepo> moveRepoProvider,
      Provider<Clock> clockProvider, Provider<MoveAnalytics> moveAnalyticsProvider) {
    return new MoveGoalSettingReducer_Factory(moveRepoProvider, clockProvider, moveAnalyticsProvider);
  }

  public static MoveGoalSettingReducer newInstance(MoveRepo moveRepo, Clock clock,
      MoveAnalytics moveAnalytics) {
    return new MoveGoalSettingReducer(moveRepo, clock, moveAnalytics);
  }
}
