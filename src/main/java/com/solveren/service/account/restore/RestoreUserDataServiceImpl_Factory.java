/*
 * Builds RestoreUserDataServiceImpl instances from seventeen providers, covering the Android
 * context, data sync, app status and onboarding state, two analytics clients, experiments,
 * curriculum actions, weight loss goals, programs and their config, a clock, the local user
 * profile table, coaching and messaging profile access, parameters and measurement eventing. The
 * constructor or create records every provider without resolving any. get resolves them all at
 * once and passes the results positionally to newInstance, which calls the service constructor in
 * the same order.
 */
package com.solveren.service.account.restore;

import android.content.Context;

import com.solveren.account.OnboardingStateRepository;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.datasync.DataSyncService;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.messaging.profiles.ProfileDataAccess;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.experiment.ExperimentRepo;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.service.analytics.FirebaseAnalytics;
import com.solveren.system.Clock;
import com.solveren.userappstatus.UserAppStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped and unqualified: the factory holds no built instance, so each get constructs a new
 * service.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestoreUserDataServiceImpl_Factory implements Factory<RestoreUserDataServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DataSyncService> dataSyncServiceProvider;

  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  private final Provider<OnboardingStateRepository> onboardingStateRepositoryProvider;

  /**
   * This is the project's own FirebaseAnalytics from com.solveren.service.analytics, not the
   * Firebase SDK class of the same simple name; the import decides which type is injected.
   */
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ExperimentRepo> experimentRepoProvider;

  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<WeightLossGoalService> weightLossGoalServiceProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  /**
   * The Mixpanel client is a separate dependency from the analytics provider above; the service
   * receives both, and changing one binding leaves the other untouched.
   */
  private final Provider<MixpanelClient> mixpanelClientProvider;

  /**
   * Clock is the same com.solveren.system type the streak status reducer factory takes, so one
   * binding can serve both.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<UserProfileTable> userProfileTableProvider;

  private final Provider<CoachingDataAccess> coachingDataAccessProvider;

  private final Provider<ProfileDataAccess> profileDataAccessProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * Named eventingRepoProvider, yet it carries MeasurementsEventingRepo; the matching constructor
   * parameter is eventingRepo of that same type.
   */
  private final Provider<MeasurementsEventingRepo> eventingRepoProvider;

  /**
   * Parameter order here fixes the order used by create, get and newInstance; adding a dependency
   * means editing all three signatures and both call lists together. Each of the seventeen types
   * is distinct, so a misplaced argument fails to compile rather than injecting the wrong object.
   */
  public RestoreUserDataServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<DataSyncService> dataSyncServiceProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ExperimentRepo> experimentRepoProvider, Provider<ActionRepo> actionRepoProvider,
      Provider<WeightLossGoalService> weightLossGoalServiceProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<MixpanelClient> mixpanelClientProvider, Provider<Clock> clockProvider,
      Provider<UserProfileTable> userProfileTableProvider,
      Provider<CoachingDataAccess> coachingDataAccessProvider,
      Provider<ProfileDataAccess> profileDataAccessProvider,
      Provider<Parameters> parametersProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider) {
    // Fields are assigned without null checks; a missing provider shows up only when get
    // dereferences it.
    this.contextProvider = contextProvider;
    this.dataSyncServiceProvider = dataSyncServiceProvider;
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
    this.onboardingStateRepositoryProvider = onboardingStateRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.experimentRepoProvider = experimentRepoProvider;
    this.actionRepoProvider = actionRepoProvider;
    this.weightLossGoalServiceProvider = weightLossGoalServiceProvider;
    this.programRepoProvider = programRepoProvider;
    this.programConfigRepoProvider = programConfigRepoProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.clockProvider = clockProvider;
    this.userProfileTableProvider = userProfileTableProvider;
    this.coachingDataAccessProvider = coachingDataAccessProvider;
    this.profileDataAccessProvider = profileDataAccessProvider;
    this.parametersProvider = parametersProvider;
    this.eventingRepoProvider = eventingRepoProvider;
  }

  @Override
  public RestoreUserDataServiceImpl get() {
    // All seventeen providers are resolved left to right on each call, and a provider that throws
    // stops construction, leaving later providers unasked for that call. For example, if the clock
    // provider throws, the user profile table, coaching, profile, parameters and eventing
    // providers are never resolved.
    return newInstance(contextProvider.get(), dataSyncServiceProvider.get(), userAppStatusServiceProvider.get(), onboardingStateRepositoryProvider.get(), analyticsProvider.get(), experimentRepoProvider.get(), actionRepoProvider.get(), weightLossGoalServiceProvider.get(), programRepoProvider.get(), programConfigRepoProvider.get(), mixpanelClientProvider.get(), clockProvider.get(), userProfileTableProvider.get(), coachingDataAccessProvider.get(), profileDataAccessProvider.get(), parametersProvider.get(), eventingRepoProvider.get());
  }

  public static RestoreUserDataServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<DataSyncService> dataSyncServiceProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ExperimentRepo> experimentRepoProvider, Provider<ActionRepo> actionRepoProvider,
      Provider<WeightLossGoalService> weightLossGoalServiceProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<MixpanelClient> mixpanelClientProvider, Provider<Clock> clockProvider,
      Provider<UserProfileTable> userProfileTableProvider,
      Provider<CoachingDataAccess> coachingDataAccessProvider,
      Provider<ProfileDataAccess> profileDataAccessProvider,
      Provider<Parameters> parametersProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider) {
    // Same wiring as the constructor, offered as a static entry point so callers need not use new
    // on this class.
    return new RestoreUserDataServiceImpl_Factory(contextProvider, dataSyncServiceProvider, userAppStatusServiceProvider, onboardingStateRepositoryProvider, analyticsProvider, experimentRepoProvider, actionRepoProvider, weightLossGoalServiceProvider, programRepoProvider, programConfigRepoProvider, mixpanelClientProvider, clockProvider, userProfileTableProvider, coachingDataAccessProvider, profileDataAccessProvider, parametersProvider, eventingRepoProvider);
  }

  public static RestoreUserDataServiceImpl newInstance(Context context,
      DataSyncService dataSyncService, UserAppStatusService userAppStatusService,
      OnboardingStateRepository onboardingStateRepository, FirebaseAnalytics analytics,
      ExperimentRepo experimentRepo, ActionRepo actionRepo,
      WeightLossGoalService weightLossGoalService, ProgramRepo programRepo,
      ProgramConfigRepo programConfigRepo, MixpanelClient mixpanelClient, Clock clock,
      UserProfileTable userProfileTable, CoachingDataAccess coachingDataAccess,
      ProfileDataAccess profileDataAccess, Parameters parameters,
      MeasurementsEventingRepo eventingRepo) {
    // newInstance takes already-resolved values, so it builds the service directly when every
    // dependency is in hand, bypassing all providers.
    return new RestoreUserDataServiceImpl(context, dataSyncService, userAppStatusService, onboardingStateRepository, analytics, experimentRepo, actionRepo, weightLossGoalService, programRepo, programConfigRepo, mixpanelClient, clock, userProfileTable, coachingDataAccess, profileDataAccess, parameters, eventingRepo);
  }
}
