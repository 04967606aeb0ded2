/*
 * Collects one day's meals, keyed by time slot, together with the day's calorie budget. The
 * carbohydrate and sodium budgets are derived from that calorie budget on each call.
 */
package com.solveren.shared.loggedFoods.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorbebex.calorific.TimeSlot;

import java.util.Calendar;
import java.util.Map;

public class LoggedMealDay {
    @JsonFormat(pattern="yyyy-MM-dd", shape= JsonFormat.Shape.STRING)
    private Calendar date;
    private Integer calorieBudget;
    /**
     * Keyed by TimeSlot, so each slot holds at most one LoggedMeal.
     */
    private Map<TimeSlot, LoggedMeal> loggedMeals;

    public LoggedMealDay() {}

    public LoggedMealDay(Calendar date, Integer calorieBudget, Map<TimeSlot, LoggedMeal> loggedMeals) {
        this.date = date;
        this.calorieBudget = calorieBudget;
        this.loggedMeals = loggedMeals;
    }

    public Integer getCalorieBudget() {
        return calorieBudget;
    }

    public Integer getCarbohydrateBudget() {
        // Builds a fresh NutrientBudgetCalculator on every call. The result depends only on
        // calorieBudget, which is boxed and may be null; getSodiumBudget does the same.
        return new NutrientBudgetCalculator(calorieBudget).getCarbohydrateBudget();
    }

    public Calendar getDate() {
        return date;
    }

    public Map<TimeSlot, LoggedMeal> getLoggedMeals() {
        return loggedMeals;
    }

    public Integer getSodiumBudget() {
        return new NutrientBudgetCalculator(calorieBudget).getSodiumBudget();
    }
}
