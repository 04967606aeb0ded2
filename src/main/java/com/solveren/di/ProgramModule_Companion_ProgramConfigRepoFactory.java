/*
 * Exposes a ProgramConfigRepoImpl as the ProgramConfigRepo interface by routing it through
 * ProgramModule.Companion.programConfigRepo. The implementation is pulled from its provider only
 * when get runs, so its own dependencies are resolved at that time, not when this factory is
 * built.
 */
package com.solveren.di;

import com.solveren.program.ProgramConfigRepo;
import com.solveren.repository.program.ProgramConfigRepoImpl;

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
public final class ProgramModule_Companion_ProgramConfigRepoFactory implements Factory<ProgramConfigRepo> {
  private final Provider<ProgramConfigRepoImpl> programConfigRepoImplProvider;

  public ProgramModule_Companion_ProgramConfigRepoFactory(
      Provider<ProgramConfigRepoImpl> programConfigRepoImplProvider) {
    this.programConfigRepoImplProvider = programConfigRepoImplProvider;
  }

  // Every call pulls from the provider again; whether that yields the same ProgramConfigRepoImpl
  // depends on how that provider was bound.
  @Override
  public ProgramConfigRepo get() {
    return programConfigRepo(programConfigRepoImplProvider.get());
  }

  public static ProgramModule_Companion_ProgramConfigRepoFactory create(
      Provider<ProgramConfigRepoImpl> programConfigRepoImplProvider) {
    return new ProgramModule_Companion_ProgramConfigRepoFactory(programConfigRepoImplProvider);
  }

  // Fails with NullPointerException if the module method returns null.
  public static ProgramConfigRepo programConfigRepo(
      com.solveren.repository.program.ProgramConfigRepoImpl programConfigRepoImpl) {
    return Preconditions.checkNotNullFromProvides(ProgramModule.Companion.programConfigRepo(programConfigRepoImpl));
  }
}
