/*
 * Supplies UserAppStatusService objects to Dagger, wiring in an account repository, a user app
 * status repository and a user app status API. The factory only stores the three providers. Each
 * get resolves all three and passes the results to a new service, so the service never holds the
 * providers themselves. newUserAppStatusService skips the providers for callers that already have
 * the three dependencies.
 */
package com.solveren.service.userappstatus;

import com.solveren.repository.account.AccountRepository;
import com.solveren.repository.userappstatus.UserAppStatusApi;
import com.solveren.repository.userappstatus.UserAppStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAppStatusService_Factory implements Factory<UserAppStatusService> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  private final Provider<UserAppStatusApi> userAppStatusApiProvider;

  public UserAppStatusService_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<UserAppStatusApi> userAppStatusApiProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
    this.userAppStatusApiProvider = userAppStatusApiProvider;
  }

  @Override
  public UserAppStatusService get() {
    return provideInstance(accountRepositoryProvider, userAppStatusRepositoryProvider, userAppStatusApiProvider);
  }

  public static UserAppStatusService_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<UserAppStatusApi> userAppStatusApiProvider) {
    return new UserAppStatusService_Factory(accountRepositoryProvider, userAppStatusRepositoryProvider, userAppStatusApiProvider);
  }

  public static UserAppStatusService provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<UserAppStatusApi> userAppStatusApiProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in this order:
    // account, then repository, then API. A provider whose get has side effects sees that order.
    return new UserAppStatusService(accountRepositoryProvider.get(), userAppStatusRepositoryProvider.get(), userAppStatusApiProvider.get());
  }

  public static UserAppStatusService newUserAppStatusService(AccountRepository accountRepository,
      UserAppStatusRepository userAppStatusRepository, UserAppStatusApi userAppStatusApi) {
    // Builds the service directly from ready objects, with no provider lookup at all.
    return new UserAppStatusService(accountRepository, userAppStatusRepository, userAppStatusApi);
  }
}
