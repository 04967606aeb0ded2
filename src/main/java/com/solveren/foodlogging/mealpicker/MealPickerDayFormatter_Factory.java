/*
 * Builds MealPickerDayFormatter objects from a Context provider and a Clock provider. get resolves
 * both and passes them to newInstance, which calls the constructor directly, while create builds
 * the factory itself from the two providers.
 */
package com.solveren.foodlogging.mealpicker;

import android.content.Context;

import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPickerDayFormatter_Factory implements Factory<MealPickerDayFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  public MealPickerDayFormatter_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * The context is fetched before the clock, and every call returns a new formatter.
   */
  @Override
  public MealPickerDayFormatter get() {
    return newInstance(contextProvider.get(), clockProvider.get());
  }

  public static MealPickerDayFormatter_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    return new MealPickerDayFormatter_Factory(contextProvider, clockProvider);
  }

  /**
   * The argument order, context then clock, matches the constructor.
   */
  public static MealPickerDayFormatter newInstance(Context context, Clock clock) {
    return new MealPickerDayFormatter(context, clock);
  }
}
