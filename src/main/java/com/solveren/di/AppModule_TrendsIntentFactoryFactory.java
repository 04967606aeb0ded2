/*
 * Supplies the TrendsIntentFactory binding by asking a Provider for a TrendsIntentFactoryImpl and
 * passing it to AppModule.trendsIntentFactory, whose return value is the bound object. Each get()
 * repeats both the lookup and the module call, because this class stores no result.
 */
package com.solveren.di;

import com.solveren.progress.api.TrendsIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_TrendsIntentFactoryFactory implements Factory<TrendsIntentFactory> {
  private final AppModule module;

  private final Provider<TrendsIntentFactoryImpl> trendsIntentFactoryImplProvider;

  public AppModule_TrendsIntentFactoryFactory(AppModule module,
      Provider<TrendsIntentFactoryImpl> trendsIntentFactoryImplProvider) {
    this.module = module;
    this.trendsIntentFactoryImplProvider = trendsIntentFactoryImplProvider;
  }

  @Override
  public TrendsIntentFactory get() {
    // The impl is obtained first, then given to the module; a failure in the impl's provider means
    // the module method is never called.
    return trendsIntentFactory(module, trendsIntentFactoryImplProvider.get());
  }

  public static AppModule_TrendsIntentFactoryFactory create(AppModule module,
      Provider<TrendsIntentFactoryImpl> trendsIntentFactoryImplProvider) {
    return new AppModule_TrendsIntentFactoryFactory(module, trendsIntentFactoryImplProvider);
  }

  public static TrendsIntentFactory trendsIntentFactory(AppModule instance,
      TrendsIntentFactoryImpl trendsIntentFactoryImpl) {
    // A null from the module method becomes a NullPointerException here instead of reaching code
    // that depends on TrendsIntentFactory.
    return Preconditions.checkNotNullFromProvides(instance.trendsIntentFactory(trendsIntentFactoryImpl));
  }
}
