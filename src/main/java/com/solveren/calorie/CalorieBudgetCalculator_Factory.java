/*
 * Supplies CalorieBudgetCalculator instances to Dagger through one shared factory object. get and
 * newInstance build a fresh calculator with no arguments on every call, so the factory is reused
 * but the calculators it hands out are not.
 */
package com.solveren.calorie;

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
public final class CalorieBudgetCalculator_Factory implements Factory<CalorieBudgetCalculator> {
  @Override
  public CalorieBudgetCalculator get() {
    return newInstance();
  }

  public static CalorieBudgetCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalorieBudgetCalculator newInstance() {
    return new CalorieBudgetCalculator();
  }

  // INSTANCE is built once, when create first touches this holder class and the JVM initializes
  // it.
  private static final class InstanceHolder {
    static final CalorieBudgetCalculator_Factory INSTANCE = new CalorieBudgetCalculator_Factory();
  }
}
