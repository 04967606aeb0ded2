/*
 * Supplies a HealthConnectClient by resolving a Context and handing it to the module's companion.
 * Nothing is cached, so each get() asks for a client again.
 */
package com.solveren.healthconnect.di;

import android.content.Context;

import androidx.health.connect.client.HealthConnectClient;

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
public final class HealthConnectModule_Companion_ProvideHealthConnectClientFactory implements Factory<HealthConnectClient> {
  private final Provider<Context> contextProvider;

  public HealthConnectModule_Companion_ProvideHealthConnectClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HealthConnectClient get() {
    // The context is resolved on every call. In the component, that means Dependencies.context()
    // is read again and checked for null.
    return provideHealthConnectClient(contextProvider.get());
  }

  public static HealthConnectModule_Companion_ProvideHealthConnectClientFactory create(
      Provider<Context> contextProvider) {
    return new HealthConnectModule_Companion_ProvideHealthConnectClientFactory(contextProvider);
  }

  public static HealthConnectClient provideHealthConnectClient(Context context) {
    // The module's result is returned as is, with no null check in this class.
    return HealthConnectModule.Companion.provideHealthConnectClient(context);
  }
}
