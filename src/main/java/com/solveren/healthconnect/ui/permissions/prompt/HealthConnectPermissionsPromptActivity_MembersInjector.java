/*
 * Sets the single injected field of a HealthConnectPermissionsPromptActivity. injectMembers pulls
 * a ViewModelProvider.Factory from the stored provider and writes it into the activity's factory
 * field through injectFactory. The static create builds the injector, and injectFactory can be
 * called on its own to assign the field directly.
 */
package com.solveren.healthconnect.ui.permissions.prompt;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.healthconnect.di.ViewModels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthConnectPermissionsPromptActivity_MembersInjector implements MembersInjector<HealthConnectPermissionsPromptActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public HealthConnectPermissionsPromptActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HealthConnectPermissionsPromptActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HealthConnectPermissionsPromptActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HealthConnectPermissionsPromptActivity instance) {
    // The provider is asked on each injection, so injecting the same activity twice overwrites the
    // field with whatever the provider returns the second time.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.solveren.healthconnect.ui.permissions.prompt.HealthConnectPermissionsPromptActivity.factory")
  @ViewModels
  public static void injectFactory(HealthConnectPermissionsPromptActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
