/*
 * Supplies CalorieBudgetCalculator for Dagger. The calculator takes no dependencies, so one shared
 * factory is enough, yet each get() still returns a new calculator.
 */
package com.solveren.service.caloriebudget;

import dagger.internal.Factory;

public final class CalorieBudgetCalculator_Factory implements Factory<CalorieBudgetCalculator> {
  /**
   * Holds no state, so create always hands back this one object.
   */
  private static final CalorieBudgetCalculator_Factory INSTANCE = new CalorieBudgetCalculator_Factory();

  @Override
  public CalorieBudgetCalculator get() {
    return provideInstance();
  }

  public static CalorieBudgetCalculator_Factory create() {
    return INSTANCE;
  }

  public static CalorieBudgetCalculator newCalorieBudgetCalculator() {
    return new CalorieBudgetCalculator();
  }

  public static CalorieBudgetCalculator provideInstance() {
    return new CalorieBudgetCalculator();
  }
}
