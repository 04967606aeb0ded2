/*
 * Creates HealthConnectPromptInterstitialRepo objects for dependency injection. The repo draws on
 * five inputs: the Health Connect preferences repo, the Health Connect manager, parameters, the
 * program repo and the clock. Each get() asks all five providers and builds a new repo through
 * newInstance. create() wraps the providers, and newInstance() serves callers that already hold
 * the values.
 */
package com.solveren.healthconnect.data;

import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;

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
public final class HealthConnectPromptInterstitialRepo_Factory implements Factory<HealthConnectPromptInterstitialRepo> {
  // Declared with the HealthConnectPreferencesRepo and HealthConnectManager types, so whatever
  // binding supplies those types decides which implementation the repo receives.
  private final Provider<HealthConnectPreferencesRepo> healthConnectPreferencesRepoProvider;

  private final Provider<HealthConnectManager> healthConnectManagerProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<Clock> clockProvider;

  public HealthConnectPromptInterstitialRepo_Factory(Provider<HealthConnectPreferencesRepo> healthConnectPreferencesRepoProvider, Provider<HealthConnectManager> healthConnectManagerProvider, Provider<Parameters> parametersProvider, Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider) {
    this.healthConnectPreferencesRepoProvider = healthConnectPreferencesRepoProvider;
    this.healthConnectManagerProvider = healthConnectManagerProvider;
    this.parametersProvider = parametersProvider;
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public HealthConnectPromptInterstitialRepo get() {
    // Each call resolves all five providers afresh. Nothing is held between calls, so a new repo
    // results even when the inputs are shared.
    return newInstance(healthConnectPreferencesRepoProvider.get(), healthConnectManagerProvider.get(), parametersProvider.get(), programRepoProvider.get(), clockProvider.get());
  }

  public static HealthConnectPromptInterstitialRepo_Factory create(Provider<HealthConnectPreferencesRepo> healthConnectPreferencesRepoProvider, Provider<HealthConnectManager> healthConnectManagerProvider, Provider<Parameters> parametersProvider, Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider) {
    return new HealthConnectPromptInterstitialRepo_Factory(healthConnectPreferencesRepoProvider, healthConnectManagerProvider, parametersProvider, programRepoProvider, clockProvider);
  }

  // Argument order must follow the repo constructor: preferences repo, manager, parameters,
  // program repo, clock.
  public static HealthConnectPromptInterstitialRepo newInstance(HealthConnectPreferencesRepo healthConnectPreferencesRepo, HealthConnectManager healthConnectManager, Parameters parameters, ProgramRepo programRepo, Clock clock) {
    return new HealthConnectPromptInterstitialRepo(healthConnectPreferencesRepo, healthConnectManager, parameters, programRepo, clock);
  }
}
