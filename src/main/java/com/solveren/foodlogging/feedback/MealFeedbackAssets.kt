/*
 * Turns a MealFeedback into display text and picks an interstitial animation. The private titles
 * and bodies properties choose a string array for the primary feedback; title and body then take
 * one entry from it by occurrenceCount through the circular getters, and format that entry when
 * the choice is Unresolved. Arguments are either string resources looked up at formatting time or
 * raw values such as calorie counts, so each template entry needs placeholders matching the one
 * argument built for it.
 */
package com.solveren.foodlogging.feedback

import android.content.res.Resources
import androidx.annotation.StringRes
import com.airbnb.lottie.LottieAnimationView
import com.solveren.food.HealthyFoodCategory
import com.solveren.food.feedback.MealFeedback
import com.solveren.food.feedback.PrimaryMealFeedback
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedAllMeals
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedFirstMealEver
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedFood
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedGreenMeal
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedHealthyFood
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedMeal
import com.solveren.food.feedback.PrimaryMealFeedback.MealLoggingStreak
import com.solveren.food.feedback.PrimaryMealFeedback.MealLoggingStreak.Milestone.Streak10
import com.solveren.food.feedback.PrimaryMealFeedback.MealLoggingStreak.Milestone.Streak15
import com.solveren.food.feedback.PrimaryMealFeedback.MealLoggingStreak.Milestone.Streak20
import com.solveren.food.feedback.PrimaryMealFeedback.MealLoggingStreak.Milestone.Streak5
import com.solveren.food.feedback.PrimaryMealFeedback.WelcomeBack
import com.solveren.foodlogging.R
import com.solveren.foodlogging.feedback.MealFeedbackString.Resolved
import com.solveren.foodlogging.feedback.MealFeedbackString.Unresolved
import com.solveren.foodlogging.feedback.MealFeedbackString.Unresolved.Arg
import com.solveren.util.collections.getCircular
import com.solveren.util.collections.getCircularOrNull
import kotlin.math.absoluteValue

/**
 * The interstitial picks from these at random on each call rather than by occurrence count.
 */
private val mealFeedbackLoadingAnimations: List<Int> = listOf(
    R.raw.meal_feedback_interstitial_balloons,
    R.raw.meal_feedback_interstitial_mountain,
    R.raw.meal_feedback_interstitial_tree,
    R.raw.meal_feedback_interstitial_flower,
    R.raw.meal_feedback_interstitial_rocket,
    R.raw.meal_feedback_interstitial_gold_medal,
    R.raw.meal_feedback_interstitial_high_fives,
    R.raw.meal_feedback_interstitial_twinkling_star,
    R.raw.meal_feedback_interstitial_hot_air_balloon
)

fun LottieAnimationView.setIllustrationForInterstitial() {
    // Sets a random animation and starts it at once, so consecutive calls may show different
    // illustrations.
    setAnimation(mealFeedbackLoadingAnimations.toTypedArray().random())
    playAnimation()
}

/**
 * Title lookup uses occurrenceCount, so repeated feedback of the same kind can move through the
 * entries of its array.
 */
fun MealFeedback.title(resources: Resources): String {
    val titles = primary.titles
    return when (titles) {
        is Resolved -> {
            val titleArray = resources.getStringArray(titles.id)
            // The !! throws if getCircular returns null, so every title array must yield an entry.
            titleArray.getCircular(occurrenceCount)!!
        }

        is Unresolved -> {
            val titleArray = resources.getStringArray(titles.id)
            val title = titleArray.getCircular(occurrenceCount)!!
            // For LoggedFood this is the calories logged for the slot; for LoggedHealthyFood it is
            // the category word from stringId.
            val args = titles.args.resolved(resources)
            String.format(title, *args)
        }
    }
}

/**
 * Returns null when the body string array has no entry to use.
 */
fun MealFeedback.body(resources: Resources): String? {
    val bodies = primary.bodies
    val bodyArray = resources.getStringArray(bodies.id)
    // Unlike title, a missing entry returns null here instead of throwing, as the function's doc
    // states.
    val body = bodyArray.getCircularOrNull(occurrenceCount) ?: return null
    // The cast only widens String to String? so both when branches share the return type.
    @Suppress("USELESS_CAST")
    return when (bodies) {
        is Resolved -> body as String?
        is Unresolved -> {
            // A LoggedFood body gets the absolute calories left from bodies, while a
            // LoggedHealthyFood body gets the category word.
            val args = bodies.args.resolved(resources)
            String.format(body, *args)
        }
    }
}

/**
 * Helper to simplify resolving string arguments, for use with [String.format].
 */
private fun List<Arg>.resolved(resources: Resources): Array<*> = map {
    // Order is kept, so the nth Arg fills the nth format placeholder; string arguments are looked
    // up in the given Resources, value arguments pass through unchanged.
    when (it) {
        is Arg.String -> resources.getString(it.id)
        is Arg.Value -> it.value
    }
}.toTypedArray()

/**
 * Selects the body string array for the primary feedback. Templates carry their format
 * arguments; [Arg.String] arguments are resolved from [Resources] when formatting.
 */
private val PrimaryMealFeedback.bodies: MealFeedbackString
    @Suppress("UseExpressionBody")
    get() = when (this) {
        WelcomeBack -> Resolved(R.array.meal_feedback_primary_welcome_back_bodies)
        LoggedFirstMealEver -> Resolved(R.array.meal_feedback_primary_logged_first_meal_ever_bodies)
        is MealLoggingStreak -> when (milestone) {
            Streak5 -> Resolved(R.array.meal_feedback_primary_logging_streak_5_bodies)
            Streak10 -> Resolved(R.array.meal_feedback_primary_logging_streak_10_bodies)
            Streak15 -> Resolved(R.array.meal_feedback_primary_logging_streak_15_bodies)
            Streak20 -> Resolved(R.array.meal_feedback_primary_logging_streak_20_bodies)
        }
        LoggedAllMeals -> Resolved(R.array.meal_feedback_primary_logged_all_meals_bodies)
        LoggedGreenMeal -> Resolved(R.array.meal_feedback_primary_logged_green_meal_bodies)
        LoggedMeal -> Resolved(R.array.meal_feedback_primary_logged_meal_bodies)
        is LoggedHealthyFood -> Unresolved(
            R.array.meal_feedback_primary_logged_healthy_food_body_templates,
            Arg.String(category.stringId())
        )
        is LoggedFood -> Unresolved(
            @Suppress("IntroduceWhenSubject")
            when {
                // The sign picks the template and the absolute value fills it: 150 left gives the
                // under budget template with 150, while caloriesLeftInBudget of -150 gives the
                // over budget template, also with 150. Exactly 0 counts as under budget.
                calories.caloriesLeftInBudget < 0 -> R.array.meal_feedback_primary_logged_food_over_budget_body_templates
                else -> R.array.meal_feedback_primary_logged_food_under_budget_body_templates
            },
            Arg.Value(calories.caloriesLeftInBudget.absoluteValue)
        )
    }

/**
 * Chosen the same way as bodies but from title arrays; LoggedFood titles use one template filled
 * with calories logged for the slot instead of the budget figure, so they do not vary with being
 * over or under budget.
 */
private val PrimaryMealFeedback.titles: MealFeedbackString
    @Suppress("UseExpressionBody")
    get() = when (this) {
        WelcomeBack -> Resolved(R.array.meal_feedback_primary_welcome_back_titles)
        LoggedFirstMealEver -> Resolved(R.array.meal_feedback_primary_logged_first_meal_ever_titles)
        is MealLoggingStreak -> when (milestone) {
            Streak5 -> Resolved(R.array.meal_feedback_primary_logging_streak_5_titles)
            Streak10 -> Resolved(R.array.meal_feedback_primary_logging_streak_10_titles)
            Streak15 -> Resolved(R.array.meal_feedback_primary_logging_streak_15_titles)
            Streak20 -> Resolved(R.array.meal_feedback_primary_logging_streak_20_titles)
        }
        LoggedAllMeals -> Resolved(R.array.meal_feedback_primary_logged_all_meals_titles)
        LoggedGreenMeal -> Resolved(R.array.meal_feedback_primary_logged_green_meal_titles)
        LoggedMeal -> Resolved(R.array.meal_feedback_primary_logged_meal_titles)
        is LoggedHealthyFood -> Unresolved(
            R.array.meal_feedback_primary_logged_healthy_food_title_templates,
            Arg.String(category.stringId())
        )
        is LoggedFood -> Unresolved(
            R.array.meal_feedback_primary_logged_food_title_templates,
            Arg.Value(calories.caloriesLoggedForSlot)
        )
    }

/**
 * The word placed into healthy food templates; Vegetable maps to the veggies string.
 */
@StringRes
private fun HealthyFoodCategory.stringId() = when (this) {
    HealthyFoodCategory.Fruit -> R.string.meal_feedback_fruit
    HealthyFoodCategory.Salad -> R.string.meal_feedback_salad
    HealthyFoodCategory.Soup -> R.string.meal_feedback_soup
    HealthyFoodCategory.Vegetable -> R.string.meal_feedback_veggies
}
