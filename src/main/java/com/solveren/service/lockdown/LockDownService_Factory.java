/*
 * Builds LockDownService objects for Dagger from three providers: one for the gatekeeper service,
 * one for the user app status repository and one for the lock-down repository. create or the
 * constructor stores the providers, and get() hands them to provideInstance. provideInstance pulls
 * one value from each provider and calls the LockDownService constructor. newLockDownService takes
 * ready values and skips the providers.
 */
package com.solveren.service.lockdown;

import com.solveren.repository.lockdown.LockDownRepository;
import com.solveren.repository.userappstatus.UserAppStatusRepository;
import com.solveren.service.gatekeeper.GatekeeperService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockDownService_Factory implements Factory<LockDownService> {
  /**
   * The providers are kept rather than their values, so each get() asks them again. Whether a
   * provider returns the same object each time is up to that provider.
   */
  private final Provider<GatekeeperService> gatekeeperServiceProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  private final Provider<LockDownRepository> lockDownRepositoryProvider;

  public LockDownService_Factory(Provider<GatekeeperService> gatekeeperServiceProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<LockDownRepository> lockDownRepositoryProvider) {
    this.gatekeeperServiceProvider = gatekeeperServiceProvider;
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
    this.lockDownRepositoryProvider = lockDownRepositoryProvider;
  }

  @Override
  public LockDownService get() {
    return provideInstance(gatekeeperServiceProvider, userAppStatusRepositoryProvider, lockDownRepositoryProvider);
  }

  public static LockDownService_Factory create(
      Provider<GatekeeperService> gatekeeperServiceProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<LockDownRepository> lockDownRepositoryProvider) {
    return new LockDownService_Factory(gatekeeperServiceProvider, userAppStatusRepositoryProvider, lockDownRepositoryProvider);
  }

  /**
   * Java evaluates arguments left to right, so the gatekeeper provider is asked first, then the
   * status repository, then the lock-down repository. An exception from any of them stops
   * construction before the service exists.
   */
  public static LockDownService provideInstance(
      Provider<GatekeeperService> gatekeeperServiceProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<LockDownRepository> lockDownRepositoryProvider) {
    return new LockDownService(gatekeeperServiceProvider.get(), userAppStatusRepositoryProvider.get(), lockDownRepositoryProvider.get());
  }

  public static LockDownService newLockDownService(GatekeeperService gatekeeperService,
      UserAppStatusRepository userAppStatusRepository, LockDownRepository lockDownRepository) {
    return new LockDownService(gatekeeperService, userAppStatusRepository, lockDownRepository);
  }
}
