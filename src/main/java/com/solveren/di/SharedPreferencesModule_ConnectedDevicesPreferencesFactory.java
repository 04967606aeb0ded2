/*
 * Dagger Factory that yields a SharedPreferences by calling
 * SharedPreferencesModule.connectedDevicesPreferences with a Context. create() wraps the module
 * and contextProvider. Each get() resolves the Context and sends it through the static helper,
 * which calls the module and throws on a null result.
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
public final class SharedPreferencesModule_ConnectedDevicesPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  @Override
  public SharedPreferences get() {
    return connectedDevicesPreferences(module, contextProvider.get());
  }

  /**
   * Saves the module and provider without validating them, so a null contextProvider would only
   * surface when get() is called.
   */
  public SharedPreferencesModule_ConnectedDevicesPreferencesFactory(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferences connectedDevicesPreferences(SharedPreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.connectedDevicesPreferences(context));
  }

  public static SharedPreferencesModule_ConnectedDevicesPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ConnectedDevicesPreferencesFactory(module, contextProvider);
  }
}
