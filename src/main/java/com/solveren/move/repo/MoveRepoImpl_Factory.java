/*
 * Supplies MoveRepoImpl instances for Dagger from eleven providers: program, user goal data, day
 * task reader, parameters, user model service, MoveApi, access code, user tools, move preferences,
 * clock and workout library. The constructor or the static create method captures the providers
 * once. Each get() resolves all eleven and hands them to newInstance, which invokes the
 * MoveRepoImpl constructor, so every call returns a freshly constructed repository. One input is a
 * MovePreferencesRepo. If that binding is backed by MovePreferencesRepoImpl_Factory, resolving
 * this factory also resolves that factory's five providers.
 */
package com.solveren.move.repo;

import com.solveren.account.AccessCodeRepo;
import com.solveren.fitnessworkouts.data.WorkoutLibraryRepository;
import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.move.api.MoveApi;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import com.solveren.userTools.UserToolsRepo;
import com.solveren.usermodel.UserModelService;
import com.solveren.usertasks.DayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoveRepoImpl_Factory implements Factory<MoveRepoImpl> {
  /**
   * The eleven fields map one to one onto the MoveRepoImpl constructor parameters, and their order
   * is the order in which get() resolves them. Adding a dependency means updating the fields, both
   * parameter lists, get() and newInstance together.
   */
  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<UserGoalDataRepo> userGoalDataRepoProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<MoveApi> moveApiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<UserToolsRepo> toolsRepoProvider;

  private final Provider<MovePreferencesRepo> movePreferencesRepoProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Feeds the last constructor argument; its value comes from whatever binding supplies
   * WorkoutLibraryRepository.
   */
  private final Provider<WorkoutLibraryRepository> workoutVideoRepoProvider;

  public MoveRepoImpl_Factory(Provider<ProgramRepo> programRepoProvider,
      Provider<UserGoalDataRepo> userGoalDataRepoProvider,
      Provider<DayTaskReader> dayTaskReaderProvider, Provider<Parameters> parametersProvider,
      Provider<UserModelService> userModelServiceProvider, Provider<MoveApi> moveApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<UserToolsRepo> toolsRepoProvider,
      Provider<MovePreferencesRepo> movePreferencesRepoProvider, Provider<Clock> clockProvider,
      Provider<WorkoutLibraryRepository> workoutVideoRepoProvider) {
    this.programRepoProvider = programRepoProvider;
    this.userGoalDataRepoProvider = userGoalDataRepoProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.parametersProvider = parametersProvider;
    this.userModelServiceProvider = userModelServiceProvider;
    this.moveApiProvider = moveApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.toolsRepoProvider = toolsRepoProvider;
    this.movePreferencesRepoProvider = movePreferencesRepoProvider;
    this.clockProvider = clockProvider;
    this.workoutVideoRepoProvider = workoutVideoRepoProvider;
  }

  @Override
  public MoveRepoImpl get() {
    // Each provider is called exactly once per get(), from left to right. If any provider throws,
    // the later providers are not called and no MoveRepoImpl is built.
    return newInstance(programRepoProvider.get(), userGoalDataRepoProvider.get(), dayTaskReaderProvider.get(), parametersProvider.get(), userModelServiceProvider.get(), moveApiProvider.get(), accessCodeRepoProvider.get(), toolsRepoProvider.get(), movePreferencesRepoProvider.get(), clockProvider.get(), workoutVideoRepoProvider.get());
  }

  /**
   * Static equivalent of the public constructor. Each call returns a new factory, so two create
   * calls with the same providers give two independent factories.
   */
  public static MoveRepoImpl_Factory create(Provider<ProgramRepo> programRepoProvider,
      Provider<UserGoalDataRepo> userGoalDataRepoProvider,
      Provider<DayTaskReader> dayTaskReaderProvider, Provider<Parameters> parametersProvider,
      Provider<UserModelService> userModelServiceProvider, Provider<MoveApi> moveApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<UserToolsRepo> toolsRepoProvider,
      Provider<MovePreferencesRepo> movePreferencesRepoProvider, Provider<Clock> clockProvider,
      Provider<WorkoutLibraryRepository> workoutVideoRepoProvider) {
    return new MoveRepoImpl_Factory(programRepoProvider, userGoalDataRepoProvider, dayTaskReaderProvider, parametersProvider, userModelServiceProvider, moveApiProvider, accessCodeRepoProvider, toolsRepoProvider, movePreferencesRepoProvider, clockProvider, workoutVideoRepoProvider);
  }

  /**
   * Builds the repository from dependencies that are already resolved, without using the
   * providers. The parameter order must stay in step with the MoveRepoImpl constructor, because a
   * swap between arguments of the same type would not be caught at compile time.
   */
  public static MoveRepoImpl newInstance(ProgramRepo programRepo, UserGoalDataRepo userGoalDataRepo,
      DayTaskReader dayTaskReader, Parameters parameters, UserModelService userModelService,
      MoveApi moveApi, AccessCodeRepo accessCodeRepo, UserToolsRepo toolsRepo,
      MovePreferencesRepo movePreferencesRepo, Clock clock,
      WorkoutLibraryRepository workoutVideoRepo) {
    return new MoveRepoImpl(programRepo, userGoalDataRepo, dayTaskReader, parameters, userModelService, moveApi, accessCodeRepo, toolsRepo, movePreferencesRepo, clock, workoutVideoRepo);
  }
}
