/*
 * Obtains the health connect component from HealthConnectAppModule for an Application. get()
 * resolves the app from its provider and delegates to the static method, which rejects a null
 * result. Nothing is cached, so each get() asks the module again and may return a different
 * component.
 */
package com.solveren.healthconnect.di;

import android.app.Application;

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
public final class HealthConnectAppModule_ProvideHealthConnectComponentFactory implements Factory<HealthConnectComponent> {
  private final Provider<Application> appProvider;

  public HealthConnectAppModule_ProvideHealthConnectComponentFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public HealthConnectComponent get() {
    // The app is resolved from appProvider on every call.
    return provideHealthConnectComponent(appProvider.get());
  }

  public static HealthConnectAppModule_ProvideHealthConnectComponentFactory create(
      Provider<Application> appProvider) {
    return new HealthConnectAppModule_ProvideHealthConnectComponentFactory(appProvider);
  }

  public static HealthConnectComponent provideHealthConnectComponent(Application app) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HealthConnectAppModule.INSTANCE.provideHealthConnectComponent(app));
  }
}
