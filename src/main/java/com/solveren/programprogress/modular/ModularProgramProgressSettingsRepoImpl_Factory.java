/*
 * Builds a ModularProgramProgressSettingsRepoImpl for the Dagger graph from a SettingsTable and a
 * Moshi instance. The component wires the factory once through create. It then calls get whenever
 * the repo is needed, and get pulls both dependencies from their providers and hands them to
 * newInstance.
 */
package com.solveren.programprogress.modular;

import com.solveren.datasync.settings.SettingsTable;
import com.squareup.moshi.Moshi;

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
public final class ModularProgramProgressSettingsRepoImpl_Factory implements Factory<ModularProgramProgressSettingsRepoImpl> {
  private final Provider<SettingsTable> settingsTableProvider;

  private final Provider<Moshi> moshiProvider;

  public ModularProgramProgressSettingsRepoImpl_Factory(
      Provider<SettingsTable> settingsTableProvider, Provider<Moshi> moshiProvider) {
    this.settingsTableProvider = settingsTableProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ModularProgramProgressSettingsRepoImpl get() {
    // Builds a new repo on every call. The table is fetched before the Moshi instance, because
    // Java evaluates arguments left to right.
    return newInstance(settingsTableProvider.get(), moshiProvider.get());
  }

  public static ModularProgramProgressSettingsRepoImpl_Factory create(
      Provider<SettingsTable> settingsTableProvider, Provider<Moshi> moshiProvider) {
    return new ModularProgramProgressSettingsRepoImpl_Factory(settingsTableProvider, moshiProvider);
  }

  public static ModularProgramProgressSettingsRepoImpl newInstance(SettingsTable settingsTable,
      Moshi moshi) {
    return new ModularProgramProgressSettingsRepoImpl(settingsTable, moshi);
  }
}
