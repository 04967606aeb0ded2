/*
 * Dagger members injector for BaseApplication. Each injectMembers call asks the provider for an
 * AppInitializationService and stores it in the application's initializationService field. create
 * and the constructor only capture the provider, and the static injectInitializationService does
 * the assignment, so it can also be called with a service already obtained.
 */
package com.lorbebex.noom;

import com.solveren.di.AppInitializationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<AppInitializationService> initializationServiceProvider;

  public BaseApplication_MembersInjector(Provider<AppInitializationService> initializationServiceProvider) {
    this.initializationServiceProvider = initializationServiceProvider;
  }

  public static MembersInjector<BaseApplication> create(Provider<AppInitializationService> initializationServiceProvider) {
    return new BaseApplication_MembersInjector(initializationServiceProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    injectInitializationService(instance, initializationServiceProvider.get());
  }

  public static void injectInitializationService(BaseApplication instance,
      AppInitializationService initializationService) {
    instance.initializationService = initializationService;
  }
}
