/*
 * Derives per-day and per-meal carbohydrate budgets from an optional daily calorie budget, and
 * returns fixed sodium limits that do not depend on it.
 */
package com.solveren.shared.loggedFoods.model;

public class NutrientBudgetCalculator {

  private final Integer dailyCalorieBudget;

  private static double MAX_CARBOHYDRATES_PER_DAY_MULTIPLIER = 0.125;
  private static int MAX_SODIUM_PER_DAY = 2300;
  private static double MAX_CARBOHYDRATES_PER_MEAL_MULTIPLIER = 0.03125;
  private static int MAX_SODIUM_PER_MEAL = 530;

  public NutrientBudgetCalculator(Integer dailyCalorieBudget) {
    this.dailyCalorieBudget = dailyCalorieBudget;
  }

  /**
   * Returns null when no calorie budget was given; otherwise it scales the budget and truncates
   * toward zero, so 2000 calories give 250.
   */
  public Integer getCarbohydrateBudget() {
    if (dailyCalorieBudget == null) {
      return null;
    } else {
      return (int) (dailyCalorieBudget * MAX_CARBOHYDRATES_PER_DAY_MULTIPLIER);
    }
  }
  
  /**
   * Follows the same null rule at a quarter of the daily ratio: 2000 calories times 0.03125 is
   * 62.5, which truncates to 62.
   */
  public Integer getCarbohydrateBudgetPerMeal() {
    if (dailyCalorieBudget == null) {
      return null;
    } else {
      return (int) (dailyCalorieBudget * MAX_CARBOHYDRATES_PER_MEAL_MULTIPLIER);
    }
  }
  
  public int getSodiumBudget() {
    return MAX_SODIUM_PER_DAY;
  }
  
  public int getSodiumBudgetPerMeal() { return MAX_SODIUM_PER_MEAL; }
}
