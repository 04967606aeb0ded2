/*
 * Provides INoomLauncher straight from AppModule.noomLauncher(), which takes no arguments, so
 * get() needs only the stored module.
 */
package com.solveren.di;

import com.solveren.android.INoomLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_NoomLauncherFactory implements Factory<INoomLauncher> {
  private final AppModule module;

  public AppModule_NoomLauncherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public INoomLauncher get() {
    // Calls the module again on every request; this class keeps no instance of its own.
    return noomLauncher(module);
  }

  public static AppModule_NoomLauncherFactory create(AppModule module) {
    return new AppModule_NoomLauncherFactory(module);
  }

  public static INoomLauncher noomLauncher(AppModule instance) {
    // A null from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.noomLauncher());
  }
}
