/*
 * Provides StressLoggingIntentFactory by resolving a StressLoggingIntentFactoryImpl and passing it
 * to AppModule.stressLoggingIntentFactory. The value returned here is also what other factories,
 * such as the tool launcher factory, can receive through a Provider of StressLoggingIntentFactory.
 */
package com.solveren.di;

import com.solveren.stresslogging.StressLoggingIntentFactory;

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
    "KotlinInternalInJava"
})
public final class AppModule_StressLoggingIntentFactoryFactory implements Factory<StressLoggingIntentFactory> {
  private final AppModule module;

  // Holds the provider, not an instance, so the implementation is resolved lazily when get() runs.
  private final Provider<StressLoggingIntentFactoryImpl> stressLoggingIntentFactoryImplProvider;

  public AppModule_StressLoggingIntentFactoryFactory(AppModule module,
      Provider<StressLoggingIntentFactoryImpl> stressLoggingIntentFactoryImplProvider) {
    this.module = module;
    this.stressLoggingIntentFactoryImplProvider = stressLoggingIntentFactoryImplProvider;
  }

  @Override
  public StressLoggingIntentFactory get() {
    // Pulls the implementation, asks the module to turn it into the interface-typed value, and
    // returns that.
    return stressLoggingIntentFactory(module, stressLoggingIntentFactoryImplProvider.get());
  }

  public static AppModule_StressLoggingIntentFactoryFactory create(AppModule module,
      Provider<StressLoggingIntentFactoryImpl> stressLoggingIntentFactoryImplProvider) {
    return new AppModule_StressLoggingIntentFactoryFactory(module, stressLoggingIntentFactoryImplProvider);
  }

  public static StressLoggingIntentFactory stressLoggingIntentFactory(AppModule instance,
      StressLoggingIntentFactoryImpl implementation) {
    // If the module returns null, checkNotNullFromProvides throws rather than letting null flow
    // into consumers.
    return Preconditions.checkNotNullFromProvides(instance.stressLoggingIntentFactory(implementation));
  }
}
