/*
 * Exposes a ProgramSwitchingIntentFactory binding backed by a ProgramSwitchingIntentFactoryImpl:
 * get() takes the impl from its provider and lets AppModule.programSwitchingIntentFactory decide
 * what to return under the interface type. No instance is kept, so each get() calls the provider
 * and the module method again.
 */
package com.solveren.di;

import com.solveren.programswitching.ui.ProgramSwitchingIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProgramSwitchingIntentFactoryFactory implements Factory<ProgramSwitchingIntentFactory> {
  /**
   * Fixed at construction, so every get() call goes through this same module instance.
   */
  private final AppModule module;

  private final Provider<ProgramSwitchingIntentFactoryImpl> programSwitchingIntentFactoryImplProvider;

  public AppModule_ProgramSwitchingIntentFactoryFactory(AppModule module,
      Provider<ProgramSwitchingIntentFactoryImpl> programSwitchingIntentFactoryImplProvider) {
    this.module = module;
    this.programSwitchingIntentFactoryImplProvider = programSwitchingIntentFactoryImplProvider;
  }

  @Override
  public ProgramSwitchingIntentFactory get() {
    return programSwitchingIntentFactory(module, programSwitchingIntentFactoryImplProvider.get());
  }

  public static AppModule_ProgramSwitchingIntentFactoryFactory create(AppModule module,
      Provider<ProgramSwitchingIntentFactoryImpl> programSwitchingIntentFactoryImplProvider) {
    return new AppModule_ProgramSwitchingIntentFactoryFactory(module, programSwitchingIntentFactoryImplProvider);
  }

  /**
   * Static so a caller holding the impl can call the module without a factory instance. The result
   * is null-checked, and a null return throws a NullPointerException.
   */
  public static ProgramSwitchingIntentFactory programSwitchingIntentFactory(AppModule instance,
      ProgramSwitchingIntentFactoryImpl programSwitchingIntentFactoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.programSwitchingIntentFactory(programSwitchingIntentFactoryImpl));
  }
}
