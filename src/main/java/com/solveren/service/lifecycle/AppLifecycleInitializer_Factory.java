/*
 * Produces AppLifecycleInitializer objects for Dagger. It resolves an AppLifecycleService provider
 * and passes the result to the initializer's constructor.
 */
package com.solveren.service.lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLifecycleInitializer_Factory implements Factory<AppLifecycleInitializer> {
  /**
   * This provider is resolved on each get, so the initializer receives whatever instance the
   * provider hands out at that moment.
   */
  private final Provider<AppLifecycleService> appLifecycleServiceProvider;

  public AppLifecycleInitializer_Factory(
      Provider<AppLifecycleService> appLifecycleServiceProvider) {
    this.appLifecycleServiceProvider = appLifecycleServiceProvider;
  }

  @Override
  public AppLifecycleInitializer get() {
    return provideInstance(appLifecycleServiceProvider);
  }

  public static AppLifecycleInitializer_Factory create(
      Provider<AppLifecycleService> appLifecycleServiceProvider) {
    return new AppLifecycleInitializer_Factory(appLifecycleServiceProvider);
  }

  /**
   * Builds the initializer from a service the caller already holds, bypassing the provider.
   */
  public static AppLifecycleInitializer newAppLifecycleInitializer(
      AppLifecycleService appLifecycleService) {
    return new AppLifecycleInitializer(appLifecycleService);
  }

  public static AppLifecycleInitializer provideInstance(
      Provider<AppLifecycleService> appLifecycleServiceProvider) {
    return new AppLifecycleInitializer(appLifecycleServiceProvider.get());
  }
}
