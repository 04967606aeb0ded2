/*
 * Supplies ToolbeltRepoImpl objects to Dagger from eight providers kept in fields. The static
 * create and the constructor only store the providers. get() then resolves each provider in turn
 * and passes the values to newInstance, which hands them to the ToolbeltRepoImpl constructor in
 * the same order. No dependency is fetched until get() runs.
 */
package com.solveren.toolbelt;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import com.solveren.usertasks.DayTaskReader;
import com.solveren.usertasks.multiday.MultiDayTaskReader;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolbeltRepoImpl_Factory implements Factory<ToolbeltRepoImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<DayTaskReader> taskReaderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<MultiDayTaskReader> multiDayTaskReaderProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<DataStore<Preferences>> toolbeltFavoritesPreferencesProvider;

  /**
   * Only stores the providers; none of them is asked for a value here, so building the factory
   * costs nothing and triggers no dependency.
   */
  public ToolbeltRepoImpl_Factory(Provider<Parameters> parametersProvider,
      Provider<DayTaskReader> taskReaderProvider, Provider<Moshi> moshiProvider,
      Provider<MultiDayTaskReader> multiDayTaskReaderProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<DataStore<Preferences>> toolbeltFavoritesPreferencesProvider) {
    this.parametersProvider = parametersProvider;
    this.taskReaderProvider = taskReaderProvider;
    this.moshiProvider = moshiProvider;
    this.multiDayTaskReaderProvider = multiDayTaskReaderProvider;
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
    this.scopeProvider = scopeProvider;
    this.toolbeltFavoritesPreferencesProvider = toolbeltFavoritesPreferencesProvider;
  }

  @Override
  public ToolbeltRepoImpl get() {
    // Each call resolves all eight providers in field order and builds a fresh ToolbeltRepoImpl,
    // so sharing of the repo or its inputs rests on the providers' own scoping. The eight argument
    // types all differ, so a misordered list would fail to compile rather than mix up values.
    return newInstance(parametersProvider.get(), taskReaderProvider.get(), moshiProvider.get(), multiDayTaskReaderProvider.get(), programRepoProvider.get(), clockProvider.get(), scopeProvider.get(), toolbeltFavoritesPreferencesProvider.get());
  }

  public static ToolbeltRepoImpl_Factory create(Provider<Parameters> parametersProvider,
      Provider<DayTaskReader> taskReaderProvider, Provider<Moshi> moshiProvider,
      Provider<MultiDayTaskReader> multiDayTaskReaderProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<DataStore<Preferences>> toolbeltFavoritesPreferencesProvider) {
    // Does the same as the constructor and returns a new factory holding the given providers.
    return new ToolbeltRepoImpl_Factory(parametersProvider, taskReaderProvider, moshiProvider, multiDayTaskReaderProvider, programRepoProvider, clockProvider, scopeProvider, toolbeltFavoritesPreferencesProvider);
  }

  /**
   * Takes values that are already resolved, so a repo can be built directly without providers,
   * using the same parameter order as get() supplies.
   */
  public static ToolbeltRepoImpl newInstance(Parameters parameters, DayTaskReader taskReader,
      Moshi moshi, MultiDayTaskReader multiDayTaskReader, ProgramRepo programRepo, Clock clock,
      CoroutineScope scope, DataStore<Preferences> toolbeltFavoritesPreferences) {
    return new ToolbeltRepoImpl(parameters, taskReader, moshi, multiDayTaskReader, programRepo, clock, scope, toolbeltFavoritesPreferences);
  }
}
