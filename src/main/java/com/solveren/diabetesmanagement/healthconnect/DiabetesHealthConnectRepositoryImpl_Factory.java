/*
 * Produces DiabetesHealthConnectRepositoryImpl objects for Dagger by holding four providers. On
 * each get() it pulls one value from each provider and passes them to the repository constructor
 * through newInstance. The repository takes a GlucoseMonitorRepository, so a binding for that
 * interface must be resolvable in any graph using this class. create and newInstance are static
 * entry points for the graph and for direct construction.
 */
package com.solveren.diabetesmanagement.healthconnect;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepository;
import com.solveren.healthconnect.data.HealthConnectManager;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiabetesHealthConnectRepositoryImpl_Factory implements Factory<DiabetesHealthConnectRepositoryImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<DataStore<Preferences>> preferencesProvider;

  private final Provider<HealthConnectManager> healthConnectManagerProvider;

  /**
   * This provider is typed by the GlucoseMonitorRepository interface, not the implementation, so
   * the instance comes from whatever binding the graph holds for the interface.
   */
  private final Provider<GlucoseMonitorRepository> repoProvider;

  public DiabetesHealthConnectRepositoryImpl_Factory(Provider<Parameters> parametersProvider,
      Provider<DataStore<Preferences>> preferencesProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<GlucoseMonitorRepository> repoProvider) {
    this.parametersProvider = parametersProvider;
    this.preferencesProvider = preferencesProvider;
    this.healthConnectManagerProvider = healthConnectManagerProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DiabetesHealthConnectRepositoryImpl get() {
    // Every call constructs a new repository. The four arguments have distinct types, so putting
    // them in the wrong order here or in newInstance fails to compile instead of mixing values
    // silently.
    return newInstance(parametersProvider.get(), preferencesProvider.get(), healthConnectManagerProvider.get(), repoProvider.get());
  }

  public static DiabetesHealthConnectRepositoryImpl_Factory create(
      Provider<Parameters> parametersProvider,
      Provider<DataStore<Preferences>> preferencesProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<GlucoseMonitorRepository> repoProvider) {
    return new DiabetesHealthConnectRepositoryImpl_Factory(parametersProvider, preferencesProvider, healthConnectManagerProvider, repoProvider);
  }

  public static DiabetesHealthConnectRepositoryImpl newInstance(Parameters parameters,
      DataStore<Preferences> preferences, HealthConnectManager healthConnectManager,
      GlucoseMonitorRepository repo) {
    return new DiabetesHealthConnectRepositoryImpl(parameters, preferences, healthConnectManager, repo);
  }
}
