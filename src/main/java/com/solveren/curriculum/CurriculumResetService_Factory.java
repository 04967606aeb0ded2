/*
 * Builds CurriculumResetService instances for Dagger from ten injected providers. The constructor
 * only stores the providers, and nothing is resolved until get(). get() asks each provider for its
 * value and passes the results to newInstance, which calls the service constructor. The static
 * create method builds the factory itself, and newInstance can also be called directly when the
 * ten dependencies are already in hand. The factory keeps no reference to what get() returns, so
 * every call yields a new service.
 */
package com.solveren.curriculum;

import com.solveren.account.AccessCodeRepo;
import com.solveren.curriculum.data.CurriculumApi;
import com.solveren.eventing.EventingRepo;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.experiment.ExperimentRepo;
import com.solveren.system.Clock;
import kotlinx.coroutines.CoroutineDispatcher;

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
public final class CurriculumResetService_Factory implements Factory<CurriculumResetService> {
  // Each provider field is final and set once in the constructor. Together, in order, the ten
  // supply the ten arguments of the CurriculumResetService constructor.
  private final Provider<ExperimentRepo> experimentRepoProvider;

  private final Provider<LegacyTaskRemover> legacyTaskRemoverProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<EventingRepo> eventingRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<CurriculumApi> curriculumApiProvider;

  private final Provider<Parameters> parametersProvider;

  // Supplies the CoroutineDispatcher passed to the service as its ioDispatcher argument. Which
  // dispatcher that is depends on the binding behind this provider.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CurriculumResetService_Factory(Provider<ExperimentRepo> experimentRepoProvider,
      Provider<LegacyTaskRemover> legacyTaskRemoverProvider,
      Provider<Clock> clockProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<EventingRepo> eventingRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<CurriculumApi> curriculumApiProvider,
      Provider<Parameters> parametersProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.experimentRepoProvider = experimentRepoProvider;
    this.legacyTaskRemoverProvider = legacyTaskRemoverProvider;
    this.clockProvider = clockProvider;
    this.programConfigRepoProvider = programConfigRepoProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.eventingRepoProvider = eventingRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.curriculumApiProvider = curriculumApiProvider;
    this.parametersProvider = parametersProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CurriculumResetService get() {
    // Calls every provider's get() once per invocation, in constructor-parameter order. This
    // method caches nothing, so whether two services share a dependency depends on how each
    // provider is scoped.
    return newInstance(experimentRepoProvider.get(), legacyTaskRemoverProvider.get(), clockProvider.get(), programConfigRepoProvider.get(), accessCodeRepoProvider.get(), eventingRepoProvider.get(), programRepoProvider.get(), curriculumApiProvider.get(), parametersProvider.get(), ioDispatcherProvider.get());
  }

  // Static entry point that only wraps the given providers in a new factory. It resolves none of
  // them.
  public static CurriculumResetService_Factory create(Provider<ExperimentRepo> experimentRepoProvider,
      Provider<LegacyTaskRemover> legacyTaskRemoverProvider,
      Provider<Clock> clockProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<EventingRepo> eventingRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<CurriculumApi> curriculumApiProvider,
      Provider<Parameters> parametersProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CurriculumResetService_Factory(experimentRepoProvider, legacyTaskRemoverProvider, clockProvider, programConfigRepoProvider, accessCodeRepoProvider, eventingRepoProvider, programRepoProvider, curriculumApiProvider, parametersProvider, ioDispatcherProvider);
  }

  // The argument order must match the CurriculumResetService constructor exactly, because values
  // are passed by position and get() relies on this same order.
  public static CurriculumResetService newInstance(ExperimentRepo experimentRepo, LegacyTaskRemover legacyTaskRemover, Clock clock, ProgramConfigRepo programConfigRepo, AccessCodeRepo accessCodeRepo, EventingRepo eventingRepo, ProgramRepo programRepo, CurriculumApi curriculumApi, Parameters parameters, CoroutineDispatcher ioDispatcher) {
    return new CurriculumResetService(experimentRepo, legacyTaskRemover, clock, programConfigRepo, accessCodeRepo, eventingRepo, programRepo, curriculumApi, parameters, ioDispatcher);
  }
}
