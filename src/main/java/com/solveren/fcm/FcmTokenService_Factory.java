/*
 * Builds a new FcmTokenService from the WorkManager its provider returns, once per get(). No scope
 * is declared, so repeated requests get separate services that share whatever WorkManager the
 * provider gives.
 */
package com.solveren.fcm;

import androidx.work.WorkManager;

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
public final class FcmTokenService_Factory implements Factory<FcmTokenService> {
  private final Provider<WorkManager> workManagerProvider;

  public FcmTokenService_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public FcmTokenService get() {
    return newInstance(workManagerProvider.get());
  }

  public static FcmTokenService_Factory create(Provider<WorkManager> workManagerProvider) {
    return new FcmTokenService_Factory(workManagerProvider);
  }

  // Bypasses the provider, constructing directly for callers that already hold a WorkManager.
  public static FcmTokenService newInstance(WorkManager workManager) {
    return new FcmTokenService(workManager);
  }
}
