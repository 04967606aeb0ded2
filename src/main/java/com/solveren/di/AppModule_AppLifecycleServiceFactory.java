/*
 * Supplies the AppLifecycleService binding by calling AppModule.appLifecycleService(). Both get()
 * and the static appLifecycleService(...) take that single path, and create(...) only wraps the
 * module.
 */
package com.solveren.di;

import com.solveren.android.lifecycle.AppLifecycleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_AppLifecycleServiceFactory implements Factory<AppLifecycleService> {
  private final AppModule module;

  public AppModule_AppLifecycleServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppLifecycleService get() {
    return appLifecycleService(module);
  }

  public static AppModule_AppLifecycleServiceFactory create(AppModule module) {
    return new AppModule_AppLifecycleServiceFactory(module);
  }

  /**
   * Calls the module method on every invocation and caches nothing. A null result makes
   * checkNotNullFromProvides throw a NullPointerException instead of returning it.
   */
  public static AppLifecycleService appLifecycleService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.appLifecycleService());
  }
}
