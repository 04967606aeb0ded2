/*
 * Dagger factory that builds an AuthCookieInitializer from an AuthCookieService provider. get()
 * delegates to provideInstance, which asks the provider for a service on each call, so every call
 * yields a new initializer. newAuthCookieInitializer skips the provider when a service is already
 * at hand.
 */
package com.solveren.service.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCookieInitializer_Factory implements Factory<AuthCookieInitializer> {
  private final Provider<AuthCookieService> authCookieServiceProvider;

  public AuthCookieInitializer_Factory(Provider<AuthCookieService> authCookieServiceProvider) {
    this.authCookieServiceProvider = authCookieServiceProvider;
  }

  @Override
  public AuthCookieInitializer get() {
    return provideInstance(authCookieServiceProvider);
  }

  public static AuthCookieInitializer_Factory create(
      Provider<AuthCookieService> authCookieServiceProvider) {
    return new AuthCookieInitializer_Factory(authCookieServiceProvider);
  }

  public static AuthCookieInitializer newAuthCookieInitializer(
      AuthCookieService authCookieService) {
    return new AuthCookieInitializer(authCookieService);
  }

  public static AuthCookieInitializer provideInstance(
      Provider<AuthCookieService> authCookieServiceProvider) {
    return new AuthCookieInitializer(authCookieServiceProvider.get());
  }
}
