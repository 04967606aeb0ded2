/*
 * Supplies SetWeightImpl instances. get() asks the ActionRepo and Clock providers for their
 * current values and hands them, in that order, to newInstance, which calls the constructor.
 * create() stores the two providers without resolving them, so neither dependency is fetched until
 * get() runs.
 */
package com.solveren.bodyscan.data;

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
public final class SetWeightImpl_Factory implements Factory<SetWeightImpl> {
  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<Clock> clockProvider;

  public SetWeightImpl_Factory(Provider<ActionRepo> actionRepoProvider,
      Provider<Clock> clockProvider) {
    this.actionRepoProvider = actionRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SetWeightImpl get() {
    return newInstance(actionRepoProvider.get(), clockProvider.get());
  }

  public static SetWeightImpl_Factory create(Provider<ActionRepo> actionRepoProvider,
      Provider<Clock> clockProvider) {
    return new SetWeightImpl_Factory(actionRepoProvider, clockProvider);
  }

  /**
   * Static path for callers that already hold an ActionRepo and a Clock; it makes no null checks
   * of its own.
   */
  public static SetWeightImpl newInstance(ActionRepo actionRepo, Clock clock) {
    return new SetWeightImpl(actionRepo, clock);
  }
}
