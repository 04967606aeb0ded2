/*
 * Builds UserAppStatusService objects for Dagger from four dependencies: the account repository,
 * the status repository, the UserAppStatusApi and the impersonation repository. Each get call
 * resolves all four providers in that order and hands the results to the constructor through
 * newInstance. A new service is produced each time, and no provider is consulted until get runs.
 */
package com.solveren.userappstatus;

import com.solveren.account.AccountRepo;
import com.solveren.userappstatus.debug.UserImpersonationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAppStatusService_Factory implements Factory<UserAppStatusService> {
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  private final Provider<UserAppStatusApi> userAppStatusApiProvider;

  private final Provider<UserImpersonationRepo> impersonationRepoProvider;

  public UserAppStatusService_Factory(Provider<AccountRepo> accountRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<UserAppStatusApi> userAppStatusApiProvider,
      Provider<UserImpersonationRepo> impersonationRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
    this.userAppStatusApiProvider = userAppStatusApiProvider;
    this.impersonationRepoProvider = impersonationRepoProvider;
  }

  @Override
  public UserAppStatusService get() {
    // All four providers are resolved before the constructor runs, left to right, so an exception
    // from any of them means no service is created.
    return newInstance(accountRepoProvider.get(), userAppStatusRepositoryProvider.get(), userAppStatusApiProvider.get(), impersonationRepoProvider.get());
  }

  public static UserAppStatusService_Factory create(Provider<AccountRepo> accountRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<UserAppStatusApi> userAppStatusApiProvider,
      Provider<UserImpersonationRepo> impersonationRepoProvider) {
    return new UserAppStatusService_Factory(accountRepoProvider, userAppStatusRepositoryProvider, userAppStatusApiProvider, impersonationRepoProvider);
  }

  /**
   * The parameter order mirrors the UserAppStatusService constructor; swapping the account and
   * status repository arguments would not compile because their types differ.
   */
  public static UserAppStatusService newInstance(AccountRepo accountRepo,
      UserAppStatusRepository userAppStatusRepository, UserAppStatusApi userAppStatusApi,
      UserImpersonationRepo impersonationRepo) {
    return new UserAppStatusService(accountRepo, userAppStatusRepository, userAppStatusApi, impersonationRepo);
  }
}
