/*
 * Supplies ReturningFromTreatDayRepo objects by combining a clock and the treat-day repo, both
 * taken from providers. get() reads the two providers and passes the values to newInstance, which
 * calls the constructor; create() builds the factory itself.
 */
package com.solveren.treatday;

import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReturningFromTreatDayRepo_Factory implements Factory<ReturningFromTreatDayRepo> {
  private final Provider<Clock> clockProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  public ReturningFromTreatDayRepo_Factory(Provider<Clock> clockProvider,
      Provider<TreatDayRepo> treatDayRepoProvider) {
    this.clockProvider = clockProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
  }

  @Override
  public ReturningFromTreatDayRepo get() {
    // The clock is fetched before the treat-day repo, and a fresh object is built on every call.
    return newInstance(clockProvider.get(), treatDayRepoProvider.get());
  }

  public static ReturningFromTreatDayRepo_Factory create(Provider<Clock> clockProvider,
      Provider<TreatDayRepo> treatDayRepoProvider) {
    return new ReturningFromTreatDayRepo_Factory(clockProvider, treatDayRepoProvider);
  }

  public static ReturningFromTreatDayRepo newInstance(Clock clock, TreatDayRepo treatDayRepo) {
    return new ReturningFromTreatDayRepo(clock, treatDayRepo);
  }
}
