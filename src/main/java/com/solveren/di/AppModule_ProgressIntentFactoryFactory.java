/*
 * Supplies the ProgressIntentFactory binding by taking a ProgressIntentFactoryImpl from its
 * provider and passing it through AppModule.progressIntentFactory. The factory keeps no result, so
 * each get() call reaches the provider and the module method anew.
 */
package com.solveren.di;

import com.solveren.progress.api.ProgressIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProgressIntentFactoryFactory implements Factory<ProgressIntentFactory> {
  /**
   * Set once in the constructor; every get() calls the same AppModule instance.
   */
  private final AppModule module;

  private final Provider<ProgressIntentFactoryImpl> progressIntentFactoryImplProvider;

  public AppModule_ProgressIntentFactoryFactory(AppModule module,
      Provider<ProgressIntentFactoryImpl> progressIntentFactoryImplProvider) {
    this.module = module;
    this.progressIntentFactoryImplProvider = progressIntentFactoryImplProvider;
  }

  @Override
  public ProgressIntentFactory get() {
    return progressIntentFactory(module, progressIntentFactoryImplProvider.get());
  }

  public static AppModule_ProgressIntentFactoryFactory create(AppModule module,
      Provider<ProgressIntentFactoryImpl> progressIntentFactoryImplProvider) {
    return new AppModule_ProgressIntentFactoryFactory(module, progressIntentFactoryImplProvider);
  }

  public static ProgressIntentFactory progressIntentFactory(AppModule instance,
      ProgressIntentFactoryImpl progressIntentFactoryImpl) {
    // checkNotNullFromProvides turns a null from the module into an immediate NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.progressIntentFactory(progressIntentFactoryImpl));
  }
}
