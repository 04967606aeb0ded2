/*
 * Builds CalorieAdjustmentService objects for dependency injection from a program repository, the
 * calorie adjustment and acknowledgement repositories, a system repository and a clock. The
 * constructor and create only keep the five providers, and get() resolves them into a new service
 * on each call.
 */
package com.solveren.calorie;

import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;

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
public final class CalorieAdjustmentService_Factory implements Factory<CalorieAdjustmentService> {
  private final Provider<ProgramRepo> programRepoProvider;

  // Typed CalorieAdjustmentRepo and CalorieAdjustmentAcknowledgementRepo rather than their Impl
  // classes, so the service receives whatever is bound to those two types.
  private final Provider<CalorieAdjustmentRepo> calorieAdjustmentRepoProvider;

  private final Provider<CalorieAdjustmentAcknowledgementRepo> acknowledgementRepoProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<Clock> clockProvider;

  public CalorieAdjustmentService_Factory(Provider<ProgramRepo> programRepoProvider, Provider<CalorieAdjustmentRepo> calorieAdjustmentRepoProvider, Provider<CalorieAdjustmentAcknowledgementRepo> acknowledgementRepoProvider, Provider<SystemRepo> systemRepoProvider, Provider<Clock> clockProvider) {
    this.programRepoProvider = programRepoProvider;
    this.calorieAdjustmentRepoProvider = calorieAdjustmentRepoProvider;
    this.acknowledgementRepoProvider = acknowledgementRepoProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CalorieAdjustmentService get() {
    // Calls the providers in constructor order, program repository first and clock last. No scope
    // is recorded for the service, and this factory returns a separate instance per call.
    return newInstance(programRepoProvider.get(), calorieAdjustmentRepoProvider.get(), acknowledgementRepoProvider.get(), systemRepoProvider.get(), clockProvider.get());
  }

  public static CalorieAdjustmentService_Factory create(Provider<ProgramRepo> programRepoProvider, Provider<CalorieAdjustmentRepo> calorieAdjustmentRepoProvider, Provider<CalorieAdjustmentAcknowledgementRepo> acknowledgementRepoProvider, Provider<SystemRepo> systemRepoProvider, Provider<Clock> clockProvider) {
    return new CalorieAdjustmentService_Factory(programRepoProvider, calorieAdjustmentRepoProvider, acknowledgementRepoProvider, systemRepoProvider, clockProvider);
  }

  // Lets callers build the service from five values they already hold, in the same order as its
  // constructor.
  public static CalorieAdjustmentService newInstance(ProgramRepo programRepo, CalorieAdjustmentRepo calorieAdjustmentRepo, CalorieAdjustmentAcknowledgementRepo acknowledgementRepo, SystemRepo systemRepo, Clock clock) {
    return new CalorieAdjustmentService(programRepo, calorieAdjustmentRepo, acknowledgementRepo, systemRepo, clock);
  }
}
