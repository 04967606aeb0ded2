/*
 * Dagger factory for AccountService that combines account flow tracking, the account repository,
 * the auth repository, the system repository and the FCM token service. get() resolves each
 * provider in field order and passes the results to newInstance, which invokes the AccountService
 * constructor. No instance is cached, so every call yields a new service.
 */
package com.solveren.account;

import com.solveren.fcm.FcmTokenService;
import com.solveren.system.SystemRepo;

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
public final class AccountService_Factory implements Factory<AccountService> {
  private final Provider<AccountFlowTrackingService> accountFlowTrackingServiceProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<FcmTokenService> fcmTokenServiceProvider;

  public AccountService_Factory(Provider<AccountFlowTrackingService> accountFlowTrackingServiceProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<SystemRepo> systemRepoProvider,
      Provider<FcmTokenService> fcmTokenServiceProvider) {
    this.accountFlowTrackingServiceProvider = accountFlowTrackingServiceProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.fcmTokenServiceProvider = fcmTokenServiceProvider;
  }

  @Override
  public AccountService get() {
    // A provider whose get() throws stops construction here, before the service exists and before
    // the later providers are read.
    return newInstance(accountFlowTrackingServiceProvider.get(), accountRepoProvider.get(), authRepositoryProvider.get(), systemRepoProvider.get(), fcmTokenServiceProvider.get());
  }

  // create() stores the five providers without calling them, so wiring the graph does not build
  // any dependency yet.
  public static AccountService_Factory create(
      Provider<AccountFlowTrackingService> accountFlowTrackingServiceProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<SystemRepo> systemRepoProvider, Provider<FcmTokenService> fcmTokenServiceProvider) {
    return new AccountService_Factory(accountFlowTrackingServiceProvider, accountRepoProvider, authRepositoryProvider, systemRepoProvider, fcmTokenServiceProvider);
  }

  // Static constructor path for callers holding ready dependencies; the argument order must match
  // the AccountService constructor.
  public static AccountService newInstance(
      AccountFlowTrackingService accountFlowTrackingService, AccountRepo accountRepo,
      AuthRepository authRepository, SystemRepo systemRepo, FcmTokenService fcmTokenService) {
    return new AccountService(accountFlowTrackingService, accountRepo, authRepository, systemRepo, fcmTokenService);
  }
}
