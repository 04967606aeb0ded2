/*
 * Creates a TimeSlotHelper by passing a Context from its provider to
 * FoodLoggingModule.getTimeSlotHelper. The factory keeps no result, so each get call runs the
 * module method again.
 */
package com.solveren.foodlogging;

import android.content.Context;

import com.solveren.foodlogging.FoodLoggingComponent.FoodLoggingModule;
import com.solveren.foodlogging.mealpicker.TimeSlotHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodLoggingComponent_FoodLoggingModule_GetTimeSlotHelperFactory implements Factory<TimeSlotHelper> {
  private final FoodLoggingModule module;

  private final Provider<Context> contextProvider;

  public FoodLoggingComponent_FoodLoggingModule_GetTimeSlotHelperFactory(FoodLoggingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeSlotHelper get() {
    // If the provider itself returns null, that null reaches the module method. Only the module's
    // result is null-checked below.
    return getTimeSlotHelper(module, contextProvider.get());
  }

  public static FoodLoggingComponent_FoodLoggingModule_GetTimeSlotHelperFactory create(
      FoodLoggingModule module, Provider<Context> contextProvider) {
    return new FoodLoggingComponent_FoodLoggingModule_GetTimeSlotHelperFactory(module, contextProvider);
  }

  public static TimeSlotHelper getTimeSlotHelper(FoodLoggingModule module, Context context) {
    // Throws a NullPointerException if getTimeSlotHelper returns null.
    return Preconditions.checkNotNullFromProvides(module.getTimeSlotHelper(context));
  }
}
