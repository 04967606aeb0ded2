/*
 * Maps the DoMoreItem inside a NavigationIntent to an Android Intent that opens the matching
 * logging, recipe, water settings or web screen. The public extension is the entry point, and each
 * private builder handles one item type. Date-specific screens get the NavigationIntent's date.
 * Several builders show a fragment inside SimpleModalCardActivity, with its arguments passed as
 * extras.
 */
package com.solveren.ui.domore

import android.content.Context
import android.content.Intent
import android.view.View
import com.solveren.android.exerciselogging.manualinput.ManualInputActivity
import com.solveren.domore.NavigationIntent
import com.solveren.foodlogging.mealpicker.MealPickerFragment
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.program.config.DoMoreItem
import com.solveren.recipe.search.ui.RecipeSearchActivity
import com.solveren.ui.common.ModalCardFragment
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.android.foodlogging.utils.ActivityDataUtils
import com.solveren.util.asCalendar
import com.solveren.util.serviceLocator
import com.solveren.util.time.epochMillis
import com.solveren.waterlogging.WaterGoalSettingsActivity
import com.solveren.wlc.bloodpressure.BloodPressureInputActivity
import com.solveren.wlc.bloodpressure.BloodPressureInputFragment
import com.solveren.wlc.ui.measurements.WeighInFragment
import com.lorbebex.common.android.utils.ActivityLauncher
import java.time.LocalDate

@Suppress("DEPRECATION")
fun NavigationIntent.intent(context: Context): Intent {
    // The when has no else branch, so each new DoMoreItem subtype needs a branch here. The
    // FoodieGame branch casts item explicitly to reach foodieUri.
    return when (item) {
        is DoMoreItem.LogMeals -> logMealsIntent(context, date)
        is DoMoreItem.LogExercise -> logExerciseIntent(context, date)
        is DoMoreItem.LogWeight -> logWeightIntent(context, date)
        is DoMoreItem.Recipes -> recipesIntent(context)
        is DoMoreItem.WaterLoggingSettings -> waterGoalSettingsIntent(context)
        is DoMoreItem.LogBloodPressure -> logBloodPressureIntent(context, date)
        is DoMoreItem.LogMood -> logMoodIntent(context, date)
        is DoMoreItem.FoodieGame -> (item as DoMoreItem.FoodieGame).intent(context)
    }
}

/**
 * Opens foodieUri as a string in the web view activity built by the service locator's launcher.
 */
private fun DoMoreItem.FoodieGame.intent(context: Context) =
    context.serviceLocator().webViewActivityLauncher()
        .createIntentFromUrl(context, foodieUri.toString())

/**
 * The date becomes the screen's current date as a Calendar. The state extra asks the fragment to
 * start in INPUT mode, and its literal key must match the key the reader uses.
 */
private fun logBloodPressureIntent(
    context: Context,
    date: LocalDate
): Intent = ActivityDataUtils.getActivityStarter(
    context,
    Intent(context, BloodPressureInputActivity::class.java)
)
    .withCurrentDate(date.asCalendar())
    .intent
    .putExtra(
        "CURRENT_STATE_KEY",
        BloodPressureInputFragment.State.INPUT
    )

private fun logExerciseIntent(
    context: Context,
    date: LocalDate
): Intent = ManualInputActivity.getIntentToLaunch(context, date.asCalendar())

/**
 * Combines the extras naming MealPickerFragment with the current date, so the modal card shows the
 * meal picker for that day.
 */
private fun logMealsIntent(
    context: Context,
    date: LocalDate
) = ActivityDataUtils
    .getActivityStarter(context, SimpleModalCardActivity::class.java)
    .extendFromExistingBundle(
        SimpleModalCardActivity.createExtras(MealPickerFragment::class.java)
    )
    .withCurrentDate(date.asCalendar())
    .intent.apply {
        // Passes View.GONE as an int extra to hide the close button.
        putExtra("EXTRA_CLOSE_BUTTON", View.GONE)
    }

/**
 * The fragment and its arguments come from the mood logging factory, tagged with the DoMore origin
 * and the chosen date.
 */
private fun logMoodIntent(
    context: Context,
    date: LocalDate
) = context.serviceLocator().moodLoggingIntentFactory().run {
    SimpleModalCardActivity.getIntentToStartActivity(
        context,
        moodLoggingFragment(),
        moodLoggingArguments(MoodLoggingOrigin.DoMore, date),
        false
    )
}

private fun logWeightIntent(
    context: Context,
    date: LocalDate
): Intent {
    // This intent is never launched; it only gathers the modal card extras and the date in epoch
    // milliseconds into one bundle.
    val intent = ActivityLauncher
        .withEmptyIntent(
            context,
            ModalCardFragment.Extras.values()
        )
        .currentIntent
        .putExtra("EXTRA_CURRENT_DATE", date.epochMillis)
    // The bundle built above becomes the arguments for WeighInFragment.
    return SimpleModalCardActivity.getIntentToStartActivity(
        context,
        WeighInFragment::class.java,
        intent.extras,
        false
    )
}

/**
 * The "doMore" string is passed to RecipeSearchActivity to identify where the search was opened
 * from.
 */
private fun recipesIntent(context: Context) =
    RecipeSearchActivity.intent(context, "doMore")
private fun waterGoalSettingsIntent(context: Context) =
    Intent(context, WaterGoalSettingsActivity::class.java)
