/*
 * Creates AuthCookieService objects from an Android Context provider. get() and provideInstance
 * resolve the Context on each call and construct a new service, while newAuthCookieService accepts
 * a Context directly.
 */
package com.solveren.service.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCookieService_Factory implements Factory<AuthCookieService> {
  /**
   * Read each time a service is built, never when the factory is constructed.
   */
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
