/*
 * Supplies a DayFormatter by calling FoodLoggingModule.getDayFormatter with a Context and a Clock
 * drawn from two providers. Every get asks both providers again and calls the module again, so it
 * returns a new MealPickerDayFormatter each time. The static create builds the factory, and the
 * static getDayFormatter runs the module method directly.
 */
package com.solveren.foodlogging;

import android.content.Context;

import com.solveren.foodlogging.mealpicker.DayFormatter;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodLoggingComponent_FoodLoggingModule_GetDayFormatterFactory implements Factory<DayFormatter> {
  private final FoodLoggingComponent.FoodLoggingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  @Override
  public DayFormatter get() {
    return getDayFormatter(module, contextProvider.get(), clockProvider.get());
  }

  public FoodLoggingComponent_FoodLoggingModule_GetDayFormatterFactory(
      FoodLoggingComponent.FoodLoggingModule module, Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  public static FoodLoggingComponent_FoodLoggingModule_GetDayFormatterFactory create(FoodLoggingComponent.FoodLoggingModule module,
      Provider<Context> contextProvider, Provider<Clock> clockProvider) {
    return new FoodLoggingComponent_FoodLoggingModule_GetDayFormatterFactory(module, contextProvider, clockProvider);
  }

  public static DayFormatter getDayFormatter(FoodLoggingComponent.FoodLoggingModule instance,
      Context context, Clock clock) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since the binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.getDayFormatter(context, clock));
  }
}
