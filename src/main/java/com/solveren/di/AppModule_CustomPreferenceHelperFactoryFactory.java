/*
 * Supplies a CustomPreferenceHelperFactory from the module's no-argument method of the same name.
 * The class name repeats the word Factory because the type it builds is itself a factory. get()
 * delegates to the static method, which can also be called with any module instance.
 */
package com.solveren.di;

import com.lorbebex.noom.preferences.CustomPreferenceHelperFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_CustomPreferenceHelperFactoryFactory implements Factory<CustomPreferenceHelperFactory> {
  private final AppModule module;

  public AppModule_CustomPreferenceHelperFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CustomPreferenceHelperFactory get() {
    return customPreferenceHelperFactory(module);
  }

  public static AppModule_CustomPreferenceHelperFactoryFactory create(AppModule module) {
    return new AppModule_CustomPreferenceHelperFactoryFactory(module);
  }

  public static CustomPreferenceHelperFactory customPreferenceHelperFactory(AppModule instance) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.customPreferenceHelperFactory());
  }
}
