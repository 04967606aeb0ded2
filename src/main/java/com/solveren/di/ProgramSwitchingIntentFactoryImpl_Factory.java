/*
 * Builds ProgramSwitchingIntentFactoryImpl by calling its constructor directly with a
 * BaseIntentFactory, with no module method in between. The BaseIntentFactory is taken from its
 * provider inside get, so each request constructs a new ProgramSwitchingIntentFactoryImpl.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProgramSwitchingIntentFactoryImpl_Factory implements Factory<ProgramSwitchingIntentFactoryImpl> {
  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  public ProgramSwitchingIntentFactoryImpl_Factory(
      Provider<BaseIntentFactory> baseIntentFactoryProvider) {
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
  }

  // This class holds no instance between calls, so two calls give two distinct objects.
  @Override
  public ProgramSwitchingIntentFactoryImpl get() {
    return newInstance(baseIntentFactoryProvider.get());
  }

  public static ProgramSwitchingIntentFactoryImpl_Factory create(
      Provider<BaseIntentFactory> baseIntentFactoryProvider) {
    return new ProgramSwitchingIntentFactoryImpl_Factory(baseIntentFactoryProvider);
  }

  // Unlike the module-backed factories, there is no null check here, since a constructor call
  // cannot yield null.
  public static ProgramSwitchingIntentFactoryImpl newInstance(
      BaseIntentFactory baseIntentFactory) {
    return new ProgramSwitchingIntentFactoryImpl(baseIntentFactory);
  }
}
