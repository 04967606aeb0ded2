/*
 * Dagger factory that builds an AuthCookieInitializer from the account repository, the auth cookie
 * service, the user state service and Firebase analytics. Providers are captured at construction
 * and resolved only inside get(), which forwards the four values to newInstance and from there to
 * the initializer's constructor.
 */
package com.solveren.account;

import com.solveren.service.analytics.FirebaseAnalytics;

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
public final class AuthCookieInitializer_Factory implements Factory<AuthCookieInitializer> {
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<AuthCookieService> authCookieServiceProvider;

  private final Provider<UserStateService> userStateServiceProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AuthCookieInitializer_Factory(Provider<AccountRepo> accountRepoProvider,
      Provider<AuthCookieService> authCookieServiceProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.authCookieServiceProvider = authCookieServiceProvider;
    this.userStateServiceProvider = userStateServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AuthCookieInitializer get() {
    // Java evaluates these provider calls left to right, so a failure in a later provider leaves
    // the earlier ones already resolved but no initializer built. Each successful call creates a
    // new initializer.
    return newInstance(accountRepoProvider.get(), authCookieServiceProvider.get(), userStateServiceProvider.get(), analyticsProvider.get());
  }

  public static AuthCookieInitializer_Factory create(Provider<AccountRepo> accountRepoProvider,
      Provider<AuthCookieService> authCookieServiceProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new AuthCookieInitializer_Factory(accountRepoProvider, authCookieServiceProvider, userStateServiceProvider, analyticsProvider);
  }

  // Lets generated code construct the initializer directly when the four dependencies are already
  // at hand.
  public static AuthCookieInitializer newInstance(AccountRepo accountRepo,
      AuthCookieService authCookieService, UserStateService userStateService,
      FirebaseAnalytics analytics) {
    return new AuthCookieInitializer(accountRepo, authCookieService, userStateService, analytics);
  }
}
