/*
 * Exposes the preferences repo by asking HealthConnectAppModule to derive it from a component.
 * get() resolves the component and passes it to the static method, which rejects a null result.
 * Each call repeats both steps, with no caching here.
 */
package com.solveren.healthconnect.di;

import com.solveren.healthconnect.data.HealthConnectPreferencesRepo;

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
public final class HealthConnectAppModule_ProvideHealthConnectPreferencesRepoFactory implements Factory<HealthConnectPreferencesRepo> {
  private final Provider<HealthConnectComponent> healthConnectComponentProvider;

  public HealthConnectAppModule_ProvideHealthConnectPreferencesRepoFactory(
      Provider<HealthConnectComponent> healthConnectComponentProvider) {
    this.healthConnectComponentProvider = healthConnectComponentProvider;
  }

  @Override
  public HealthConnectPreferencesRepo get() {
    // The component is fetched fresh on every call. Any sharing of the repo depends on the
    // component provider and the module, not on this factory.
    return provideHealthConnectPreferencesRepo(healthConnectComponentProvider.get());
  }

  public static HealthConnectAppModule_ProvideHealthConnectPreferencesRepoFactory create(
      Provider<HealthConnectComponent> healthConnectComponentProvider) {
    return new HealthConnectAppModule_ProvideHealthConnectPreferencesRepoFactory(healthConnectComponentProvider);
  }

  public static HealthConnectPreferencesRepo provideHealthConnectPreferencesRepo(
      HealthConnectComponent healthConnectComponent) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HealthConnectAppModule.INSTANCE.provideHealthConnectPreferencesRepo(healthConnectComponent));
  }
}
