/*
 * Hands out the Android SensorManager. get() asks contextProvider for a Context and forwards it to
 * the companion module's provideSensorManager, and this class holds no result between calls.
 */
package com.solveren.di;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidSystemModule_Companion_ProvideSensorManagerFactory implements Factory<SensorManager> {
  private final Provider<Context> contextProvider;

  public AndroidSystemModule_Companion_ProvideSensorManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    // Resolving the Context happens inside get(), not in the constructor, so building the factory
    // never touches Android services.
    return provideSensorManager(contextProvider.get());
  }

  public static AndroidSystemModule_Companion_ProvideSensorManagerFactory create(
      Provider<Context> contextProvider) {
    return new AndroidSystemModule_Companion_ProvideSensorManagerFactory(contextProvider);
  }

  public static SensorManager provideSensorManager(Context context) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(AndroidSystemModule.Companion.provideSensorManager(context));
  }
}
