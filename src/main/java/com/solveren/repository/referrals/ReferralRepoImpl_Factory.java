/*
 * Supplies ReferralRepoImpl objects to Dagger from providers for the ProgramRepo, a Clock and a
 * SharedPreferences instance. get() resolves all three on each call and passes them to
 * newInstance, which builds a new repository.
 */
package com.solveren.repository.referrals;

import android.content.SharedPreferences;

import com.solveren.program.ProgramRepo;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReferralRepoImpl_Factory implements Factory<ReferralRepoImpl> {
  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<Clock> clockProvider;

  // Nothing in this factory selects a particular preferences file; the repository gets whatever
  // SharedPreferences this provider returns.
  private final Provider<SharedPreferences> referralsPreferencesProvider;

  public ReferralRepoImpl_Factory(Provider<ProgramRepo> programRepoProvider,
      Provider<Clock> clockProvider, Provider<SharedPreferences> referralsPreferencesProvider) {
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
    this.referralsPreferencesProvider = referralsPreferencesProvider;
  }

  @Override
  public ReferralRepoImpl get() {
    // Resolution runs program repository, then clock, then preferences. A failure in an earlier
    // provider stops the later ones from being called, and no repository is built.
    return newInstance(programRepoProvider.get(), clockProvider.get(), referralsPreferencesProvider.get());
  }

  // Stores the three providers exactly as the constructor does, without resolving any of them.
  public static ReferralRepoImpl_Factory create(Provider<ProgramRepo> programRepoProvider,
      Provider<Clock> clockProvider, Provider<SharedPreferences> referralsPreferencesProvider) {
    return new ReferralRepoImpl_Factory(programRepoProvider, clockProvider, referralsPreferencesProvider);
  }

  // Builds the repository from dependencies the caller already holds, in the order program
  // repository, clock, preferences.
  public static ReferralRepoImpl newInstance(ProgramRepo programRepo, Clock clock,
      SharedPreferences referralsPreferences) {
    return new ReferralRepoImpl(programRepo, clock, referralsPreferences);
  }
}
