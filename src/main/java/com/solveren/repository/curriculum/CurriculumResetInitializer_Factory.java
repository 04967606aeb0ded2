/*
 * Dagger factory for CurriculumResetInitializer, which needs a Clock, a ProgramRepo, a
 * CurriculumResetRepo and a CoroutineScope. create() only stores the providers, so nothing is
 * resolved until get() runs. get() then resolves all four and passes them to newInstance(), which
 * invokes the constructor and returns a new initializer on each call.
 */
package com.solveren.repository.curriculum;

import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurriculumResetInitializer_Factory implements Factory<CurriculumResetInitializer> {
  private final Provider<Clock> clockProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<CurriculumResetRepo> curriculumResetRepoProvider;

  /**
   * Provider of the CoroutineScope passed as the last constructor argument; this factory never
   * launches anything on it itself.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public CurriculumResetInitializer_Factory(Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<CurriculumResetRepo> curriculumResetRepoProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.clockProvider = clockProvider;
    this.programRepoProvider = programRepoProvider;
    this.curriculumResetRepoProvider = curriculumResetRepoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CurriculumResetInitializer get() {
    // Arguments are evaluated in Java's left-to-right order. If a later provider throws, for
    // example the scope provider, construction stops after the earlier values have already been
    // resolved, and no initializer is returned.
    return newInstance(clockProvider.get(), programRepoProvider.get(), curriculumResetRepoProvider.get(), scopeProvider.get());
  }

  public static CurriculumResetInitializer_Factory create(Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<CurriculumResetRepo> curriculumResetRepoProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new CurriculumResetInitializer_Factory(clockProvider, programRepoProvider, curriculumResetRepoProvider, scopeProvider);
  }

  public static CurriculumResetInitializer newInstance(Clock clock, ProgramRepo programRepo,
      CurriculumResetRepo curriculumResetRepo, CoroutineScope scope) {
    return new CurriculumResetInitializer(clock, programRepo, curriculumResetRepo, scope);
  }
}
