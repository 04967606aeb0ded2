/*
 * Creates SettingsRepoImpl instances for Dagger from three providers: a SettingsTable, a
 * CoroutineDispatcher and Parameters. get() takes one value from each provider, in constructor
 * order, and hands them to newInstance, which calls the constructor. create() only wraps the
 * providers, and newInstance can be called directly when the three values are already at hand.
 */
package com.solveren.datasync.settings;

import com.solveren.parameters.Parameters;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRepoImpl_Factory implements Factory<SettingsRepoImpl> {
  // The three providers are read only inside get(), so nothing is requested from them when the
  // factory is built.
  private final Provider<SettingsTable> tableProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  private final Provider<Parameters> parametersProvider;

  public SettingsRepoImpl_Factory(Provider<SettingsTable> tableProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Parameters> parametersProvider) {
    this.tableProvider = tableProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public SettingsRepoImpl get() {
    return newInstance(tableProvider.get(), ioDispatcherProvider.get(), parametersProvider.get());
  }

  public static SettingsRepoImpl_Factory create(Provider<SettingsTable> tableProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Parameters> parametersProvider) {
    return new SettingsRepoImpl_Factory(tableProvider, ioDispatcherProvider, parametersProvider);
  }

  public static SettingsRepoImpl newInstance(SettingsTable table, CoroutineDispatcher ioDispatcher, Parameters parameters) {
    return new SettingsRepoImpl(table, ioDispatcher, parameters);
  }
}
