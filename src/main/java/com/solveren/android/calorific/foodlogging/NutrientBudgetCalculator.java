/*
 * Derives carbohydrate budgets from a daily calorie budget as fixed fractions, while the sodium
 * budgets are constants. A null calorie budget makes both carbohydrate getters return null.
 */
package com.solveren.android.calorific.foodlogging;

public class NutrientBudgetCalculator {

   private static double MAX_CARBOHYDRATES_PER_DAY_MULTIPLIER = 0.125;
   private static double MAX_CARBOHYDRATES_PER_MEAL_MULTIPLIER = 0.03125;
   private static int MAX_SODIUM_PER_DAY = 2300;
   private static int MAX_SODIUM_PER_MEAL = 530;

   private final Integer dailyCalorieBudget;

   public NutrientBudgetCalculator(Integer dailyCalorieBudget) {
      this.dailyCalorieBudget = dailyCalorieBudget;
   }

   public Integer getCarbohydrateBudget() {
      if (dailyCalorieBudget == null) {
         return null;
      }
      // Truncated toward zero: 2000 × 0.125 gives 250.
      return (int) (dailyCalorieBudget * MAX_CARBOHYDRATES_PER_DAY_MULTIPLIER);
   }

   public Integer getCarbohydrateBudgetPerMeal() {
      if (dailyCalorieBudget == null) {
         return null;
      }
      // 2000 × 0.03125 is 62.5, which truncates to 62.
      return (int) (dailyCalorieBudget * MAX_CARBOHYDRATES_PER_MEAL_MULTIPLIER);
   }

   public int getSodiumBudget() {
      return MAX_SODIUM_PER_DAY;
   }

   public int getSodiumBudgetPerMeal() {
      return MAX_SODIUM_PER_MEAL;
   }

}
