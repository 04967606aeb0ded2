/*
 * Builds KickstartRepoImpl from a Clock, Parameters, ProfileRepo, UserGoalDataRepo, ProgramRepo
 * and UserModelService. The six providers are kept as fields and resolved in that fixed order on
 * each get(). newInstance then forwards the values positionally to the constructor. The
 * constructor and create() only capture providers, so nothing is built until get() runs, and each
 * get() returns a new repo.
 */
package com.solveren.kickstart;

import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.parameters.Parameters;
import com.solveren.profile.ProfileRepo;
import com.solveren.program.ProgramRepo;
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
public final class KickstartRepoImpl_Factory implements Factory<KickstartRepoImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<UserGoalDataRepo> userGoalDataRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  public KickstartRepoImpl_Factory(Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider,
      Provider<ProfileRepo> profileRepoProvider,
      Provider<UserGoalDataRepo> userGoalDataRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<UserModelService> userModelServiceProvider) {
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.userGoalDataRepoProvider = userGoalDataRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.userModelServiceProvider = userModelServiceProvider;
  }

  @Override
  public KickstartRepoImpl get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it in
    // this list are never asked.
    return newInstance(clockProvider.get(), parametersProvider.get(), profileRepoProvider.get(), userGoalDataRepoProvider.get(), programRepoProvider.get(), userModelServiceProvider.get());
  }

  // Static twin of the constructor. It stores the providers without resolving any of them.
  public static KickstartRepoImpl_Factory create(Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider,
      Provider<ProfileRepo> profileRepoProvider,
      Provider<UserGoalDataRepo> userGoalDataRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<UserModelService> userModelServiceProvider) {
    return new KickstartRepoImpl_Factory(clockProvider, parametersProvider, profileRepoProvider, userGoalDataRepoProvider, programRepoProvider, userModelServiceProvider);
  }

  // Lets code that already has all six values build the repo without providers. The argument order
  // follows the constructor.
  public static KickstartRepoImpl newInstance(Clock clock, Parameters parameters, ProfileRepo profileRepo, UserGoalDataRepo userGoalDataRepo, ProgramRepo programRepo, UserModelService userModelService) {
    return new KickstartRepoImpl(clock, parameters, profileRepo, userGoalDataRepo, programRepo, userModelService);
  }
}
