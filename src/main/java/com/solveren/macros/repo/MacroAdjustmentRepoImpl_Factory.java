/*
 * Builds MacroAdjustmentRepoImpl objects for Dagger from two providers, one for a
 * MacroTrackingService and one for a CoroutineScope. create only stores the providers, so nothing
 * is resolved until get() runs. get() asks each provider for a value and hands both to
 * newInstance, the single place that calls the repo's constructor.
 */
package com.solveren.macros.repo;

import com.solveren.macros.service.MacroTrackingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MacroAdjustmentRepoImpl_Factory implements Factory<MacroAdjustmentRepoImpl> {
  private final Provider<MacroTrackingService> macroTrackingServiceProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public MacroAdjustmentRepoImpl_Factory(
      Provider<MacroTrackingService> macroTrackingServiceProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.macroTrackingServiceProvider = macroTrackingServiceProvider;
    this.scopeProvider = scopeProvider;
  }

  // Each call asks both providers again and builds a new repo. This factory keeps no instance, so
  // any sharing depends on what the providers return.
  @Override
  public MacroAdjustmentRepoImpl get() {
    return newInstance(macroTrackingServiceProvider.get(), scopeProvider.get());
  }

  public static MacroAdjustmentRepoImpl_Factory create(
      Provider<MacroTrackingService> macroTrackingServiceProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new MacroAdjustmentRepoImpl_Factory(macroTrackingServiceProvider, scopeProvider);
  }

  public static MacroAdjustmentRepoImpl newInstance(MacroTrackingService macroTrackingService,
      CoroutineScope scope) {
    return new MacroAdjustmentRepoImpl(macroTrackingService, scope);
  }
}
