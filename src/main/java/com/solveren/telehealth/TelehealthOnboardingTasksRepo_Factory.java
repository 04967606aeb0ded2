/*
 * Builds TelehealthOnboardingTasksRepo from providers for the telehealth repo, user model repo,
 * clock, TelehealthAnalytics and parameters. get() resolves each provider once per call, and
 * newInstance hands the five values to the repo's constructor, so each get() returns a new repo.
 * The analytics dependency is a TelehealthAnalytics, which TelehealthAnalytics_Factory builds from
 * an InternalAnalyticsClient.
 */
package com.solveren.telehealth;

import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.usermodel.UserModelRepo;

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
public final class TelehealthOnboardingTasksRepo_Factory implements Factory<TelehealthOnboardingTasksRepo> {
  private final Provider<TelehealthRepo> telehealthRepoProvider;

  private final Provider<UserModelRepo> userModelRepoProvider;

  private final Provider<Clock> clockProvider;

  // Despite the name, this provider supplies TelehealthAnalytics, not the InternalAnalyticsClient
  // that TelehealthAnalytics wraps.
  private final Provider<TelehealthAnalytics> analyticsProvider;

  private final Provider<Parameters> parametersProvider;

  public TelehealthOnboardingTasksRepo_Factory(Provider<TelehealthRepo> telehealthRepoProvider, Provider<UserModelRepo> userModelRepoProvider, Provider<Clock> clockProvider, Provider<TelehealthAnalytics> analyticsProvider, Provider<Parameters> parametersProvider) {
    this.telehealthRepoProvider = telehealthRepoProvider;
    this.userModelRepoProvider = userModelRepoProvider;
    this.clockProvider = clockProvider;
    this.analyticsProvider = analyticsProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public TelehealthOnboardingTasksRepo get() {
    // Every provider is asked on every call, so if any of them throws, no repo is built and the
    // exception reaches the caller.
    return newInstance(telehealthRepoProvider.get(), userModelRepoProvider.get(), clockProvider.get(), analyticsProvider.get(), parametersProvider.get());
  }

  public static TelehealthOnboardingTasksRepo_Factory create(Provider<TelehealthRepo> telehealthRepoProvider, Provider<UserModelRepo> userModelRepoProvider, Provider<Clock> clockProvider, Provider<TelehealthAnalytics> analyticsProvider, Provider<Parameters> parametersProvider) {
    return new TelehealthOnboardingTasksRepo_Factory(telehealthRepoProvider, userModelRepoProvider, clockProvider, analyticsProvider, parametersProvider);
  }

  // Builds a repo from five values that already exist, with no provider involved; their order
  // matches the constructor.
  public static TelehealthOnboardingTasksRepo newInstance(TelehealthRepo telehealthRepo, UserModelRepo userModelRepo, Clock clock, TelehealthAnalytics analytics, Parameters parameters) {
    return new TelehealthOnboardingTasksRepo(telehealthRepo, userModelRepo, clock, analytics, parameters);
  }
}
