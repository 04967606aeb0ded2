/*
 * Exposes ProgramQueriesRepoImpl under the ProgramQueriesRepo type by passing an instance from its
 * provider to ProgramDataModule.Companion.programQueriesRepo. Code that depends on
 * ProgramQueriesRepo thus receives whatever that module method returns for the implementation,
 * checked to be non-null.
 */
package com.solveren.program.data;

import com.solveren.program.data.program.ProgramQueriesRepo;
import com.solveren.program.data.program.ProgramQueriesRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramDataModule_Companion_ProgramQueriesRepoFactory implements Factory<ProgramQueriesRepo> {
  /**
   * The concrete implementation, obtained on each get; sharing across calls comes only from the
   * scoping of its binding.
   */
  private final Provider<ProgramQueriesRepoImpl> implProvider;

  public ProgramDataModule_Companion_ProgramQueriesRepoFactory(
      Provider<ProgramQueriesRepoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public ProgramQueriesRepo get() {
    return programQueriesRepo(implProvider.get());
  }

  public static ProgramDataModule_Companion_ProgramQueriesRepoFactory create(
      Provider<ProgramQueriesRepoImpl> implProvider) {
    // Returns a fresh factory per call, bound to the given implementation provider.
    return new ProgramDataModule_Companion_ProgramQueriesRepoFactory(implProvider);
  }

  public static ProgramQueriesRepo programQueriesRepo(ProgramQueriesRepoImpl impl) {
    // Throws NullPointerException rather than returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(ProgramDataModule.Companion.programQueriesRepo(impl));
  }
}
