/*
 * Builds UnifiedProgramProgressSettingsRepoImpl objects from a settings table, a program repo, a
 * curriculum reset repo and a Moshi instance. A container creates the factory once through create,
 * keeping four providers, and then calls get whenever it needs a repo. Each get pulls one value
 * from every provider and hands them to newInstance, which calls the constructor. Nothing is
 * cached, so every get returns a new repo.
 */
package com.solveren.programprogress;

import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.program.ProgramRepo;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnifiedProgramProgressSettingsRepoImpl_Factory implements Factory<UnifiedProgramProgressSettingsRepoImpl> {
  /**
   * One provider per constructor argument; get reads each of them exactly once per call.
   */
  private final Provider<SettingsTable> settingsTableProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<CurriculumResetRepo> curriculumResetRepoProvider;

  private final Provider<Moshi> moshiProvider;

  public UnifiedProgramProgressSettingsRepoImpl_Factory(
      Provider<SettingsTable> settingsTableProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<CurriculumResetRepo> curriculumResetRepoProvider, Provider<Moshi> moshiProvider) {
    this.settingsTableProvider = settingsTableProvider;
    this.programRepoProvider = programRepoProvider;
    this.curriculumResetRepoProvider = curriculumResetRepoProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UnifiedProgramProgressSettingsRepoImpl get() {
    // The providers are read left to right in constructor order, so a provider that throws stops
    // construction before any later provider is asked.
    return newInstance(settingsTableProvider.get(), programRepoProvider.get(), curriculumResetRepoProvider.get(), moshiProvider.get());
  }

  /**
   * Only stores the providers and reads none of them, so building the factory does not touch its
   * dependencies.
   */
  public static UnifiedProgramProgressSettingsRepoImpl_Factory create(
      Provider<SettingsTable> settingsTableProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<CurriculumResetRepo> curriculumResetRepoProvider, Provider<Moshi> moshiProvider) {
    return new UnifiedProgramProgressSettingsRepoImpl_Factory(settingsTableProvider, programRepoProvider, curriculumResetRepoProvider, moshiProvider);
  }

  /**
   * Lets callers that already hold the four values build the repo without any providers; get goes
   * through this same path.
   */
  public static UnifiedProgramProgressSettingsRepoImpl newInstance(SettingsTable settingsTable,
      ProgramRepo programRepo, CurriculumResetRepo curriculumResetRepo, Moshi moshi) {
    return new UnifiedProgramProgressSettingsRepoImpl(settingsTable, programRepo, curriculumResetRepo, moshi);
  }
}
