/*
 * Dagger factory that builds a SignUpLoginResourceProvider from an Android Context: get() reads
 * the context provider on each call and passes the value to newInstance, which calls the
 * constructor, so every call yields a new object.
 */
package com.solveren.account.emaillogin;

import android.content.Context;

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
public final class SignUpLoginResourceProvider_Factory implements Factory<SignUpLoginResourceProvider> {
  private final Provider<Context> contextProvider;

  public SignUpLoginResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignUpLoginResourceProvider get() {
    return newInstance(contextProvider.get());
  }

  public static SignUpLoginResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new SignUpLoginResourceProvider_Factory(contextProvider);
  }

  // Callers that already hold a Context can build one directly through this.
  public static SignUpLoginResourceProvider newInstance(Context context) {
    return new SignUpLoginResourceProvider(context);
  }
}
