/*
 * Builds LegacyUserAppStatusService objects for Dagger from a status repository and an
 * impersonation repository, each taken from its provider. create stores the two providers, and get
 * resolves both and delegates to newInstance. newInstance calls the constructor with the status
 * repository first and the impersonation repository second. Each get call yields a distinct
 * service object.
 */
package com.solveren.userappstatus;

import com.solveren.userappstatus.debug.UserImpersonationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyUserAppStatusService_Factory implements Factory<LegacyUserAppStatusService> {
  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  /**
   * Resolved on every get call alongside the status repository, because the service constructor
   * needs both before it can run.
   */
  private final Provider<UserImpersonationRepo> userImpersonationRepoProvider;

  public LegacyUserAppStatusService_Factory(
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<UserImpersonationRepo> userImpersonationRepoProvider) {
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
    this.userImpersonationRepoProvider = userImpersonationRepoProvider;
  }

  @Override
  public LegacyUserAppStatusService get() {
    return newInstance(userAppStatusRepositoryProvider.get(), userImpersonationRepoProvider.get());
  }

  public static LegacyUserAppStatusService_Factory create(
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<UserImpersonationRepo> userImpersonationRepoProvider) {
    return new LegacyUserAppStatusService_Factory(userAppStatusRepositoryProvider, userImpersonationRepoProvider);
  }

  public static LegacyUserAppStatusService newInstance(UserAppStatusRepository userAppStatusRepository,
      UserImpersonationRepo userImpersonationRepo) {
    return new LegacyUserAppStatusService(userAppStatusRepository, userImpersonationRepo);
  }
}
