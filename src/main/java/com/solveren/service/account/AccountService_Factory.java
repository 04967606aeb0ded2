/*
 * Assembles AccountService from five providers: account flow tracking, the account and auth
 * repositories, client info and the FCM token service. get() forwards the stored providers to
 * provideInstance, which resolves all five and calls the constructor in that fixed order.
 * newAccountService accepts objects that are already resolved. AccountFlowTrackingService_Factory
 * in this document implements the provider type used for the first argument.
 */
package com.solveren.service.account;

import com.solveren.account.AuthRepository;
import com.solveren.repository.account.AccountRepository;
import com.solveren.service.notification.FcmTokenService;
import com.solveren.system.ClientInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountService_Factory implements Factory<AccountService> {
  /**
   * Any Provider<AccountFlowTrackingService> fits here, including
   * AccountFlowTrackingService_Factory, in which case each read also builds a new tracking
   * service.
   */
  private final Provider<AccountFlowTrackingService> accountFlowTrackingServiceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ClientInfoRepository> clientInfoRepositoryProvider;

  private final Provider<FcmTokenService> fcmTokenServiceProvider;

  /**
   * Only stores references; none of the five providers is read until get() runs.
   */
  public AccountService_Factory(
      Provider<AccountFlowTrackingService> accountFlowTrackingServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ClientInfoRepository> clientInfoRepositoryProvider,
      Provider<FcmTokenService> fcmTokenServiceProvider) {
    this.accountFlowTrackingServiceProvider = accountFlowTrackingServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.clientInfoRepositoryProvider = clientInfoRepositoryProvider;
    this.fcmTokenServiceProvider = fcmTokenServiceProvider;
  }

  @Override
  public AccountService get() {
    return provideInstance(accountFlowTrackingServiceProvider, accountRepositoryProvider, authRepositoryProvider, clientInfoRepositoryProvider, fcmTokenServiceProvider);
  }

  public static AccountService_Factory create(
      Provider<AccountFlowTrackingService> accountFlowTrackingServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ClientInfoRepository> clientInfoRepositoryProvider,
      Provider<FcmTokenService> fcmTokenServiceProvider) {
    return new AccountService_Factory(accountFlowTrackingServiceProvider, accountRepositoryProvider, authRepositoryProvider, clientInfoRepositoryProvider, fcmTokenServiceProvider);
  }

  /**
   * Builds the service directly, skipping the providers, for callers that already hold all five
   * dependencies.
   */
  public static AccountService newAccountService(
      AccountFlowTrackingService accountFlowTrackingService,
      AccountRepository accountRepository, AuthRepository authRepository,
      ClientInfoRepository clientInfoRepository, FcmTokenService fcmTokenService) {
    return new AccountService(accountFlowTrackingService, accountRepository, authRepository, clientInfoRepository, fcmTokenService);
  }

  public static AccountService provideInstance(
      Provider<AccountFlowTrackingService> accountFlowTrackingServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ClientInfoRepository> clientInfoRepositoryProvider,
      Provider<FcmTokenService> fcmTokenServiceProvider) {
    // Providers are resolved left to right, so if one throws, the later ones are never read and no
    // AccountService is created.
    return new AccountService(accountFlowTrackingServiceProvider.get(), accountRepositoryProvider.get(), authRepositoryProvider.get(), clientInfoRepositoryProvider.get(), fcmTokenServiceProvider.get());
  }
}
