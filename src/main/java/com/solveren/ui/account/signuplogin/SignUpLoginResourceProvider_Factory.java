/*
 * Creates SignUpLoginResourceProvider objects from a Context supplied by a provider. get() calls
 * provideInstance, which pulls a Context from contextProvider and passes it to a new
 * SignUpLoginResourceProvider on every call. newSignUpLoginResourceProvider does the same from a
 * Context the caller already has.
 */
package com.solveren.ui.account.signuplogin;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpLoginResourceProvider_Factory implements Factory<SignUpLoginResourceProvider> {
  private final Provider<Context> contextProvider;

  public SignUpLoginResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignUpLoginResourceProvider get() {
    return provideInstance(contextProvider);
  }

  public static SignUpLoginResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new SignUpLoginResourceProvider_Factory(contextProvider);
  }

  /**
   * If contextProvider.get() throws, the exception propagates and nothing is built.
   */
  public static SignUpLoginResourceProvider provideInstance(Provider<Context> contextProvider) {
    return new SignUpLoginResourceProvider(contextProvider.get());
  }

  public static SignUpLoginResourceProvider newSignUpLoginResourceProvider(Context context) {
    return new SignUpLoginResourceProvider(context);
  }
}
