/*
 * Builds a StressLoggingActionRepo from a clock and an action repo supplied by providers. The
 * constructor and create() only store the two providers. get() reads both and passes them to
 * newInstance, so every get() returns a new repo unless the caller wraps the factory, as
 * DaggerStressLoggingComponent does with DoubleCheck.
 */
package com.solveren.stresslogging;

import com.solveren.repository.curriculum.ActionRepo;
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
public final class StressLoggingActionRepo_Factory implements Factory<StressLoggingActionRepo> {
  private final Provider<Clock> clockProvider;

  private final Provider<ActionRepo> actionRepoProvider;

  public StressLoggingActionRepo_Factory(Provider<Clock> clockProvider, Provider<ActionRepo> actionRepoProvider) {
    this.clockProvider = clockProvider;
    this.actionRepoProvider = actionRepoProvider;
  }

  @Override
  public StressLoggingActionRepo get() {
    return newInstance(clockProvider.get(), actionRepoProvider.get());
  }

  public static StressLoggingActionRepo_Factory create(Provider<Clock> clockProvider, Provider<ActionRepo> actionRepoProvider) {
    return new StressLoggingActionRepo_Factory(clockProvider, actionRepoProvider);
  }

  // For callers that already hold the clock and repo and need no providers.
  public static StressLoggingActionRepo newInstance(Clock clock, ActionRepo actionRepo) {
    return new StressLoggingActionRepo(clock, actionRepo);
  }
}
