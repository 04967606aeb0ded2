/*
 * Builds MacroAdjustmentService objects from a single MacroAdjustmentRepo provider. create and the
 * constructor only store that provider. get() asks it for a repo each time and passes it to
 * newInstance, the only place in this class that calls the service's constructor.
 */
package com.solveren.macros.service;

import com.solveren.macros.repo.MacroAdjustmentRepo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MacroAdjustmentService_Factory implements Factory<MacroAdjustmentService> {
  private final Provider<MacroAdjustmentRepo> macroAdjustmentRepoProvider;

  public MacroAdjustmentService_Factory(
      Provider<MacroAdjustmentRepo> macroAdjustmentRepoProvider) {
    this.macroAdjustmentRepoProvider = macroAdjustmentRepoProvider;
  }

  // A new service is built on every call. Whether those services share one repo depends entirely
  // on the provider.
  @Override
  public MacroAdjustmentService get() {
    return newInstance(macroAdjustmentRepoProvider.get());
  }

  public static MacroAdjustmentService_Factory create(
      Provider<MacroAdjustmentRepo> macroAdjustmentRepoProvider) {
    return new MacroAdjustmentService_Factory(macroAdjustmentRepoProvider);
  }

  public static MacroAdjustmentService newInstance(MacroAdjustmentRepo macroAdjustmentRepo) {
    return new MacroAdjustmentService(macroAdjustmentRepo);
  }
}
