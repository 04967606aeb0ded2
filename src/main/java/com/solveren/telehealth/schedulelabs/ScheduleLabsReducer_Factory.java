/*
 * Builds ScheduleLabsReducer from the telehealth repo, telehealth analytics and the onboarding
 * tasks repo. The reducerProvider in ScheduleLabsActivity_MembersInjector supplies this type. get
 * resolves the three providers and passes their values to newInstance. newInstance can also be
 * called directly with dependencies that are already built.
 */
package com.solveren.telehealth.schedulelabs;

import com.solveren.telehealth.TelehealthAnalytics;
import com.solveren.telehealth.TelehealthOnboardingTasksRepo;
import com.solveren.telehealth.TelehealthRepo;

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
    "KotlinInternalInJava"
})
public final class ScheduleLabsReducer_Factory implements Factory<ScheduleLabsReducer> {
  private final Provider<TelehealthRepo> telehealthRepoProvider;

  private final Provider<TelehealthAnalytics> telehealthAnalyticsProvider;

  // Named tasksRepo here and in newInstance, matching the reducer's constructor parameter.
  private final Provider<TelehealthOnboardingTasksRepo> tasksRepoProvider;

  public ScheduleLabsReducer_Factory(Provider<TelehealthRepo> telehealthRepoProvider,
      Provider<TelehealthAnalytics> telehealthAnalyticsProvider,
      Provider<TelehealthOnboardingTasksRepo> tasksRepoProvider) {
    this.telehealthRepoProvider = telehealthRepoProvider;
    this.telehealthAnalyticsProvider = telehealthAnalyticsProvider;
    this.tasksRepoProvider = tasksRepoProvider;
  }

  @Override
  public ScheduleLabsReducer get() {
    // The arguments are resolved left to right (telehealth repo, analytics, tasks repo), which is
    // the same order that newInstance and the reducer's constructor expect.
    return newInstance(telehealthRepoProvider.get(), telehealthAnalyticsProvider.get(), tasksRepoProvider.get());
  }

  public static ScheduleLabsReducer_Factory create(Provider<TelehealthRepo> telehealthRepoProvider,
      Provider<TelehealthAnalytics> telehealthAnalyticsProvider,
      Provider<TelehealthOnboardingTasksRepo> tasksRepoProvider) {
    return new ScheduleLabsReducer_Factory(telehealthRepoProvider, telehealthAnalyticsProvider, tasksRepoProvider);
  }

  // Takes dependencies that are already built, so a reducer can be made without any providers, for
  // example with test doubles.
  public static ScheduleLabsReducer newInstance(TelehealthRepo telehealthRepo,
      TelehealthAnalytics telehealthAnalytics, TelehealthOnboardingTasksRepo tasksRepo) {
    return new ScheduleLabsReducer(telehealthRepo, telehealthAnalytics, tasksRepo);
  }
}
