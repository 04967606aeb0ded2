/*
 * Creates an FcmTokenRepository from a Context provider. get() routes through provideInstance,
 * which asks the provider for a Context on every call and constructs a fresh repository with it.
 */
package com.solveren.repository.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmTokenRepository_Factory implements Factory<FcmTokenRepository> {
  private final Provider<Context> contextProvider;

  public FcmTokenRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FcmTokenRepository get() {
    return provideInstance(contextProvider);
  }

  public static FcmTokenRepository_Factory create(Provider<Context> contextProvider) {
    return new FcmTokenRepository_Factory(contextProvider);
  }

  public static FcmTokenRepository provideInstance(Provider<Context> contextProvider) {
    return new FcmTokenRepository(contextProvider.get());
  }

  /**
   * Takes the Context directly, so callers that already have one skip the provider lookup.
   */
  public static FcmTokenRepository newFcmTokenRepository(Context context) {
    return new FcmTokenRepository(context);
  }
}
