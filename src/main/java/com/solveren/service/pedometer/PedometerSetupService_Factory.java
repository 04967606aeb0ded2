/*
 * Creates PedometerSetupService for Dagger from ten dependencies: parameters, the pedometer
 * repository and service, the sync scheduler, the events service, onboarding state, step source
 * state, user state, a SystemRepo and the action repo. The constructor and create() store the ten
 * providers. get() resolves every one of them in declaration order and passes the results to
 * newInstance(), which calls the service constructor. Nothing is cached, so each get() builds a
 * new setup service.
 */
package com.solveren.service.pedometer;

import com.solveren.account.OnboardingStateRepository;
import com.solveren.account.UserStateService;
import com.solveren.devices.steps.StepSourceStateRepo;
import com.solveren.parameters.Parameters;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.repository.pedometer.HardwarePedometerRepository;
import com.solveren.system.SystemRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifiers are recorded, so each of the ten dependencies is matched by its type
 * alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PedometerSetupService_Factory implements Factory<PedometerSetupService> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<HardwarePedometerRepository> hardwarePedometerRepositoryProvider;

  // Resolved eagerly in get(), so building the setup service also obtains a
  // HardwarePedometerService before the setup service's constructor runs.
  private final Provider<HardwarePedometerService> hardwarePedometerServiceProvider;

  private final Provider<HardwarePedometerSyncScheduler> hardwarePedometerSyncSchedulerProvider;

  private final Provider<PedometerEventsService> pedometerEventsServiceProvider;

  private final Provider<OnboardingStateRepository> onboardingStateRepositoryProvider;

  private final Provider<StepSourceStateRepo> stepSourceStateRepoProvider;

  private final Provider<UserStateService> userStateServiceProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  // ActionRepo is also a dependency of PedometerDatastoreWriter in this package, where it is
  // obtained through that factory's own provider field.
  private final Provider<ActionRepo> actionRepoProvider;

  // Only assigns fields; no dependency is built at this point.
  public PedometerSetupService_Factory(Provider<Parameters> parametersProvider,
      Provider<HardwarePedometerRepository> hardwarePedometerRepositoryProvider,
      Provider<HardwarePedometerService> hardwarePedometerServiceProvider,
      Provider<HardwarePedometerSyncScheduler> hardwarePedometerSyncSchedulerProvider,
      Provider<PedometerEventsService> pedometerEventsServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<StepSourceStateRepo> stepSourceStateRepoProvider,
      Provider<UserStateService> userStateServiceProvider, Provider<SystemRepo> systemRepoProvider,
      Provider<ActionRepo> actionRepoProvider) {
    this.parametersProvider = parametersProvider;
    this.hardwarePedometerRepositoryProvider = hardwarePedometerRepositoryProvider;
    this.hardwarePedometerServiceProvider = hardwarePedometerServiceProvider;
    this.hardwarePedometerSyncSchedulerProvider = hardwarePedometerSyncSchedulerProvider;
    this.pedometerEventsServiceProvider = pedometerEventsServiceProvider;
    this.onboardingStateRepositoryProvider = onboardingStateRepositoryProvider;
    this.stepSourceStateRepoProvider = stepSourceStateRepoProvider;
    this.userStateServiceProvider = userStateServiceProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.actionRepoProvider = actionRepoProvider;
  }

  // Resolution order is parameters, pedometer repository, pedometer service, sync scheduler,
  // events service, onboarding state, step source state, user state, system repo, action repo.
  // Java evaluates these arguments left to right, so an exception at, say, the fourth provider
  // leaves the last six uncalled and creates no service.
  @Override
  public PedometerSetupService get() {
    return newInstance(parametersProvider.get(), hardwarePedometerRepositoryProvider.get(), hardwarePedometerServiceProvider.get(), hardwarePedometerSyncSchedulerProvider.get(), pedometerEventsServiceProvider.get(), onboardingStateRepositoryProvider.get(), stepSourceStateRepoProvider.get(), userStateServiceProvider.get(), systemRepoProvider.get(), actionRepoProvider.get());
  }

  // Stores the ten providers unchanged and calls none of them.
  public static PedometerSetupService_Factory create(Provider<Parameters> parametersProvider,
      Provider<HardwarePedometerRepository> hardwarePedometerRepositoryProvider,
      Provider<HardwarePedometerService> hardwarePedometerServiceProvider,
      Provider<HardwarePedometerSyncScheduler> hardwarePedometerSyncSchedulerProvider,
      Provider<PedometerEventsService> pedometerEventsServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<StepSourceStateRepo> stepSourceStateRepoProvider,
      Provider<UserStateService> userStateServiceProvider, Provider<SystemRepo> systemRepoProvider,
      Provider<ActionRepo> actionRepoProvider) {
    return new PedometerSetupService_Factory(parametersProvider, hardwarePedometerRepositoryProvider, hardwarePedometerServiceProvider, hardwarePedometerSyncSchedulerProvider, pedometerEventsServiceProvider, onboardingStateRepositoryProvider, stepSourceStateRepoProvider, userStateServiceProvider, systemRepoProvider, actionRepoProvider);
  }

  // Direct construction path for ready instances. All ten parameter types differ, so swapping two
  // arguments is a compile error rather than a silent miswiring.
  public static PedometerSetupService newInstance(Parameters parameters,
      HardwarePedometerRepository hardwarePedometerRepository,
      HardwarePedometerService hardwarePedometerService,
      HardwarePedometerSyncScheduler hardwarePedometerSyncScheduler,
      PedometerEventsService pedometerEventsService,
      OnboardingStateRepository onboardingStateRepository,
      StepSourceStateRepo stepSourceStateRepo, UserStateService userStateService,
      SystemRepo systemRepo, ActionRepo actionRepo) {
    return new PedometerSetupService(parameters, hardwarePedometerRepository, hardwarePedometerService, hardwarePedometerSyncScheduler, pedometerEventsService, onboardingStateRepository, stepSourceStateRepo, userStateService, systemRepo, actionRepo);
  }
}
