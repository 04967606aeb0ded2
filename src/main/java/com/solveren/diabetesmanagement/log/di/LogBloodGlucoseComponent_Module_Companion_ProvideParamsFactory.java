/*
 * Produces the log screen view model's Params by passing a ProgramDateProvider and the launching
 * Intent to provideParams on the companion of LogBloodGlucoseComponent.Module. get() pulls both
 * inputs from their providers on every call. The static provideParams turns a null result into an
 * exception, so callers never receive a null Params.
 */
package com.solveren.diabetesmanagement.log.di;

import android.content.Intent;

import com.solveren.diabetesmanagement.log.LogBloodGlucoseViewModel;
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
public final class LogBloodGlucoseComponent_Module_Companion_ProvideParamsFactory implements Factory<LogBloodGlucoseViewModel.Params> {
  private final Provider<ProgramDateProvider> programDateProvider;

  private final Provider<Intent> intentProvider;

  public LogBloodGlucoseComponent_Module_Companion_ProvideParamsFactory(
      Provider<ProgramDateProvider> programDateProvider, Provider<Intent> intentProvider) {
    this.programDateProvider = programDateProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public LogBloodGlucoseViewModel.Params get() {
    // Both providers are read on each call and nothing is cached here. Two get() calls can
    // therefore give two different Params if the providers return different values.
    return provideParams(programDateProvider.get(), intentProvider.get());
  }

  public static LogBloodGlucoseComponent_Module_Companion_ProvideParamsFactory create(
      Provider<ProgramDateProvider> programDateProvider, Provider<Intent> intentProvider) {
    return new LogBloodGlucoseComponent_Module_Companion_ProvideParamsFactory(programDateProvider, intentProvider);
  }

  public static LogBloodGlucoseViewModel.Params provideParams(
      ProgramDateProvider programDateProvider, Intent intent) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(LogBloodGlucoseComponent.Module.Companion.provideParams(programDateProvider, intent));
  }
}
