/*
 * Turns the domain State into what the Do More screen shows: Loading becomes a Blank screen, and
 * Content becomes a list of entries built by items() plus the state's navigateTo passed through
 * unchanged. items() checks a fixed sequence of DoMoreItem kinds and adds an entry only for kinds
 * present in the state's list. Meals, weight, recipes and water settings also carry the
 * SoftBlockedFeature that getBlockedOrNull returns for their FeatureToBlock. Every entry holds a
 * NavigationIntent with the item, date and today flag, along with an icon and a label resource.
 */
package com.solveren.ui.domore

import com.solveren.coaching.R
import com.solveren.domore.NavigationIntent
import com.solveren.domore.State
import com.solveren.featureblocking.FeatureToBlock
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.featureblocking.getBlockedOrNull
import com.solveren.program.config.DoMoreItem
import java.time.LocalDate

/**
 * Blood pressure items are matched by type rather than by equality, so the exact instance found in
 * the list is kept in the intent.
 */
private fun item(item: DoMoreItem.LogBloodPressure, date: LocalDate, today: Boolean) = DoMoreItemViewState(
    navigation = NavigationIntent(item, date, today),
    imageResId = R.drawable.do_more_blood_pressure_icon,
    labelResId = com.lorbebex.noom.R.string.blood_pressure_do_more_entry,
)

private fun item(item: DoMoreItem.FoodieGame, date: LocalDate, today: Boolean) = DoMoreItemViewState(
    navigation = NavigationIntent(item, date, today),
    imageResId = com.solveren.domore.domain.R.drawable.do_more_foodie_icon,
    labelResId = com.solveren.domore.domain.R.string.do_more_foodie_game_text,
)

/**
 * The order of the checks below sets the output order, whatever the input order is. For example,
 * [Recipes, LogMeals] yields the meals entry first and then the recipes entry. Each kind is added
 * at most once, even if it is listed twice.
 */
private fun items(
    featureBlocking: Set<SoftBlockedFeature>,
    date: LocalDate,
    today: Boolean,
    items: List<DoMoreItem>,
) = buildList {

    // `in` tests membership with equals, so a LogMeals anywhere in the list adds exactly one
    // entry.
    if (DoMoreItem.LogMeals in items) {
        this += logMealsItem(
            date = date,
            today = today,
            blockedFeature = featureBlocking.getBlockedOrNull(FeatureToBlock.LogMeals)
        )
    }

    if (DoMoreItem.LogExercise in items) {
        this += logExerciseItem(date = date, today = today)
    }

    if (DoMoreItem.LogMood in items) {
        this += logMoodItem(date = date, today = today)
    }

    if (DoMoreItem.LogWeight in items) {
        this += logWeightItem(
            date = date,
            today = today,
            blockedFeature = featureBlocking.getBlockedOrNull(FeatureToBlock.LogWeight),
        )
    }

    if (DoMoreItem.Recipes in items) {
        this += recipesItem(
            date = date,
            today = today,
            blockedFeature = featureBlocking.getBlockedOrNull(FeatureToBlock.Recipes),
        )
    }

    // Only the first LogBloodPressure in the list becomes an entry, and any later ones are
    // dropped. The filter runs a second time to fetch that same first element.
    if (items.filterIsInstance<DoMoreItem.LogBloodPressure>().firstOrNull() != null) {
        this += item(items.filterIsInstance<DoMoreItem.LogBloodPressure>().first(), date, today)
    }

    if (DoMoreItem.WaterLoggingSettings in items) {
        this += waterGoalSettingsItem(
            date = date,
            today = today,
            blockedFeature = featureBlocking.getBlockedOrNull(FeatureToBlock.LogWater),
        )
    }

    // As with blood pressure, only the first FoodieGame instance is used.
    if (items.filterIsInstance<DoMoreItem.FoodieGame>().firstOrNull() != null) {
        this += item(items.filterIsInstance<DoMoreItem.FoodieGame>().first(), date, today)
    }

}

private fun logExerciseItem(date: LocalDate, today: Boolean) =
    DoMoreItemViewState(
        navigation = NavigationIntent(
            item = DoMoreItem.LogExercise,
            date = date,
            isToday = today,
        ),
        imageResId = R.drawable.do_more_exercise_icon,
        labelResId = R.string.do_more_log_exercise,
    )

/**
 * The blocking value is stored on the entry as given, and it is null when nothing was returned for
 * LogMeals.
 */
private fun logMealsItem(
    date: LocalDate,
    today: Boolean,
    blockedFeature: SoftBlockedFeature?,
) = DoMoreItemViewState(
    navigation = NavigationIntent(
        item = DoMoreItem.LogMeals,
        date = date,
        isToday = today,
    ),
    imageResId = com.solveren.foodlogging.R.drawable.today_meal_slot_incomplete_icon,
    labelResId = com.lorbebex.noom.R.string.log_meals_task_title,
    softBlockedFeature = blockedFeature,
)

private fun logMoodItem(date: LocalDate, today: Boolean) =
    DoMoreItemViewState(
        navigation = NavigationIntent(
            item = DoMoreItem.LogMood,
            date = date,
            isToday = today,
        ),
        imageResId = com.solveren.moodlogging.R.drawable.do_more_mood_logging_icon,
        labelResId = com.solveren.moodlogging.R.string.mood_logging_do_more_text,
    )

private fun logWeightItem(
    date: LocalDate,
    today: Boolean,
    blockedFeature: SoftBlockedFeature?,
) = DoMoreItemViewState(
    navigation = NavigationIntent(
        item = DoMoreItem.LogWeight,
        date = date,
        isToday = today,
    ),
    imageResId = R.drawable.do_more_weigh_in_icon,
    labelResId = R.string.do_more_log_weight,
    softBlockedFeature = blockedFeature,
)

private fun recipesItem(
    date: LocalDate,
    today: Boolean,
    blockedFeature: SoftBlockedFeature?,
) = DoMoreItemViewState(
    navigation = NavigationIntent(
        item = DoMoreItem.Recipes,
        date = date,
        isToday = today,
    ),
    imageResId = R.drawable.do_more_recipes_icon,
    labelResId = R.string.do_more_log_recipe,
    softBlockedFeature = blockedFeature,
)

/**
 * Content forwards softBlockedFeatures, date, isToday and items into items(). navigateTo goes
 * straight into the view state.
 */
fun State.toViewState(): ViewState = when (this) {

    is State.Loading -> ViewState.Blank

    is State.Content -> ViewState.Content(
        items(softBlockedFeatures, date, isToday, items), navigateTo
    )
}

/**
 * This entry takes its blocking from FeatureToBlock.LogWater, not from a feature of its own.
 */
private fun waterGoalSettingsItem(
    date: LocalDate,
    today: Boolean,
    blockedFeature: SoftBlockedFeature?,
) = DoMoreItemViewState(
    navigation = NavigationIntent(
        item = DoMoreItem.WaterLoggingSettings,
        date = date,
        isToday = today,
    ),
    imageResId = R.drawable.do_more_water_settings_icon,
    labelResId = com.solveren.waterlogging.R.string.water_goal_setting_do_more_item,
    softBlockedFeature = blockedFeature,
)
