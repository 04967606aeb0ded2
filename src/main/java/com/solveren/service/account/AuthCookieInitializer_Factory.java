/*
 * Builds AuthCookieInitializer objects from providers of AccountRepository, AuthCookieService,
 * UserStateService and FirebaseAnalytics. get() hands the stored providers to provideInstance,
 * which resolves them in constructor order and returns a new initializer; newAuthCookieInitializer
 * does the same from resolved objects. Both service dependencies have their own factories in this
 * document, and each of those builds a new instance per get().
 */
package com.solveren.service.account;

import com.solveren.repository.account.AccountRepository;
import com.solveren.service.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCookieInitializer_Factory implements Factory<AuthCookieInitializer> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * If this is backed by AuthCookieService_Factory, each read yields a fresh AuthCookieService
   * built from a Context.
   */
  private final Provider<AuthCookieService> authCookieServiceProvider;

  /**
   * If this is backed by UserStateService_Factory, each read builds a new UserStateService from
   * that factory's own AccountRepository provider.
   */
  private final Provider<UserStateService> userStateServiceProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AuthCookieInitializer_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthCookieService> authCookieServiceProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authCookieServiceProvider = authCookieServiceProvider;
    this.userStateServiceProvider = userStateServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AuthCookieInitializer get() {
    return provideInstance(accountRepositoryProvider, authCookieServiceProvider, userStateServiceProvider, analyticsProvider);
  }

  public static AuthCookieInitializer_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthCookieService> authCookieServiceProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new AuthCookieInitializer_Factory(accountRepositoryProvider, authCookieServiceProvider, userStateServiceProvider, analyticsProvider);
  }

  public static AuthCookieInitializer newAuthCookieInitializer(
      AccountRepository accountRepository, AuthCookieService authCookieService,
      UserStateService userStateService, FirebaseAnalytics analytics) {
    return new AuthCookieInitializer(accountRepository, authCookieService, userStateService, analytics);
  }

  public static AuthCookieInitializer provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthCookieService> authCookieServiceProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    // One call reads each provider exactly once, left to right.
    return new AuthCookieInitializer(accountRepositoryProvider.get(), authCookieServiceProvider.get(), userStateServiceProvider.get(), analyticsProvider.get());
  }
}
