/*
 * Builds NoomcoinRequirementsRepoImpl for Dagger from seven providers of its dependencies. The
 * constructor only stores the providers, and nothing is resolved until get runs. get asks each
 * provider in turn and hands the results to newInstance. create is the static entry point that
 * wires a factory from providers. newInstance is the single place that calls the repo's
 * constructor, so a change to that constructor's parameters must be mirrored in the fields, both
 * signatures and the get call.
 */
package com.solveren.noomcoin;

import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.userTools.UserToolsRepo;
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
public final class NoomcoinRequirementsRepoImpl_Factory implements Factory<NoomcoinRequirementsRepoImpl> {
  // Held unresolved until get, so building the factory never creates a clock or any other
  // dependency.
  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<UserToolsRepo> userToolsRepoProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<CurriculumContentRepo> curriculumContentRepoProvider;

  private final Provider<NoomcoinRepo> noomcoinRepoProvider;

  public NoomcoinRequirementsRepoImpl_Factory(Provider<Clock> clockProvider, Provider<Parameters> parametersProvider, Provider<UserToolsRepo> userToolsRepoProvider, Provider<DayTaskReader> dayTaskReaderProvider, Provider<UserEventsRepo> userEventsRepoProvider, Provider<CurriculumContentRepo> curriculumContentRepoProvider, Provider<NoomcoinRepo> noomcoinRepoProvider) {
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.userToolsRepoProvider = userToolsRepoProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.curriculumContentRepoProvider = curriculumContentRepoProvider;
    this.noomcoinRepoProvider = noomcoinRepoProvider;
  }

  @Override
  public NoomcoinRequirementsRepoImpl get() {
    // Every call asks all seven providers in argument order, left to right, and builds a new repo.
    // Whether the dependencies themselves are shared depends on what each provider returns.
    return newInstance(clockProvider.get(), parametersProvider.get(), userToolsRepoProvider.get(), dayTaskReaderProvider.get(), userEventsRepoProvider.get(), curriculumContentRepoProvider.get(), noomcoinRepoProvider.get());
  }

  public static NoomcoinRequirementsRepoImpl_Factory create(Provider<Clock> clockProvider, Provider<Parameters> parametersProvider, Provider<UserToolsRepo> userToolsRepoProvider, Provider<DayTaskReader> dayTaskReaderProvider, Provider<UserEventsRepo> userEventsRepoProvider, Provider<CurriculumContentRepo> curriculumContentRepoProvider, Provider<NoomcoinRepo> noomcoinRepoProvider) {
    return new NoomcoinRequirementsRepoImpl_Factory(clockProvider, parametersProvider, userToolsRepoProvider, dayTaskReaderProvider, userEventsRepoProvider, curriculumContentRepoProvider, noomcoinRepoProvider);
  }

  // Lets callers build the repo directly from ready dependencies, without providers, passing them
  // through unchanged and in the same order.
  public static NoomcoinRequirementsRepoImpl newInstance(Clock clock, Parameters parameters, UserToolsRepo userToolsRepo, DayTaskReader dayTaskReader, UserEventsRepo userEventsRepo, CurriculumContentRepo curriculumContentRepo, NoomcoinRepo noomcoinRepo) {
    return new NoomcoinRequirementsRepoImpl(clock, parameters, userToolsRepo, dayTaskReader, userEventsRepo, curriculumContentRepo, noomcoinRepo);
  }
}
