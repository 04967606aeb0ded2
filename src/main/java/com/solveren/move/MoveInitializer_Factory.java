/*
 * Builds MoveInitializer instances from five providers: the move repository, move preferences, a
 * coroutine scope, a clock and move analytics. get() asks each provider for a value in constructor
 * order and passes the results to newInstance, which calls the constructor directly. create() and
 * the public constructor do the same job, and neither checks its arguments for null.
 */
package com.solveren.move;

import com.solveren.move.analytics.MoveAnalytics;
import com.solveren.move.repo.MovePreferencesRepo;
import com.solveren.move.repo.MoveRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoveInitializer_Factory implements Factory<MoveInitializer> {
  /**
   * Kept as providers rather than values so that each get() takes current values instead of ones
   * captured at construction.
   */
  private final Provider<MoveRepo> moveRepoProvider;

  private final Provider<MovePreferencesRepo> movePreferencesRepoProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MoveAnalytics> moveAnalyticsProvider;

  public MoveInitializer_Factory(Provider<MoveRepo> moveRepoProvider,
      Provider<MovePreferencesRepo> movePreferencesRepoProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Clock> clockProvider,
      Provider<MoveAnalytics> moveAnalyticsProvider) {
    this.moveRepoProvider = moveRepoProvider;
    this.movePreferencesRepoProvider = movePreferencesRepoProvider;
    this.scopeProvider = scopeProvider;
    this.clockProvider = clockProvider;
    this.moveAnalyticsProvider = moveAnalyticsProvider;
  }

  @Override
  public MoveInitializer get() {
    // The provider calls run left to right, matching the constructor's parameter order; if one
    // provider throws, the ones after it are never called.
    return newInstance(moveRepoProvider.get(), movePreferencesRepoProvider.get(), scopeProvider.get(), clockProvider.get(), moveAnalyticsProvider.get());
  }

  public static MoveInitializer_Factory create(Provider<MoveRepo> moveRepoProvider,
      Provider<MovePreferencesRepo> movePreferencesRepoProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Clock> clockProvider,
      Provider<MoveAnalytics> moveAnalyticsProvider) {
    // Same as calling the constructor; no instance is reused across calls.
    return new MoveInitializer_Factory(moveRepoProvider, movePreferencesRepoProvider, scopeProvider, clockProvider, moveAnalyticsProvider);
  }

  public static MoveInitializer newInstance(MoveRepo moveRepo,
      MovePreferencesRepo movePreferencesRepo, CoroutineScope scope, Clock clock,
      MoveAnalytics moveAnalytics) {
    // Builds the initializer directly from ready values, with no provider involved, so callers
    // that already hold the five values can skip the factory.
    return new MoveInitializer(moveRepo, movePreferencesRepo, scope, clock, moveAnalytics);
  }
}
