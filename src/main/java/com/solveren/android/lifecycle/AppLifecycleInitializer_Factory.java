/*
 * Builds AppLifecycleInitializer instances for Dagger. Each get() pulls an AppLifecycleService
 * from the held provider and passes it to the constructor through newInstance. The static create
 * method only wraps a provider, and newInstance lets a caller that already holds a service build
 * an initializer directly.
 */
package com.solveren.android.lifecycle;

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
    "rawtypes"
})
public final class AppLifecycleInitializer_Factory implements Factory<AppLifecycleInitializer> {
  private final Provider<AppLifecycleService> appLifecycleServiceProvider;

  public AppLifecycleInitializer_Factory(Provider<AppLifecycleService> appLifecycleServiceProvider) {
    this.appLifecycleServiceProvider = appLifecycleServiceProvider;
  }

  @Override
  public AppLifecycleInitializer get() {
    // A service is requested from the provider on every call, so whether instances are shared is
    // decided by that provider, not by this factory.
    return newInstance(appLifecycleServiceProvider.get());
  }

  public static AppLifecycleInitializer_Factory create(
      Provider<AppLifecycleService> appLifecycleServiceProvider) {
    return new AppLifecycleInitializer_Factory(appLifecycleServiceProvider);
  }

  public static AppLifecycleInitializer newInstance(AppLifecycleService appLifecycleService) {
    return new AppLifecycleInitializer(appLifecycleService);
  }
}
