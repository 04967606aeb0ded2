/*
 * Creates SharedPreferences by passing a Context to
 * SharedPreferencesModule.provideHardwarePedometerPreferences. Wiring code calls create() with the
 * module and a Context provider. get() then resolves the Context and delegates to the static
 * helper, which has the same name as the module method.
 */
package com.solveren.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesModule_ProvideHardwarePedometerPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideHardwarePedometerPreferencesFactory(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call asks contextProvider for a Context and calls the module afresh; this factory
    // stores no previously returned instance.
    return provideHardwarePedometerPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideHardwarePedometerPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideHardwarePedometerPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideHardwarePedometerPreferences(
      SharedPreferencesModule instance, Context context) {
    // A null from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHardwarePedometerPreferences(context));
  }
}
