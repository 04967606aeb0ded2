/*
 * Builds a NoomcoinRepoImpl from a clock, parameters, a levels provider, the user events repo and
 * the program repo. get() reads the five providers in that order and passes the values to
 * newInstance(), which calls the NoomcoinRepoImpl constructor; create() only stores the providers.
 * Each get() gives a new repo, so a single shared instance must come from scoping applied outside
 * this class.
 */
package com.solveren.noomcoin;

import com.solveren.noomcoin.levels.NoomcoinLevelsProvider;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;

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
public final class NoomcoinRepoImpl_Factory implements Factory<NoomcoinRepoImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<NoomcoinLevelsProvider> noomcoinLevelsProviderProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  // The five parameter types are all different, so a wrong argument order in create(), the
  // constructor or newInstance() is a compile error, not a silent miswire.
  public NoomcoinRepoImpl_Factory(Provider<Clock> clockProvider, Provider<Parameters> parametersProvider, Provider<NoomcoinLevelsProvider> noomcoinLevelsProviderProvider, Provider<UserEventsRepo> userEventsRepoProvider, Provider<ProgramRepo> programRepoProvider) {
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.noomcoinLevelsProviderProvider = noomcoinLevelsProviderProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.programRepoProvider = programRepoProvider;
  }

  @Override
  public NoomcoinRepoImpl get() {
    // A provider that throws stops this call before the repo is built. Values already fetched from
    // earlier providers in the list are simply dropped.
    return newInstance(clockProvider.get(), parametersProvider.get(), noomcoinLevelsProviderProvider.get(), userEventsRepoProvider.get(), programRepoProvider.get());
  }

  public static NoomcoinRepoImpl_Factory create(Provider<Clock> clockProvider, Provider<Parameters> parametersProvider, Provider<NoomcoinLevelsProvider> noomcoinLevelsProviderProvider, Provider<UserEventsRepo> userEventsRepoProvider, Provider<ProgramRepo> programRepoProvider) {
    return new NoomcoinRepoImpl_Factory(clockProvider, parametersProvider, noomcoinLevelsProviderProvider, userEventsRepoProvider, programRepoProvider);
  }

  public static NoomcoinRepoImpl newInstance(Clock clock, Parameters parameters, NoomcoinLevelsProvider noomcoinLevelsProvider, UserEventsRepo userEventsRepo, ProgramRepo programRepo) {
    return new NoomcoinRepoImpl(clock, parameters, noomcoinLevelsProvider, userEventsRepo, programRepo);
  }
}
