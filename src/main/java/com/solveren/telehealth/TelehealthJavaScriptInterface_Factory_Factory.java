/*
 * Supplies the nested TelehealthJavaScriptInterface.Factory type, not the interface itself. get()
 * reads the onboarding tasks repo and a CoroutineScope from their providers, and newInstance
 * passes both to that nested Factory's constructor. Each get() creates a new nested Factory, and
 * this class keeps neither value between calls.
 */
package com.solveren.telehealth;

import kotlinx.coroutines.CoroutineScope;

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
public final class TelehealthJavaScriptInterface_Factory_Factory implements Factory<TelehealthJavaScriptInterface.Factory> {
  private final Provider<TelehealthOnboardingTasksRepo> telehealthOnboardingTasksRepoProvider;

  // The scope is passed through unchanged; this class neither starts nor cancels anything in it.
  private final Provider<CoroutineScope> scopeProvider;

  public TelehealthJavaScriptInterface_Factory_Factory(Provider<TelehealthOnboardingTasksRepo> telehealthOnboardingTasksRepoProvider, Provider<CoroutineScope> scopeProvider) {
    this.telehealthOnboardingTasksRepoProvider = telehealthOnboardingTasksRepoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TelehealthJavaScriptInterface.Factory get() {
    return newInstance(telehealthOnboardingTasksRepoProvider.get(), scopeProvider.get());
  }

  public static TelehealthJavaScriptInterface_Factory_Factory create(Provider<TelehealthOnboardingTasksRepo> telehealthOnboardingTasksRepoProvider, Provider<CoroutineScope> scopeProvider) {
    return new TelehealthJavaScriptInterface_Factory_Factory(telehealthOnboardingTasksRepoProvider, scopeProvider);
  }

  // The repo comes first and the scope second, matching the nested Factory's constructor.
  public static TelehealthJavaScriptInterface.Factory newInstance(TelehealthOnboardingTasksRepo telehealthOnboardingTasksRepo, CoroutineScope scope) {
    return new TelehealthJavaScriptInterface.Factory(telehealthOnboardingTasksRepo, scope);
  }
}
