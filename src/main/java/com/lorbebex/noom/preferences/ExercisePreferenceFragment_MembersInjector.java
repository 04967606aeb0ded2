/*
 * Dagger MembersInjector for ExercisePreferenceFragment. injectMembers sets the three fields
 * declared on BasePreferenceFragment through that class's injector. It then sets the fragment's
 * own five fields through the static methods below, each of which writes one field directly.
 */
package com.lorbebex.noom.preferences;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.preference.PreferenceScreenMapperExtension;
import com.solveren.datasync.settings.SettingsRepo;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.wlc.ui.base.BasePreferenceFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ExercisePreferenceFragment_MembersInjector implements MembersInjector<ExercisePreferenceFragment> {
  /**
   * The first three providers back fields on BasePreferenceFragment; the other five back fields on
   * ExercisePreferenceFragment.
   */
  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  private final Provider<CustomPreferenceHelperFactory> helperFactoryProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  private final Provider<PedometerSettings> pedometerSettingsProvider;

  /**
   * Provider of the fragment's workoutScheduleIntentProvider field; despite its name it is a
   * Dagger Provider wrapping that object.
   */
  private final Provider<WorkoutScheduleIntentProvider> workoutScheduleIntentProvider;

  private final Provider<PreferenceScreenMapperExtension> preferenceMappersProvider;

  private final Provider<InternalAnalyticsClient> analyticsClientProvider;

  /**
   * Stores the providers without resolving them.
   */
  public ExercisePreferenceFragment_MembersInjector(
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<CustomPreferenceHelperFactory> helperFactoryProvider,
      Provider<MixpanelClient> mixpanelClientProvider, Provider<SettingsRepo> settingsRepoProvider,
      Provider<PedometerSettings> pedometerSettingsProvider,
      Provider<WorkoutScheduleIntentProvider> workoutScheduleIntentProvider,
      Provider<PreferenceScreenMapperExtension> preferenceMappersProvider,
      Provider<InternalAnalyticsClient> analyticsClientProvider) {
    this.programConfigRepoProvider = programConfigRepoProvider;
    this.helperFactoryProvider = helperFactoryProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.pedometerSettingsProvider = pedometerSettingsProvider;
    this.workoutScheduleIntentProvider = workoutScheduleIntentProvider;
    this.preferenceMappersProvider = preferenceMappersProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  /**
   * Factory method that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<ExercisePreferenceFragment> create(
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<CustomPreferenceHelperFactory> helperFactoryProvider,
      Provider<MixpanelClient> mixpanelClientProvider, Provider<SettingsRepo> settingsRepoProvider,
      Provider<PedometerSettings> pedometerSettingsProvider,
      Provider<WorkoutScheduleIntentProvider> workoutScheduleIntentProvider,
      Provider<PreferenceScreenMapperExtension> preferenceMappersProvider,
      Provider<InternalAnalyticsClient> analyticsClientProvider) {
    return new ExercisePreferenceFragment_MembersInjector(programConfigRepoProvider, helperFactoryProvider, mixpanelClientProvider, settingsRepoProvider, pedometerSettingsProvider, workoutScheduleIntentProvider, preferenceMappersProvider, analyticsClientProvider);
  }

  /**
   * Each call resolves every provider afresh and sets the base class fields first, so code in the
   * fragment that runs after injection sees all eight fields set.
   */
  @Override
  public void injectMembers(ExercisePreferenceFragment instance) {
    BasePreferenceFragment_MembersInjector.injectProgramConfigRepo(instance, programConfigRepoProvider.get());
    BasePreferenceFragment_MembersInjector.injectHelperFactory(instance, helperFactoryProvider.get());
    BasePreferenceFragment_MembersInjector.injectMixpanelClient(instance, mixpanelClientProvider.get());
    // From here on the fields belong to ExercisePreferenceFragment itself.
    injectSettingsRepo(instance, settingsRepoProvider.get());
    injectPedometerSettings(instance, pedometerSettingsProvider.get());
    injectWorkoutScheduleIntentProvider(instance, workoutScheduleIntentProvider.get());
    injectPreferenceMappers(instance, preferenceMappersProvider.get());
    injectAnalyticsClient(instance, analyticsClientProvider.get());
  }

  /**
   * Writes the field directly, which needs non-private access from this package.
   */
  @InjectedFieldSignature("com.lorbebex.noom.preferences.ExercisePreferenceFragment.analyticsClient")
  public static void injectAnalyticsClient(ExercisePreferenceFragment instance,
      InternalAnalyticsClient analyticsClient) {
    instance.analyticsClient = analyticsClient;
  }

  /**
   * Direct assignment of the pedometer settings dependency.
   */
  @InjectedFieldSignature("com.lorbebex.noom.preferences.ExercisePreferenceFragment.pedometerSettings")
  public static void injectPedometerSettings(ExercisePreferenceFragment instance,
      PedometerSettings pedometerSettings) {
    instance.pedometerSettings = pedometerSettings;
  }

  /**
   * Direct assignment of the preference screen mapper extension.
   */
  @InjectedFieldSignature("com.lorbebex.noom.preferences.ExercisePreferenceFragment.preferenceMappers")
  public static void injectPreferenceMappers(ExercisePreferenceFragment instance,
      PreferenceScreenMapperExtension preferenceMappers) {
    instance.preferenceMappers = preferenceMappers;
  }

  /**
   * Direct assignment of the settings repository.
   */
  @InjectedFieldSignature("com.lorbebex.noom.preferences.ExercisePreferenceFragment.settingsRepo")
  public static void injectSettingsRepo(ExercisePreferenceFragment instance,
      SettingsRepo settingsRepo) {
    instance.settingsRepo = settingsRepo;
  }

  /**
   * Direct assignment of the workout schedule intent provider.
   */
  @InjectedFieldSignature("com.lorbebex.noom.preferences.ExercisePreferenceFragment.workoutScheduleIntentProvider")
  public static void injectWorkoutScheduleIntentProvider(ExercisePreferenceFragment instance,
      WorkoutScheduleIntentProvider workoutScheduleIntentProvider) {
    instance.workoutScheduleIntentProvider = workoutScheduleIntentProvider;
  }
}
