/*
 * Builds DiabetesAlertsRepositoryImpl from a Parameters object and a
 * DiabetesAlertSettingsRepository. get() resolves both providers and passes them to newInstance,
 * which calls the constructor. create wraps the two providers without resolving them.
 */
package com.solveren.diabetesmanagement.alert.repository;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiabetesAlertsRepositoryImpl_Factory implements Factory<DiabetesAlertsRepositoryImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<DiabetesAlertSettingsRepository> alertSettingsRepositoryProvider;

  /**
   * The providers are stored unresolved, so neither dependency is obtained until get() runs.
   */
  public DiabetesAlertsRepositoryImpl_Factory(Provider<Parameters> parametersProvider,
      Provider<DiabetesAlertSettingsRepository> alertSettingsRepositoryProvider) {
    this.parametersProvider = parametersProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
  }

  @Override
  public DiabetesAlertsRepositoryImpl get() {
    // Parameters is fetched before the settings repository, matching the constructor's argument
    // order. Nothing is cached, so every call yields a new DiabetesAlertsRepositoryImpl.
    return newInstance(parametersProvider.get(), alertSettingsRepositoryProvider.get());
  }

  public static DiabetesAlertsRepositoryImpl_Factory create(
      Provider<Parameters> parametersProvider,
      Provider<DiabetesAlertSettingsRepository> alertSettingsRepositoryProvider) {
    return new DiabetesAlertsRepositoryImpl_Factory(parametersProvider, alertSettingsRepositoryProvider);
  }

  public static DiabetesAlertsRepositoryImpl newInstance(Parameters parameters,
      DiabetesAlertSettingsRepository alertSettingsRepository) {
    return new DiabetesAlertsRepositoryImpl(parameters, alertSettingsRepository);
  }
}
