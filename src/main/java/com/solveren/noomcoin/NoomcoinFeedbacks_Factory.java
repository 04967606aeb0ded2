/*
 * Assembles a NoomcoinFeedbacks from ten dependencies: user events, day tasks, the clock, rewards,
 * parameters, program dates, program data, requirements, the noomcoin repo and eventing. The
 * constructor only stores the ten providers. get() reads each one once, in declaration order, and
 * passes the values to newInstance(), which calls the NoomcoinFeedbacks constructor in that same
 * order. create() is the static way to build this factory from the providers.
 */
package com.solveren.noomcoin;

import com.solveren.eventing.EventingRepo;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramDateProvider;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usertasks.DayTaskReader;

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
public final class NoomcoinFeedbacks_Factory implements Factory<NoomcoinFeedbacks> {
  // NoomcoinRepoImpl_Factory also takes a UserEventsRepo provider and a ProgramRepo provider.
  // Whether the two built objects share one instance of each depends on how those bindings are
  // scoped, not on either factory.
  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NoomcoinRewardsService> rewardsServiceProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<ProgramDateProvider> programDateProviderProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<NoomcoinRequirementsRepo> requirementsRepoProvider;

  private final Provider<NoomcoinRepo> noomcoinRepoProvider;

  private final Provider<EventingRepo> eventingRepoProvider;

  // The parameter order here, in create() and in newInstance() must line up with the
  // NoomcoinFeedbacks constructor. All ten types differ, so a reordered argument list fails to
  // compile rather than silently wiring the wrong value.
  public NoomcoinFeedbacks_Factory(Provider<UserEventsRepo> userEventsRepoProvider, Provider<DayTaskReader> dayTaskReaderProvider, Provider<Clock> clockProvider, Provider<NoomcoinRewardsService> rewardsServiceProvider, Provider<Parameters> parametersProvider, Provider<ProgramDateProvider> programDateProviderProvider, Provider<ProgramRepo> programRepoProvider, Provider<NoomcoinRequirementsRepo> requirementsRepoProvider, Provider<NoomcoinRepo> noomcoinRepoProvider, Provider<EventingRepo> eventingRepoProvider) {
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.clockProvider = clockProvider;
    this.rewardsServiceProvider = rewardsServiceProvider;
    this.parametersProvider = parametersProvider;
    this.programDateProviderProvider = programDateProviderProvider;
    this.programRepoProvider = programRepoProvider;
    this.requirementsRepoProvider = requirementsRepoProvider;
    this.noomcoinRepoProvider = noomcoinRepoProvider;
    this.eventingRepoProvider = eventingRepoProvider;
  }

  @Override
  public NoomcoinFeedbacks get() {
    // Every call reads all ten providers in this order before the constructor runs. A provider
    // that throws aborts creation, and any objects already made by earlier providers are left
    // unused.
    return newInstance(userEventsRepoProvider.get(), dayTaskReaderProvider.get(), clockProvider.get(), rewardsServiceProvider.get(), parametersProvider.get(), programDateProviderProvider.get(), programRepoProvider.get(), requirementsRepoProvider.get(), noomcoinRepoProvider.get(), eventingRepoProvider.get());
  }

  // Only wraps the ten providers. Nothing is read from them until get() is called.
  public static NoomcoinFeedbacks_Factory create(Provider<UserEventsRepo> userEventsRepoProvider, Provider<DayTaskReader> dayTaskReaderProvider, Provider<Clock> clockProvider, Provider<NoomcoinRewardsService> rewardsServiceProvider, Provider<Parameters> parametersProvider, Provider<ProgramDateProvider> programDateProviderProvider, Provider<ProgramRepo> programRepoProvider, Provider<NoomcoinRequirementsRepo> requirementsRepoProvider, Provider<NoomcoinRepo> noomcoinRepoProvider, Provider<EventingRepo> eventingRepoProvider) {
    return new NoomcoinFeedbacks_Factory(userEventsRepoProvider, dayTaskReaderProvider, clockProvider, rewardsServiceProvider, parametersProvider, programDateProviderProvider, programRepoProvider, requirementsRepoProvider, noomcoinRepoProvider, eventingRepoProvider);
  }

  // Bypasses the providers entirely. A caller that already holds all ten values can construct
  // NoomcoinFeedbacks by passing them in exactly this order, without building the factory.
  public static NoomcoinFeedbacks newInstance(UserEventsRepo userEventsRepo, DayTaskReader dayTaskReader, Clock clock, NoomcoinRewardsService rewardsService, Parameters parameters, ProgramDateProvider programDateProvider, ProgramRepo programRepo, NoomcoinRequirementsRepo requirementsRepo, NoomcoinRepo noomcoinRepo, EventingRepo eventingRepo) {
    return new NoomcoinFeedbacks(userEventsRepo, dayTaskReader, clock, rewardsService, parameters, programDateProvider, programRepo, requirementsRepo, noomcoinRepo, eventingRepo);
  }
}
