/*
 * Supplies DeepDiveViewModel.Params to the component; its create() is what DaggerDeepDiveComponent
 * wires to the program date provider and the intent. get() resolves both inputs on each call and
 * hands them to DeepDiveComponent.Module.provideParams. Params are therefore recomputed whenever
 * the view model factory asks for them.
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
public final class DeepDiveComponent_Module_ProvideParamsFactory implements Factory<DeepDiveViewModel.Params> {
  private final Provider<ProgramDateProvider> programDateProvider;

  private final Provider<Intent> intentProvider;

  public DeepDiveComponent_Module_ProvideParamsFactory(
      Provider<ProgramDateProvider> programDateProvider, Provider<Intent> intentProvider) {
    this.programDateProvider = programDateProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public DeepDiveViewModel.Params get() {
    return provideParams(programDateProvider.get(), intentProvider.get());
  }

  public static DeepDiveComponent_Module_ProvideParamsFactory create(
      Provider<ProgramDateProvider> programDateProvider, Provider<Intent> intentProvider) {
    return new DeepDiveComponent_Module_ProvideParamsFactory(programDateProvider, intentProvider);
  }

  public static DeepDiveViewModel.Params provideParams(ProgramDateProvider programDateProvider,
      Intent intent) {
    // A null from the module method becomes an exception here instead of a null Params reaching
    // the view model constructor.
    return Preconditions.checkNotNullFromProvides(DeepDiveComponent.Module.provideParams(programDateProvider, intent));
  }
}
