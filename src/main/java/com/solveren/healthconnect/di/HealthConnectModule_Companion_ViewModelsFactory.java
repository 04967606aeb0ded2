/*
 * Builds the ViewModelProvider.Factory that activities use, from providers of the three
 * permission-screen view models. get() passes the stored providers to the static viewModels
 * method, which calls the module's companion and rejects a null result. The component calls the
 * static method directly with its own provider fields instead of going through an instance.
 * Nothing is cached, so every call returns whatever new factory the module builds.
 */
package com.solveren.healthconnect.di;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.healthconnect.ui.permissions.pedometer.PedometerPermissionFallbackViewModel;
import com.solveren.healthconnect.ui.permissions.privacypolicy.HealthConnectPrivacyPolicyViewModel;
import com.solveren.healthconnect.ui.permissions.prompt.HealthConnectPermissionsPromptViewModel;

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
public final class HealthConnectModule_Companion_ViewModelsFactory implements Factory<ViewModelProvider.Factory> {
  // The providers are kept unresolved, so no view model is created until the module's factory asks
  // for one.
  private final Provider<HealthConnectPermissionsPromptViewModel> healthConnectPermissionsPromptViewModelProvider;

  private final Provider<HealthConnectPrivacyPolicyViewModel> healthConnectPrivacyPolicyViewModelProvider;

  private final Provider<PedometerPermissionFallbackViewModel> pedometerPermissionFallbackViewModelProvider;

  public HealthConnectModule_Companion_ViewModelsFactory(
      Provider<HealthConnectPermissionsPromptViewModel> healthConnectPermissionsPromptViewModelProvider,
      Provider<HealthConnectPrivacyPolicyViewModel> healthConnectPrivacyPolicyViewModelProvider,
      Provider<PedometerPermissionFallbackViewModel> pedometerPermissionFallbackViewModelProvider) {
    this.healthConnectPermissionsPromptViewModelProvider = healthConnectPermissionsPromptViewModelProvider;
    this.healthConnectPrivacyPolicyViewModelProvider = healthConnectPrivacyPolicyViewModelProvider;
    this.pedometerPermissionFallbackViewModelProvider = pedometerPermissionFallbackViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // All three providers go through unchanged. The module decides when to call each one.
    return viewModels(healthConnectPermissionsPromptViewModelProvider, healthConnectPrivacyPolicyViewModelProvider, pedometerPermissionFallbackViewModelProvider);
  }

  public static HealthConnectModule_Companion_ViewModelsFactory create(
      Provider<HealthConnectPermissionsPromptViewModel> healthConnectPermissionsPromptViewModelProvider,
      Provider<HealthConnectPrivacyPolicyViewModel> healthConnectPrivacyPolicyViewModelProvider,
      Provider<PedometerPermissionFallbackViewModel> pedometerPermissionFallbackViewModelProvider) {
    return new HealthConnectModule_Companion_ViewModelsFactory(healthConnectPermissionsPromptViewModelProvider, healthConnectPrivacyPolicyViewModelProvider, pedometerPermissionFallbackViewModelProvider);
  }

  // Declared over javax.inject.Provider, and get() compiles when passing dagger.internal.Provider
  // fields, so callers holding either kind can use it.
  public static ViewModelProvider.Factory viewModels(
      javax.inject.Provider<HealthConnectPermissionsPromptViewModel> healthConnectPermissionsPromptViewModelProvider,
      javax.inject.Provider<HealthConnectPrivacyPolicyViewModel> healthConnectPrivacyPolicyViewModelProvider,
      javax.inject.Provider<PedometerPermissionFallbackViewModel> pedometerPermissionFallbackViewModelProvider) {
    // Throws NullPointerException if the module returns a null factory.
    return Preconditions.checkNotNullFromProvides(HealthConnectModule.Companion.viewModels(healthConnectPermissionsPromptViewModelProvider, healthConnectPrivacyPolicyViewModelProvider, pedometerPermissionFallbackViewModelProvider));
  }
}
