/*
 * Turns one FoodLoggingInfo into a single primary feedback. Each private check builds its case
 * only when its conditions hold. primaryFeedback collects the non-null results, groups them by
 * ranking and picks from the highest group. loggedFood always returns a value, so the candidate
 * list is never empty.
 */
package com.solveren.food.feedback

import com.solveren.food.FoodType
import com.solveren.food.contains
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedAllMeals
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedFirstMealEver
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedFood
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedGreenMeal
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedHealthyFood
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedMeal
import com.solveren.food.feedback.PrimaryMealFeedback.MealLoggingStreak
import com.solveren.food.feedback.PrimaryMealFeedback.WelcomeBack
import com.solveren.food.healthyFoodCategory
import com.solveren.food.length
import com.solveren.timeslot.MEALS
import com.solveren.util.collections.randomOrNull

// Picks a random feedback among those with the highest ranking
fun FoodLoggingInfo.primaryFeedback(): PrimaryMealFeedback =
    listOfNotNull(
        this.welcomeBack(),
        this.loggedFirstMealEver(),
        this.mealLoggingStreak(),
        this.loggedAllMeals(),
        this.loggedGreenMeal(),
        this.loggedMeal(),
        this.loggedHealthyFood(),
        this.loggedFood()
    ).groupBy {
        // For example, a first-ever meal also qualifies as LoggedMeal (380), but
        // LoggedFirstMealEver (570) ranks higher and is chosen.
        it.ranking
    }.maxByOrNull {
        it.key
    }?.value?.randomOrNull() ?: loggedFood()

private fun FoodLoggingInfo.welcomeBack(): WelcomeBack? {
    return WelcomeBack
        .takeIf {
            // This needs the first meal today after an empty previous day. totalMealsEver > 1
            // leaves a first-ever meal to loggedFirstMealEver. For example, totals of 5 ever, 1
            // today and 0 yesterday pass.
            isMeal &&
                isToday &&
                mealsCompletedOnDate == 1 &&
                mealsCompletedOnDayBeforeDate == 0 &&
                totalMealsEver > 1
        }
}

private fun FoodLoggingInfo.loggedFirstMealEver(): LoggedFirstMealEver? {
    return LoggedFirstMealEver
        .takeIf {
            isMeal && totalMealsEver == 1
        }
}

private fun FoodLoggingInfo.loggedAllMeals(): LoggedAllMeals? {
    return LoggedAllMeals
        .takeIf {
            // This only passes when the date's completed meal count equals the number of entries
            // in MEALS.
            isMeal && isToday && mealsCompletedOnDate == MEALS.size
        }
}

/**
 * Never null, and it is also the fallback result of primaryFeedback.
 */
private fun FoodLoggingInfo.loggedFood(): LoggedFood {
    return LoggedFood(this.timeSlotCalories)
}

private fun FoodLoggingInfo.loggedHealthyFood(): LoggedHealthyFood? {
    // Categories without a healthy category are dropped. If none has one, the result is null.
    return categories
        .mapNotNull { it.healthyFoodCategory }
        .randomOrNull()
        ?.let { LoggedHealthyFood(it) }
}

private fun FoodLoggingInfo.loggedGreenMeal(): LoggedGreenMeal? {
    return LoggedGreenMeal.takeIf {
        isMeal && categories.any { it.color == FoodType.Green }
    }
}

private fun FoodLoggingInfo.loggedMeal(): LoggedMeal? {
    return LoggedMeal
        .takeIf {
            isMeal
        }
}

private fun FoodLoggingInfo.mealLoggingStreak(): MealLoggingStreak? {
    if (isMeal && isToday) {
        val streak = this.streak
        // Streak feedback is given only when streak.contains(timeConsumed) holds. Its length then
        // goes through the milestone invoke, so lengths that are not milestones give null.
        if (streak != null && streak.contains(timeConsumed)) {
            return MealLoggingStreak(streak.length)
        }
    }

    return null
}
