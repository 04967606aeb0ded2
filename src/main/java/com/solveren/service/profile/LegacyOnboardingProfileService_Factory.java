/*
 * Assembles a LegacyOnboardingProfileService for Dagger from fourteen dependency providers. These
 * include a Context, settings and user profile tables, account, goal, program and action
 * repositories, a profile API, two profile mappers, a Clock and a measurements eventing
 * repository. Creating the factory only stores the providers. Each get() then resolves all
 * fourteen and hands them to newInstance, which forwards them positionally to the service
 * constructor. Adding or removing a dependency means changing the field list, the constructor,
 * get(), create() and newInstance together, keeping one order throughout.
 */
package com.solveren.service.profile;

import android.content.Context;

import com.solveren.account.AccountRepo;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.android.settings.UserSettings;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.goal.GoalRepo;
import com.solveren.groups.NoomGroupsSettings;
import com.solveren.profile.ProfileApi;
import com.solveren.program.ProgramRepo;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyOnboardingProfileService_Factory implements Factory<LegacyOnboardingProfileService> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsTableImpl> settingsTableProvider;

  private final Provider<UserProfileTable> userProfileTableProvider;

  private final Provider<NoomGroupsSettings> noomGroupsSettingsProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<GoalRepo> goalRepoProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * The two mapper providers can be backed by UserProfileMapper_Factory and
   * GroupProfileDataMapper_Factory. Those factories build a fresh, dependency-free mapper each
   * time they are asked.
   */
  private final Provider<UserProfileMapper> userProfileMapperProvider;

  private final Provider<GroupProfileDataMapper> groupProfileDataMapperProvider;

  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MeasurementsEventingRepo> eventingRepoProvider;

  /**
   * No provider is called here, so building the factory creates none of the fourteen dependencies.
   * Nothing is resolved until get() runs.
   */
  public LegacyOnboardingProfileService_Factory(Provider<Context> contextProvider,
      Provider<SettingsTableImpl> settingsTableProvider,
      Provider<UserProfileTable> userProfileTableProvider,
      Provider<NoomGroupsSettings> noomGroupsSettingsProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<ProfileApi> profileApiProvider,
      Provider<GoalRepo> goalRepoProvider, Provider<UserSettings> userSettingsProvider,
      Provider<UserProfileMapper> userProfileMapperProvider,
      Provider<GroupProfileDataMapper> groupProfileDataMapperProvider,
      Provider<ActionRepo> actionRepoProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<Clock> clockProvider, Provider<MeasurementsEventingRepo> eventingRepoProvider) {
    this.contextProvider = contextProvider;
    this.settingsTableProvider = settingsTableProvider;
    this.userProfileTableProvider = userProfileTableProvider;
    this.noomGroupsSettingsProvider = noomGroupsSettingsProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.profileApiProvider = profileApiProvider;
    this.goalRepoProvider = goalRepoProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.userProfileMapperProvider = userProfileMapperProvider;
    this.groupProfileDataMapperProvider = groupProfileDataMapperProvider;
    this.actionRepoProvider = actionRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
    this.eventingRepoProvider = eventingRepoProvider;
  }

  @Override
  public LegacyOnboardingProfileService get() {
    // Each provider is queried exactly once per call, left to right from the Context to the
    // eventing repository. If one throws, the providers before it have already run and no service
    // is produced. Whether two services share a dependency object depends on each provider, not on
    // this method; the service itself is always new.
    return newInstance(contextProvider.get(), settingsTableProvider.get(), userProfileTableProvider.get(), noomGroupsSettingsProvider.get(), accountRepoProvider.get(), profileApiProvider.get(), goalRepoProvider.get(), userSettingsProvider.get(), userProfileMapperProvider.get(), groupProfileDataMapperProvider.get(), actionRepoProvider.get(), programRepoProvider.get(), clockProvider.get(), eventingRepoProvider.get());
  }

  /**
   * Static entry point that wraps the fourteen providers in a new factory. The arguments pass
   * straight through in the same order as the constructor's parameters.
   */
  public static LegacyOnboardingProfileService_Factory create(
      Provider<Context> contextProvider,
      Provider<SettingsTableImpl> settingsTableProvider,
      Provider<UserProfileTable> userProfileTableProvider,
      Provider<NoomGroupsSettings> noomGroupsSettingsProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<GoalRepo> goalRepoProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserProfileMapper> userProfileMapperProvider,
      Provider<GroupProfileDataMapper> groupProfileDataMapperProvider,
      Provider<ActionRepo> actionRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<Clock> clockProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider) {
    return new LegacyOnboardingProfileService_Factory(contextProvider, settingsTableProvider, userProfileTableProvider, noomGroupsSettingsProvider, accountRepoProvider, profileApiProvider, goalRepoProvider, userSettingsProvider, userProfileMapperProvider, groupProfileDataMapperProvider, actionRepoProvider, programRepoProvider, clockProvider, eventingRepoProvider);
  }

  /**
   * Builds the service directly from values already in hand, bypassing the providers. The argument
   * list mirrors the service constructor, so that constructor and this method must change in step.
   */
  public static LegacyOnboardingProfileService newInstance(Context context,
      SettingsTableImpl settingsTable, UserProfileTable userProfileTable,
      NoomGroupsSettings noomGroupsSettings, AccountRepo accountRepo, ProfileApi profileApi,
      GoalRepo goalRepo, UserSettings userSettings, UserProfileMapper userProfileMapper,
      GroupProfileDataMapper groupProfileDataMapper, ActionRepo actionRepo, ProgramRepo programRepo,
      Clock clock, MeasurementsEventingRepo eventingRepo) {
    return new LegacyOnboardingProfileService(context, settingsTable, userProfileTable, noomGroupsSettings, accountRepo, profileApi, goalRepo, userSettings, userProfileMapper, groupProfileDataMapper, actionRepo, programRepo, clock, eventingRepo);
  }
}
