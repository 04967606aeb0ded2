/*
 * Supplies CoursepackToolbeltRepoImpl instances from three providers: the parameters, a
 * preferences DataStore and a clock. create keeps the providers, and get resolves them and
 * forwards the values to newInstance. newInstance calls the constructor in the order parameters,
 * preferences, clock.
 */
package com.solveren.toolbelt;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.parameters.Parameters;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoursepackToolbeltRepoImpl_Factory implements Factory<CoursepackToolbeltRepoImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<DataStore<Preferences>> preferencesProvider;

  private final Provider<Clock> clockProvider;

  public CoursepackToolbeltRepoImpl_Factory(Provider<Parameters> parametersProvider, Provider<DataStore<Preferences>> preferencesProvider, Provider<Clock> clockProvider) {
    this.parametersProvider = parametersProvider;
    this.preferencesProvider = preferencesProvider;
    this.clockProvider = clockProvider;
  }

  // A new repository is built on each call. Whether the DataStore and clock it receives are shared
  // is decided by the providers, not here.
  @Override
  public CoursepackToolbeltRepoImpl get() {
    return newInstance(parametersProvider.get(), preferencesProvider.get(), clockProvider.get());
  }

  public static CoursepackToolbeltRepoImpl_Factory create(Provider<Parameters> parametersProvider, Provider<DataStore<Preferences>> preferencesProvider, Provider<Clock> clockProvider) {
    return new CoursepackToolbeltRepoImpl_Factory(parametersProvider, preferencesProvider, clockProvider);
  }

  // Builds the repository directly from values that are already resolved, without going through
  // the providers.
  public static CoursepackToolbeltRepoImpl newInstance(Parameters parameters, DataStore<Preferences> preferences, Clock clock) {
    return new CoursepackToolbeltRepoImpl(parameters, preferences, clock);
  }
}
