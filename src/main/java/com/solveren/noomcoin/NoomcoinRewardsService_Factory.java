/*
 * Supplies NoomcoinRewardsService objects through Dagger's Factory interface. The factory holds
 * one Provider for each of the service's five constructor inputs: clock, day task reader, user
 * events repo, parameters and coin repo. get() resolves all five and passes the results to
 * newInstance, which calls the constructor. create() builds the factory from providers, and
 * newInstance() lets a caller that already holds the five objects build the service directly.
 */
package com.solveren.noomcoin;

import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usertasks.DayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoomcoinRewardsService_Factory implements Factory<NoomcoinRewardsService> {
  /**
   * The factory stores providers rather than resolved values, so no dependency is looked up until
   * get() runs.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<NoomcoinRepo> noomcoinRepoProvider;

  public NoomcoinRewardsService_Factory(
      Provider<Clock> clockProvider,
      Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<NoomcoinRepo> noomcoinRepoProvider) {
    this.clockProvider = clockProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.parametersProvider = parametersProvider;
    this.noomcoinRepoProvider = noomcoinRepoProvider;
  }

  @Override
  public NoomcoinRewardsService get() {
    // Each call resolves every provider again and constructs a new service object. Java evaluates
    // the arguments left to right, so the providers are asked in this order. Whether the
    // dependencies themselves are shared between services depends on how each provider is bound.
    return newInstance(
        clockProvider.get(),
        dayTaskReaderProvider.get(),
        userEventsRepoProvider.get(),
        parametersProvider.get(),
        noomcoinRepoProvider.get());
  }

  public static NoomcoinRewardsService_Factory create(
      Provider<Clock> clockProvider,
      Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<NoomcoinRepo> noomcoinRepoProvider) {
    return new NoomcoinRewardsService_Factory(
        clockProvider,
        dayTaskReaderProvider,
        userEventsRepoProvider,
        parametersProvider,
        noomcoinRepoProvider);
  }

  public static NoomcoinRewardsService newInstance(
      Clock clock,
      DayTaskReader dayTaskReader,
      UserEventsRepo userEventsRepo,
      Parameters parameters,
      NoomcoinRepo noomcoinRepo) {
    // The arguments are passed by position, so this order must match the parameter order of the
    // NoomcoinRewardsService constructor.
    return new NoomcoinRewardsService(
        clock, dayTaskReader, userEventsRepo, parameters, noomcoinRepo);
  }
}
