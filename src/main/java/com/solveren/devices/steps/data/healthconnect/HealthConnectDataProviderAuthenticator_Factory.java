/*
 * Creates HealthConnectDataProviderAuthenticator objects from a Context and a
 * HealthConnectManager. get resolves both providers on each call and forwards them to newInstance,
 * which calls the constructor with the same argument order. create only wraps the two providers,
 * so no dependency is touched until get runs.
 */
package com.solveren.devices.steps.data.healthconnect;

import com.solveren.healthconnect.data.HealthConnectManager;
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
public final class HealthConnectDataProviderAuthenticator_Factory implements Factory<HealthConnectDataProviderAuthenticator> {
  private final Provider<Context> contextProvider;

  private final Provider<HealthConnectManager> healthConnectManagerProvider;

  public HealthConnectDataProviderAuthenticator_Factory(Provider<Context> contextProvider, Provider<HealthConnectManager> healthConnectManagerProvider) {
    this.contextProvider = contextProvider;
    this.healthConnectManagerProvider = healthConnectManagerProvider;
  }

  @Override
  public HealthConnectDataProviderAuthenticator get() {
    // Context is fetched before the manager because arguments are evaluated left to right; each
    // call produces a separate authenticator.
    return newInstance(contextProvider.get(), healthConnectManagerProvider.get());
  }

  public static HealthConnectDataProviderAuthenticator_Factory create(Provider<Context> contextProvider, Provider<HealthConnectManager> healthConnectManagerProvider) {
    // Only stores the providers; nothing is resolved or constructed at this point.
    return new HealthConnectDataProviderAuthenticator_Factory(contextProvider, healthConnectManagerProvider);
  }

  // Parameter order mirrors the constructor, Context then HealthConnectManager.
  public static HealthConnectDataProviderAuthenticator newInstance(Context context, HealthConnectManager healthConnectManager) {
    return new HealthConnectDataProviderAuthenticator(context, healthConnectManager);
  }
}
