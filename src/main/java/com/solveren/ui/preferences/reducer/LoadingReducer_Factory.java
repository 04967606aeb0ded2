/*
 * Dagger factory that assembles a LoadingReducer from five dependencies: the program config
 * repository, the user model service, the parameters, the medication tracker availability
 * repository and the freemium user service. get resolves every provider at call time and forwards
 * the values to newInstance. newInstance passes them positionally to the LoadingReducer
 * constructor. The constructor, create, get and newInstance all keep that same argument order.
 */
package com.solveren.ui.preferences.reducer;

import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepo;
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
public final class LoadingReducer_Factory implements Factory<LoadingReducer> {
  // One provider field per constructor argument, left unresolved until get is called.
  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<Parameters> paramsProvider;

  private final Provider<MedicationTrackerAvailabilityRepo> medicationTrackerAvailabilityRepoProvider;

  private final Provider<FreemiumUserService> freemiumUserServiceProvider;

  public LoadingReducer_Factory(Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<UserModelService> userModelServiceProvider, Provider<Parameters> paramsProvider,
      Provider<MedicationTrackerAvailabilityRepo> medicationTrackerAvailabilityRepoProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider) {
    this.programConfigRepoProvider = programConfigRepoProvider;
    this.userModelServiceProvider = userModelServiceProvider;
    this.paramsProvider = paramsProvider;
    this.medicationTrackerAvailabilityRepoProvider = medicationTrackerAvailabilityRepoProvider;
    this.freemiumUserServiceProvider = freemiumUserServiceProvider;
  }

  // Providers are called in argument order, and a new LoadingReducer comes back on every call,
  // since nothing is cached here.
  @Override
  public LoadingReducer get() {
    return newInstance(programConfigRepoProvider.get(), userModelServiceProvider.get(), paramsProvider.get(), medicationTrackerAvailabilityRepoProvider.get(), freemiumUserServiceProvider.get());
  }

  // Static equivalent of the constructor, with the same parameter order.
  public static LoadingReducer_Factory create(
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<UserModelService> userModelServiceProvider, Provider<Parameters> paramsProvider,
      Provider<MedicationTrackerAvailabilityRepo> medicationTrackerAvailabilityRepoProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider) {
    return new LoadingReducer_Factory(programConfigRepoProvider, userModelServiceProvider, paramsProvider, medicationTrackerAvailabilityRepoProvider, freemiumUserServiceProvider);
  }

  // Arguments go to LoadingReducer's constructor positionally, so the order here has to match that
  // constructor's parameter list.
  public static LoadingReducer newInstance(ProgramConfigRepo programConfigRepo,
      UserModelService userModelService, Parameters params,
      MedicationTrackerAvailabilityRepo medicationTrackerAvailabilityRepo,
      FreemiumUserService freemiumUserService) {
    return new LoadingReducer(programConfigRepo, userModelService, params, medicationTrackerAvailabilityRepo, freemiumUserService);
  }
}
