/*
 * Constructs AppInitializationService directly from a Set of AppInitializer instances rather than
 * through a module method. provideInstance resolves the set and calls the constructor, while
 * newAppInitializationService takes a set the caller has already built.
 */
package com.solveren.di;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class AppInitializationService_Factory implements Factory<AppInitializationService> {
  private final Provider<Set<AppInitializer>> initializersProvider;

  public AppInitializationService_Factory(Provider<Set<AppInitializer>> initializersProvider) {
    this.initializersProvider = initializersProvider;
  }

  @Override
  public AppInitializationService get() {
    return provideInstance(initializersProvider);
  }

  public static AppInitializationService_Factory create(
      Provider<Set<AppInitializer>> initializersProvider) {
    return new AppInitializationService_Factory(initializersProvider);
  }

  public static AppInitializationService newAppInitializationService(
      Set<AppInitializer> initializers) {
    return new AppInitializationService(initializers);
  }

  public static AppInitializationService provideInstance(
      Provider<Set<AppInitializer>> initializersProvider) {
    // No null check is applied here, unlike the module-based factories, because a constructor call
    // cannot return null; the set is fetched anew on every call.
    return new AppInitializationService(initializersProvider.get());
  }
}
