/*
 * Creates LegacyUserAppStatusService objects for Dagger from a UserAppStatusRepository provider.
 * get delegates to provideInstance, which resolves the repository when it is called. create wraps
 * a provider in a new factory, and newLegacyUserAppStatusService builds the service from a
 * repository already in hand.
 */
package com.solveren.service.userappstatus;

import com.solveren.repository.userappstatus.UserAppStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyUserAppStatusService_Factory implements Factory<LegacyUserAppStatusService> {
  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  public LegacyUserAppStatusService_Factory(
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
  }

  @Override
  public LegacyUserAppStatusService get() {
    return provideInstance(userAppStatusRepositoryProvider);
  }

  public static LegacyUserAppStatusService_Factory create(
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    return new LegacyUserAppStatusService_Factory(userAppStatusRepositoryProvider);
  }

  public static LegacyUserAppStatusService provideInstance(
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    // The repository is fetched only when a service is built, not when the factory is constructed.
    // Constructing the factory therefore never asks the provider for anything.
    return new LegacyUserAppStatusService(userAppStatusRepositoryProvider.get());
  }

  public static LegacyUserAppStatusService newLegacyUserAppStatusService(
      UserAppStatusRepository userAppStatusRepository) {
    return new LegacyUserAppStatusService(userAppStatusRepository);
  }
}
