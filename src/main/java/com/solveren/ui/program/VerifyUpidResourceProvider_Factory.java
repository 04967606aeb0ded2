/*
 * Builds a VerifyUpidResourceProvider from an Android Context. get() fetches the Context from the
 * held provider on every call and passes it to newInstance, so each call yields a new resource
 * provider. newInstance alone serves callers that already have a Context.
 */
package com.solveren.ui.program;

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
public final class VerifyUpidResourceProvider_Factory implements Factory<VerifyUpidResourceProvider> {
  private final Provider<Context> contextProvider;

  public VerifyUpidResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VerifyUpidResourceProvider get() {
    return newInstance(contextProvider.get());
  }

  // Stores the provider only; no Context is requested here.
  public static VerifyUpidResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new VerifyUpidResourceProvider_Factory(contextProvider);
  }

  public static VerifyUpidResourceProvider newInstance(Context context) {
    return new VerifyUpidResourceProvider(context);
  }
}
