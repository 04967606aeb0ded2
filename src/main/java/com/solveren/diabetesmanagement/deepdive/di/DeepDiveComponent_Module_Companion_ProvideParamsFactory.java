/*
 * Supplies DeepDiveViewModel.Params by resolving a ProgramDateProvider and an Intent and passing
 * them to provideParams on the module's Companion object. get() resolves both providers on each
 * call and delegates to the static provideParams, which rejects a null result. Its shape matches
 * DeepDiveComponent_Module_ProvideParamsFactory; only the module method it calls differs.
 */
package com.solveren.diabetesmanagement.deepdive.di;

import android.content.Intent;

import com.solveren.diabetesmanagement.deepdive.DeepDiveViewModel;
import com.solveren.program.ProgramDateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepDiveComponent_Module_Companion_ProvideParamsFactory implements Factory<DeepDiveViewModel.Params> {
  private final Provider<ProgramDateProvider> programDateProvider;

  private final Provider<Intent> intentProvider;

  public DeepDiveComponent_Module_Companion_ProvideParamsFactory(
      Provider<ProgramDateProvider> programDateProvider, Provider<Intent> intentProvider) {
    this.programDateProvider = programDateProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public DeepDiveViewModel.Params get() {
    // Resolves the program date provider before the intent. Nothing is kept between calls, so each
    // call asks the module again.
    return provideParams(programDateProvider.get(), intentProvider.get());
  }

  public static DeepDiveComponent_Module_Companion_ProvideParamsFactory create(
      Provider<ProgramDateProvider> programDateProvider, Provider<Intent> intentProvider) {
    return new DeepDiveComponent_Module_Companion_ProvideParamsFactory(programDateProvider, intentProvider);
  }

  public static DeepDiveViewModel.Params provideParams(ProgramDateProvider programDateProvider,
      Intent intent) {
    // Throws if the module method returns null, so callers of get() never receive a null Params.
    return Preconditions.checkNotNullFromProvides(DeepDiveComponent.Module.Companion.provideParams(programDateProvider, intent));
  }
}
