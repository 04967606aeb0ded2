/*
 * Supplies DynamicCalorieGoalSettingsState to Dagger through one shared factory object. Because
 * get calls newInstance each time, every injection receives its own new state object, and this
 * factory shares no state between them.
 */
package com.solveren.calorie.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class DynamicCalorieGoalSettingsState_Factory implements Factory<DynamicCalorieGoalSettingsState> {
  @Override
  public DynamicCalorieGoalSettingsState get() {
    return newInstance();
  }

  public static DynamicCalorieGoalSettingsState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicCalorieGoalSettingsState newInstance() {
    return new DynamicCalorieGoalSettingsState();
  }

  // INSTANCE is created once, when create first touches this holder class.
  private static final class InstanceHolder {
    static final DynamicCalorieGoalSettingsState_Factory INSTANCE = new DynamicCalorieGoalSettingsState_Factory();
  }
}
