/*
 * Supplies AuthenticatingResourceProvider objects built from an Android Context, which comes from
 * a single provider.
 */
package com.solveren.ui.account.auth;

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
public final class AuthenticatingResourceProvider_Factory implements Factory<AuthenticatingResourceProvider> {
  private final Provider<Context> contextProvider;

  public AuthenticatingResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Asks the context provider for a value on each call and wraps it in a new resource provider.
  // Each result therefore holds whatever Context that binding returns at that moment.
  @Override
  public AuthenticatingResourceProvider get() {
    return newInstance(contextProvider.get());
  }

  public static AuthenticatingResourceProvider_Factory create(
      Provider<Context> contextProvider) {
    return new AuthenticatingResourceProvider_Factory(contextProvider);
  }

  public static AuthenticatingResourceProvider newInstance(Context context) {
    return new AuthenticatingResourceProvider(context);
  }
}
