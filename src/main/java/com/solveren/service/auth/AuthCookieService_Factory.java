/*
 * Dagger factory that builds an AuthCookieService from a Context provider. get() goes through
 * provideInstance, so each call reads the provider and returns a new service, with no caching
 * here. create wraps a provider, and newAuthCookieService takes a Context directly.
 */
package com.solveren.service.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCookieService_Factory implements Factory<AuthCookieService> {
  private final Provider<Context> contextProvider;

  public AuthCookieService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthCookieService get() {
    return provideInstance(contextProvider);
  }

  public static AuthCookieService_Factory create(Provider<Context> contextProvider) {
    return new AuthCookieService_Factory(contextProvider);
  }

  public static AuthCookieService newAuthCookieService(Context context) {
    return new AuthCookieService(context);
  }

  public static AuthCookieService provideInstance(Provider<Context> contextProvider) {
    return new AuthCookieService(contextProvider.get());
  }
}
