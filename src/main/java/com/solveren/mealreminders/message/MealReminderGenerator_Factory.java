/*
 * Builds a MealReminderGenerator from a Context supplied by a Dagger Provider. get() pulls the
 * Context at call time and hands it to newInstance, which calls the constructor. The factory keeps
 * no instance, so each get() call yields a new generator.
 */
package com.solveren.mealreminders.message;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealReminderGenerator_Factory implements Factory<MealReminderGenerator> {
  private final Provider<Context> contextProvider;

  public MealReminderGenerator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MealReminderGenerator get() {
    return newInstance(contextProvider.get());
  }

  public static MealReminderGenerator_Factory create(Provider<Context> contextProvider) {
    return new MealReminderGenerator_Factory(contextProvider);
  }

  public static MealReminderGenerator newInstance(Context context) {
    return new MealReminderGenerator(context);
  }
}
