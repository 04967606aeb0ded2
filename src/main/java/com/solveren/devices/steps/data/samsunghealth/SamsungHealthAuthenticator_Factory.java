/*
 * Supplies SamsungHealthAuthenticator instances, each built from a Context obtained from the
 * provider at the moment get is called.
 */
package com.solveren.devices.steps.data.samsunghealth;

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
public final class SamsungHealthAuthenticator_Factory implements Factory<SamsungHealthAuthenticator> {
  private final Provider<Context> contextProvider;

  public SamsungHealthAuthenticator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SamsungHealthAuthenticator get() {
    // The provider is asked on every call, and each result is a new authenticator object.
    return newInstance(contextProvider.get());
  }

  public static SamsungHealthAuthenticator_Factory create(Provider<Context> contextProvider) {
    // Only wraps the Context provider; no authenticator is built until get.
    return new SamsungHealthAuthenticator_Factory(contextProvider);
  }

  // Builds an authenticator straight from a Context the caller already has.
  public static SamsungHealthAuthenticator newInstance(Context context) {
    return new SamsungHealthAuthenticator(context);
  }
}
