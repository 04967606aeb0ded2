/*
 * Exposes the health connect manager by asking HealthConnectAppModule to derive it from a
 * component. get() first resolves the component, then passes it to the static method, which
 * rejects a null result. Nothing is cached, so repeated calls may yield new managers.
 */
package com.solveren.healthconnect.di;

import com.solveren.healthconnect.data.HealthConnectManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class HealthConnectAppModule_ProvideHealthConnectManagerFactory implements Factory<HealthConnectManager> {
  private final Provider<HealthConnectComponent> healthConnectComponentProvider;

  public HealthConnectAppModule_ProvideHealthConnectManagerFactory(
      Provider<HealthConnectComponent> healthConnectComponentProvider) {
    this.healthConnectComponentProvider = healthConnectComponentProvider;
  }

  @Override
  public HealthConnectManager get() {
    // The component is fetched fresh on each call. If that provider builds a new component each
    // time, each manager comes from a different component.
    return provideHealthConnectManager(healthConnectComponentProvider.get());
  }

  public static HealthConnectAppModule_ProvideHealthConnectManagerFactory create(
      Provider<HealthConnectComponent> healthConnectComponentProvider) {
    return new HealthConnectAppModule_ProvideHealthConnectManagerFactory(healthConnectComponentProvider);
  }

  public static HealthConnectManager provideHealthConnectManager(
      HealthConnectComponent healthConnectComponent) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HealthConnectAppModule.INSTANCE.provideHealthConnectManager(healthConnectComponent));
  }
}
