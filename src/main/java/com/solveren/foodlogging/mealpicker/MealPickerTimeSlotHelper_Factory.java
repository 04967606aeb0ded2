/*
 * Creates MealPickerTimeSlotHelper objects from a Context provider: get resolves the context and
 * passes it to newInstance, and create builds the factory from the provider.
 */
package com.solveren.foodlogging.mealpicker;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPickerTimeSlotHelper_Factory implements Factory<MealPickerTimeSlotHelper> {
  private final Provider<Context> contextProvider;

  public MealPickerTimeSlotHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call fetches the context again and returns a new helper.
   */
  @Override
  public MealPickerTimeSlotHelper get() {
    return newInstance(contextProvider.get());
  }

  public static MealPickerTimeSlotHelper_Factory create(Provider<Context> contextProvider) {
    return new MealPickerTimeSlotHelper_Factory(contextProvider);
  }

  /**
   * Builds a helper directly from a context the caller already holds.
   */
  public static MealPickerTimeSlotHelper newInstance(Context context) {
    return new MealPickerTimeSlotHelper(context);
  }
}
