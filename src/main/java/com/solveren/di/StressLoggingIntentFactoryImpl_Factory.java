/*
 * Creates StressLoggingIntentFactoryImpl instances for injection, each wrapping a
 * BaseIntentFactory taken from baseIntentFactoryProvider. create() stores that provider. get()
 * resolves a BaseIntentFactory and passes it to newInstance, which calls the constructor directly.
 */
package com.solveren.di;

import com.solveren.android.base.interfaces.BaseIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StressLoggingIntentFactoryImpl_Factory implements Factory<StressLoggingIntentFactoryImpl> {
  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  public StressLoggingIntentFactoryImpl_Factory(
      Provider<BaseIntentFactory> baseIntentFactoryProvider) {
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
  }

  @Override
  public StressLoggingIntentFactoryImpl get() {
    // Every get() resolves the provider and constructs a fresh StressLoggingIntentFactoryImpl;
    // this class keeps no instance between calls.
    return newInstance(baseIntentFactoryProvider.get());
  }

  public static StressLoggingIntentFactoryImpl_Factory create(
      Provider<BaseIntentFactory> baseIntentFactoryProvider) {
    return new StressLoggingIntentFactoryImpl_Factory(baseIntentFactoryProvider);
  }

  // Usable without a factory when a BaseIntentFactory is already at hand.
  public static StressLoggingIntentFactoryImpl newInstance(BaseIntentFactory baseIntentFactory) {
    return new StressLoggingIntentFactoryImpl(baseIntentFactory);
  }
}
