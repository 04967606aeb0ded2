/*
 * Supplies FcmTokenService objects to Dagger from a single WorkManager provider. get() and
 * provideInstance read that provider and construct a new service each time, and newFcmTokenService
 * takes a WorkManager directly.
 */
package com.solveren.service.notification;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmTokenService_Factory implements Factory<FcmTokenService> {
  private final Provider<WorkManager> workManagerProvider;

  public FcmTokenService_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public FcmTokenService get() {
    return provideInstance(workManagerProvider);
  }

  public static FcmTokenService_Factory create(Provider<WorkManager> workManagerProvider) {
    return new FcmTokenService_Factory(workManagerProvider);
  }

  /**
   * The WorkManager is fetched on every call, not once when the factory is made.
   */
  public static FcmTokenService provideInstance(Provider<WorkManager> workManagerProvider) {
    return new FcmTokenService(workManagerProvider.get());
  }

  public static FcmTokenService newFcmTokenService(WorkManager workManager) {
    return new FcmTokenService(workManager);
  }
}
