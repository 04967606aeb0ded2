/*
 * Exposes a ProgramRepoImpl as ProgramRepo by passing it through
 * ProgramModule.Companion.programRepo, with the implementation drawn from its provider at request
 * time rather than at construction.
 */
package com.solveren.di;

import com.solveren.program.ProgramRepo;
import com.solveren.program.ProgramRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ProgramModule_Companion_ProgramRepoFactory implements Factory<ProgramRepo> {
  private final Provider<ProgramRepoImpl> programRepoImplProvider;

  public ProgramModule_Companion_ProgramRepoFactory(
      Provider<ProgramRepoImpl> programRepoImplProvider) {
    this.programRepoImplProvider = programRepoImplProvider;
  }

  // No result is stored; each call resolves the implementation and reruns the module method.
  @Override
  public ProgramRepo get() {
    return programRepo(programRepoImplProvider.get());
  }

  public static ProgramModule_Companion_ProgramRepoFactory create(
      Provider<ProgramRepoImpl> programRepoImplProvider) {
    return new ProgramModule_Companion_ProgramRepoFactory(programRepoImplProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module method returns null,
  // keeping nulls out of injected ProgramRepo fields.
  public static ProgramRepo programRepo(ProgramRepoImpl programRepoImpl) {
    return Preconditions.checkNotNullFromProvides(ProgramModule.Companion.programRepo(programRepoImpl));
  }
}
