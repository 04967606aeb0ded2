/*
 * Dagger factory for DebugWebViewMenuProvider: get asks the context provider for a Context and
 * passes it to newInstance, so every call yields a new provider object.
 */
package com.solveren.service.web;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugWebViewMenuProvider_Factory implements Factory<DebugWebViewMenuProvider> {
  private final Provider<Context> contextProvider;

  public DebugWebViewMenuProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugWebViewMenuProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DebugWebViewMenuProvider_Factory create(Provider<Context> contextProvider) {
    return new DebugWebViewMenuProvider_Factory(contextProvider);
  }

  // Static entry point that skips the provider and builds directly from a Context already in hand;
  // get delegates here, so both paths construct the same way.
  public static DebugWebViewMenuProvider newInstance(Context context) {
    return new DebugWebViewMenuProvider(context);
  }
}
