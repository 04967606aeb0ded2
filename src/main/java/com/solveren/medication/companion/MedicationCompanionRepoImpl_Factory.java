/*
 * Builds a MedicationCompanionRepoImpl from seven collaborators: a clock, the access code repo,
 * the companion API, the user model service, the select-module repo, the program-progress module
 * repo and the day task generation service. get reads each provider once per call and passes the
 * values to newInstance, which calls the constructor in the same order. create builds the factory
 * from providers, and newInstance builds a repo directly from values.
 */
package com.solveren.medication.companion;

import com.solveren.account.AccessCodeRepo;
import com.solveren.programdelivery.DayTaskGenerationService;
import com.solveren.programprogress.repo.ProgramProgressModuleRepo;
import com.solveren.programprogress.selectmodule.SelectModuleRepo;
import com.solveren.system.Clock;
import com.solveren.usermodel.UserModelService;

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
public final class MedicationCompanionRepoImpl_Factory implements Factory<MedicationCompanionRepoImpl> {
  // The seven provider types are all distinct, so if the field, constructor, create and
  // newInstance parameter orders fall out of step, the code fails to compile instead of passing a
  // value to the wrong slot.
  private final Provider<Clock> clockProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<MedicationCompanionApi> apiProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<SelectModuleRepo> selectModuleRepoProvider;

  private final Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider;

  private final Provider<DayTaskGenerationService> dayTaskGenerationServiceProvider;

  // The providers are stored without null checks and without calling them; a null provider
  // surfaces as a NullPointerException on the first get.
  public MedicationCompanionRepoImpl_Factory(Provider<Clock> clockProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<MedicationCompanionApi> apiProvider, Provider<UserModelService> userModelServiceProvider, Provider<SelectModuleRepo> selectModuleRepoProvider, Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider, Provider<DayTaskGenerationService> dayTaskGenerationServiceProvider) {
    this.clockProvider = clockProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.apiProvider = apiProvider;
    this.userModelServiceProvider = userModelServiceProvider;
    this.selectModuleRepoProvider = selectModuleRepoProvider;
    this.programProgressModuleRepoProvider = programProgressModuleRepoProvider;
    this.dayTaskGenerationServiceProvider = dayTaskGenerationServiceProvider;
  }

  // Each call asks all seven providers again and constructs a new repo; nothing is cached in this
  // factory.
  @Override
  public MedicationCompanionRepoImpl get() {
    return newInstance(clockProvider.get(), accessCodeRepoProvider.get(), apiProvider.get(), userModelServiceProvider.get(), selectModuleRepoProvider.get(), programProgressModuleRepoProvider.get(), dayTaskGenerationServiceProvider.get());
  }

  public static MedicationCompanionRepoImpl_Factory create(Provider<Clock> clockProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<MedicationCompanionApi> apiProvider, Provider<UserModelService> userModelServiceProvider, Provider<SelectModuleRepo> selectModuleRepoProvider, Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider, Provider<DayTaskGenerationService> dayTaskGenerationServiceProvider) {
    return new MedicationCompanionRepoImpl_Factory(clockProvider, accessCodeRepoProvider, apiProvider, userModelServiceProvider, selectModuleRepoProvider, programProgressModuleRepoProvider, dayTaskGenerationServiceProvider);
  }

  // Lets a caller that already holds all seven values build a repo without going through
  // providers.
  public static MedicationCompanionRepoImpl newInstance(Clock clock, AccessCodeRepo accessCodeRepo, MedicationCompanionApi api, UserModelService userModelService, SelectModuleRepo selectModuleRepo, ProgramProgressModuleRepo programProgressModuleRepo, DayTaskGenerationService dayTaskGenerationService) {
    return new MedicationCompanionRepoImpl(clock, accessCodeRepo, api, userModelService, selectModuleRepo, programProgressModuleRepo, dayTaskGenerationService);
  }
}
