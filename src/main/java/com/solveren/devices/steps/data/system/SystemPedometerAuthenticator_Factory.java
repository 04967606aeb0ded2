/*
 * Supplies SystemPedometerAuthenticator instances, each constructed from a Context taken from its
 * provider when get is called.
 */
package com.solveren.devices.steps.data.system;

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
public final class SystemPedometerAuthenticator_Factory implements Factory<SystemPedometerAuthenticator> {
  private final Provider<Context> contextProvider;

  public SystemPedometerAuthenticator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemPedometerAuthenticator get() {
    // The provider is queried on each call, and a new authenticator is returned every time.
    return newInstance(contextProvider.get());
  }

  public static SystemPedometerAuthenticator_Factory create(Provider<Context> contextProvider) {
    // Stores the Context provider only; nothing is constructed yet.
    return new SystemPedometerAuthenticator_Factory(contextProvider);
  }

  // Direct construction from a caller-supplied Context, bypassing the provider.
  public static SystemPedometerAuthenticator newInstance(Context context) {
    return new SystemPedometerAuthenticator(context);
  }
}
