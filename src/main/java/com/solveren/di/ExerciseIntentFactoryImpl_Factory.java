/*
 * Supplies ExerciseIntentFactoryImpl objects to the dependency graph. Each get() call pulls a
 * BaseIntentFactory from its provider and passes it to the implementation's constructor.
 */
package com.solveren.di;

import com.solveren.android.base.interfaces.BaseIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExerciseIntentFactoryImpl_Factory implements Factory<ExerciseIntentFactoryImpl> {
  /**
   * This provider is resolved afresh on every get(). The BaseIntentFactory handed over is whatever
   * the provider returns at that moment.
   */
  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  public ExerciseIntentFactoryImpl_Factory(Provider<BaseIntentFactory> baseIntentFactoryProvider) {
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
  }

  @Override
  public ExerciseIntentFactoryImpl get() {
    return newInstance(baseIntentFactoryProvider.get());
  }

  public static ExerciseIntentFactoryImpl_Factory create(
      Provider<BaseIntentFactory> baseIntentFactoryProvider) {
    return new ExerciseIntentFactoryImpl_Factory(baseIntentFactoryProvider);
  }

  /**
   * This static path skips the provider, so a caller that already holds a BaseIntentFactory can
   * build the implementation directly.
   */
  public static ExerciseIntentFactoryImpl newInstance(BaseIntentFactory baseIntentFactory) {
    return new ExerciseIntentFactoryImpl(baseIntentFactory);
  }
}
