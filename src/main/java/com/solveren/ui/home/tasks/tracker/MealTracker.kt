/*
 * Renders the meal-logging tracker card on the home screen. MealTracker routes onboarding data to
 * a large call-to-action, and unfinished or finished data to MealDataTracker. MealDataTracker
 * decides whether the day counts as complete, has buildMealContent assemble the title, subtitle
 * and optional calorie range, and passes them to BridgeTrackerCard. Text is chosen in three tiers,
 * checked in order: green-number wording, then neo home style, then legacy wording driven by the
 * feedback variant. All builders read string resources, so they must run inside composition.
 */
package com.solveren.ui.home.tasks.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.solveren.curriculum.MealData
import com.solveren.curriculum.TrackerData
import com.solveren.food.ui.getStringId
import com.solveren.home.foodlog.MealTrackerLargeCtaWrapper
import com.solveren.home.ui.R
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.tasks.TaskContent
import com.solveren.home.ui.trackers.BridgeTrackerCard
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.home.ui.trackers.completionAlpha
import com.solveren.home.ui.trackers.rememberTrackerProgressState
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeTheme
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.res.domain.StringValue
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import com.solveren.usertasks.MealSlot
import com.solveren.util.collections.getCircular
import java.time.LocalDate
import kotlin.ranges.IntRange

@Composable
fun MealTracker(
    state: TrackerViewState.Meal,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    useGreenNumber: Boolean = false,
) {
    // Unfinished and Finished share the card path. Onboarding has no calorie data to show.
    when (state.item.data) {
        is MealData.Unfinished,
        is MealData.Finished,
        -> MealDataTracker(
            state,
            onClick,
            modifier,
            useGreenNumber = useGreenNumber,
        )

        // The onboarding branch ignores useGreenNumber, because the call-to-action wrapper takes
        // only the click handler and modifier.
        MealData.Onboarding -> MealTrackerLargeCtaWrapper(
            onClick,
            modifier,
        )
    }
}

@HomeItemPreviews
@Composable
private fun MealTrackerPreview_Default() {
    // Nothing is logged yet, at 0 of 200 calories. The legacy path therefore shows the
    // LoggedNoMeals title and subtitle, and the neo subtitle is hidden because mealEntryCount is
    // 0.
    MealTracker(
        TrackerViewState.Meal(
            TrackerData.Meal(
                forDate = LocalDate.now(),
                data = MealData.Unfinished(
                    loggedMeals = emptySet(),
                    isIntroModeEnabled = false,
                    mealEntryCount = 0,
                    countCalories = 0,
                    targetCalories = 200,
                ),
            ),
            null,
            TrackerViewState.Meal.Feedback.LoggedNoMeals,
            null,
        ),
        onClick = {},
    )
}

@HomeItemPreviews
@Composable
private fun MealTrackerPreview_Logged_One() {
    // With dinner logged, the legacy title lists the other main meals, and the subtitle names
    // dinner.
    MealTracker(
        TrackerViewState.Meal(
            TrackerData.Meal(
                forDate = LocalDate.now(),
                data = MealData.Unfinished(
                    loggedMeals = setOf(MealSlot.Main.Dinner),
                    isIntroModeEnabled = false,
                    mealEntryCount = 1,
                    countCalories = 80,
                    targetCalories = 200,
                ),
            ),
            null,
            TrackerViewState.Meal.Feedback.LoggedMeal(
                MealSlot.Main.Dinner,
            ),
            null,
        ),
        onClick = {},
    )
}

@HomeItemPreviews
@Composable
private fun MealTrackerPreview_One_Remaining() {
    // Two meals are logged and the feedback names breakfast as the one remaining. mealEntryCount 9
    // shows that the entry count is independent of the logged slots.
    MealTracker(
        TrackerViewState.Meal(
            TrackerData.Meal(
                forDate = LocalDate.now(),
                data = MealData.Unfinished(
                    loggedMeals = setOf(MealSlot.Main.Dinner, MealSlot.Main.Lunch),
                    isIntroModeEnabled = false,
                    mealEntryCount = 9,
                    countCalories = 150,
                    targetCalories = 200,
                ),
            ),
            null,
            TrackerViewState.Meal.Feedback.RemainingMeal(
                MealSlot.Main.Breakfast,
            ),
            null,
        ),
        onClick = {},
    )
}

@HomeItemPreviews
@Composable
private fun MealTrackerPreview_Logged_All() {
    // All slots are logged and 200 of 200 calories reached, but the data is still Unfinished.
    // Without green numbers the card is therefore not marked completed.
    MealTracker(
        TrackerViewState.Meal(
            TrackerData.Meal(
                forDate = LocalDate.now(),
                data = MealData.Unfinished(
                    loggedMeals = setOf(
                        MealSlot.Main.Dinner,
                        MealSlot.Main.Lunch,
                        MealSlot.Main.Breakfast,
                    ),
                    isIntroModeEnabled = false,
                    mealEntryCount = 9,
                    countCalories = 200,
                    targetCalories = 200,
                ),
            ),
            null,
            TrackerViewState.Meal.Feedback.LoggedAllMeals,
            null,
        ),
        onClick = {},
    )
}

@HomeItemPreviews
@Composable
private fun MealTrackerPreview_Done_Single() {
    // This preview and the next differ only in mealEntryCount, 1 against 7, which exercises the
    // singular and plural forms of the neo subtitle.
    MealTracker(
        TrackerViewState.Meal(
            TrackerData.Meal(
                forDate = LocalDate.now(),
                data = MealData.Finished(
                    mealEntryCount = 1,
                    countCalories = 180,
                    targetCalories = 200,
                ),
            ),
            null,
            TrackerViewState.Meal.Feedback.DayFinished,
            null,
        ),
        onClick = {},
    )
}

@HomeItemPreviews
@Composable
private fun MealTrackerPreview_Done_Many() {
    MealTracker(
        TrackerViewState.Meal(
            TrackerData.Meal(
                forDate = LocalDate.now(),
                data = MealData.Finished(
                    mealEntryCount = 7,
                    countCalories = 180,
                    targetCalories = 200,
                ),
            ),
            null,
            TrackerViewState.Meal.Feedback.DayFinished,
            null,
        ),
        onClick = {},
    )
}

@HomeItemPreviews
@Composable
private fun MealTrackerPreview_FreeUser_EatHealthy() {
    // Green-number mode at 150 of 200 calories: the goal is not reached, so the free-user title is
    // used. When the neo style is also on, a calorie progress range is built.
    MealTracker(
        TrackerViewState.Meal(
            TrackerData.Meal(
                forDate = LocalDate.now(),
                data = MealData.Unfinished(
                    loggedMeals = emptySet(),
                    isIntroModeEnabled = false,
                    mealEntryCount = 0,
                    countCalories = 150,
                    targetCalories = 200,
                ),
            ),
            null,
            TrackerViewState.Meal.Feedback.LoggedNoMeals,
            null,
        ),
        onClick = {},
        useGreenNumber = true,
    )
}

@HomeItemPreviews
@Composable
private fun MealTrackerPreview_FreeUser_GoalAchieved() {
    // 300 of 200 calories counts as finished in green-number mode, even though the data is
    // Unfinished, so the goal-achieved title applies.
    MealTracker(
        TrackerViewState.Meal(
            TrackerData.Meal(
                forDate = LocalDate.now(),
                data = MealData.Unfinished(
                    loggedMeals = setOf(MealSlot.Main.Dinner),
                    isIntroModeEnabled = false,
                    mealEntryCount = 1,
                    countCalories = 300,
                    targetCalories = 200,
                ),
            ),
            null,
            TrackerViewState.Meal.Feedback.LoggedMeal(
                MealSlot.Main.Dinner,
            ),
            null,
        ),
        onClick = {},
        useGreenNumber = true,
    )
}

@Composable
private fun MealDataTracker(
    meal: TrackerViewState.Meal,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    useGreenNumber: Boolean = false,
) {
    // With green numbers the tracker counts as done once the calorie target is reached.
    val hasFinishedAllMeals = if (useGreenNumber) {
        // Completion is judged by calories here. For example, 200 >= 200 and 300 >= 200 both count
        // as finished.
        meal.item.data.countCalories >= meal.item.data.targetCalories
    } else {
        // Without green numbers, only Finished data counts, whatever the calories.
        meal.item.data is MealData.Finished
    }

    // isNeoStyle is passed as the useGreenNumber argument of buildMealContent. Green titles, the
    // hidden subtitle and the calorie range therefore apply only when the neo style is also on.
    // Green numbers outside the neo style fall through to the legacy wording.
    val isNeoStyle = useGreenNumber && HomeTheme.isNeoHomeStyle

    val content = buildMealContent(meal, hasFinishedAllMeals, isNeoStyle)
    // The caller's modifier is extended with the test tag, and only this tagged modifier reaches
    // the card.
    val testTag = modifier.testTag("mealTrackerCard")

    // A progress state is created only when content.cals is non-null. range.first carries the
    // current calories and range.last the target. progressTitle follows the outer useGreenNumber,
    // not isNeoStyle.
    BridgeTrackerCard(
        content = TaskContent(
            title = StringValue.of(content.title),
            upperSubtitle = content.subtitle?.let { StringValue.of(it) },
            tool = ToolType.MealLogging,
            isCompleted = hasFinishedAllMeals,
            progressState = content.cals?.let { range ->
                rememberTrackerProgressState(
                    progressCurrent = range.first,
                    progressMax = range.last,
                    progressDone = hasFinishedAllMeals,
                    progressUnits = StringValue.of(R.string.tracker_meal_cals),
                    progressTitle = stringResource(
                        if (useGreenNumber) {
                            R.string.tracker_meal_green_calories
                        } else {
                            R.string.tracker_meal_calories
                        },
                    ),
                )
            },
        ),
        modifier = testTag,
        onClick = onClick,
    )
}

/**
 * The useGreenNumber parameter receives MealDataTracker's isNeoStyle and switches the title, the
 * subtitle and the calorie range together.
 */
@Composable
private fun buildMealContent(
    meal: TrackerViewState.Meal,
    hasFinishedAllMeals: Boolean,
    useGreenNumber: Boolean,
) = MealContent(
    title = buildTitle(
        meal,
        hasFinishedAllMeals,
        useGreenNumber,
    ),
    subtitle = buildSubtitle(
        meal,
        useGreenNumber,
    ),
    icon = TrackerIcon.Tool(
        tool = ToolType.MealLogging,
        pinState = meal.toolPinState ?: PinState.Unpinned,
        alpha = completionAlpha(hasFinishedAllMeals),
    ),
    cals = if (useGreenNumber) {
        // The range only carries two numbers: 150 calories against a 200 target gives 150..200,
        // read as current 150 and max 200. At 300 against 200 the range 300..200 is empty, but
        // first and last still hold 300 and 200.
        meal.item.data.countCalories..meal.item.data.targetCalories
    } else {
        // A null range means the card gets no progress state.
        null
    },
    isEmphasizedCals = useGreenNumber,
)

/**
 * The green check comes first, so it overrides both the neo and the legacy wording.
 */
@Composable
private fun buildTitle(
    meal: TrackerViewState.Meal,
    hasFinishedAllMeals: Boolean,
    useGreenNumber: Boolean,
): String = when {
    useGreenNumber -> when {
        // The goal counts as achieved at equality, for example 200 of 200.
        meal.item.data.countCalories >= meal.item.data.targetCalories ->
            stringResource(R.string.tracker_meal_title_goal_achieved)

        else -> stringResource(R.string.tracker_meal_title_free_user)
    }

    // Here hasFinishedAllMeals comes from MealDataTracker. With green numbers on and the neo style
    // off, this branch is not reached, because isNeoHomeStyle is then false and the title falls to
    // the legacy wording.
    HomeTheme.isNeoHomeStyle() -> when {
        hasFinishedAllMeals -> stringResource(
            R.string.tracker_meal_title_day_finished_neo,
        )

        else -> stringResource(R.string.tracker_meal_title_neo)
    }

    else -> buildLegacyTitle(meal)
}

@Composable
private fun buildSubtitle(
    meal: TrackerViewState.Meal,
    useGreenNumber: Boolean,
) = when {
    // In green mode the card gets no upper subtitle.
    useGreenNumber -> null

    HomeTheme.isNeoHomeStyle() -> buildNeoSubtitle(meal)

    else -> buildLegacySubtitle(meal)
}

@Composable
private fun buildNeoSubtitle(
    meal: TrackerViewState.Meal,
): String? = with(meal) {
    // Zero entries yields null rather than a zero-count line, so the card omits the subtitle.
    if (item.data.mealEntryCount == 0) {
        null
    } else {
        // The count is passed twice: first to choose the plural form, then as the format argument.
        // For example, 1 selects the singular and 7 the plural.
        pluralStringResource(
            R.plurals.tracker_meal_subtitle_logged_meal_count_neo,
            item.data.mealEntryCount,
            item.data.mealEntryCount,
        )
    }
}

/**
 * The legacy title depends only on the feedback variant. The calorie numbers are not used.
 */
@Composable
private fun buildLegacyTitle(meal: TrackerViewState.Meal) = when (meal.feedback) {

    TrackerViewState.Meal.Feedback.DayFinished -> {
        stringResource(
            R.string.tracker_meal_title_day_finished,
        )
    }

    TrackerViewState.Meal.Feedback.LoggedAllMeals -> {
        stringResource(
            R.string.tracker_meal_title_logged_all_meals,
        )
    }

    is TrackerViewState.Meal.Feedback.LoggedMeal -> {
        // The title names the two main meals that are still left after the logged one.
        val loggedMeal = (meal.feedback as TrackerViewState.Meal.Feedback.LoggedMeal).meal
        // All main slots minus the logged one are kept in declaration order, because toSet keeps
        // insertion order. If the slots are Breakfast, Lunch and Dinner and Dinner is logged, this
        // yields Breakfast, then Lunch.
        val remainingMeals = (MealSlot.Main.entries.toSet() - loggedMeal).toList()

        when {
            // Only exactly two remaining slots produce a title. Any other count gives an empty
            // string.
            remainingMeals.size == 2 -> {
                stringResource(
                    R.string.tracker_meal_title_logged_meal,
                    stringResource(remainingMeals[0].getStringId()).lowercase(),
                    stringResource(remainingMeals[1].getStringId()).lowercase(),
                )
            }

            else -> ""
        }
    }

    TrackerViewState.Meal.Feedback.LoggedNoMeals -> {
        stringResource(R.string.tracker_meal_title_not_done)
    }

    is TrackerViewState.Meal.Feedback.RemainingMeal -> {
        // The remaining meal's name is lowercased and placed into the title format.
        stringResource(
            R.string.tracker_meal_title_remaining_meal,
            stringResource(
                (meal.feedback as TrackerViewState.Meal.Feedback.RemainingMeal).meal.getStringId(),
            ).lowercase(),
        )
    }
}

@Composable
private fun buildLegacySubtitle(
    meal: TrackerViewState.Meal,
): String = when (val feedback = meal.feedback) {

    TrackerViewState.Meal.Feedback.DayFinished -> {
        // The array entry is chosen by the tracked date's day of year, from 1 to 366, not by
        // today's date. The same forDate therefore always asks for the same index.
        stringArrayResource(R.array.tracker_meal_subtitle_day_finished).getCircular(
            meal.item.forDate.dayOfYear,
        )
    }

    TrackerViewState.Meal.Feedback.LoggedAllMeals -> {
        stringResource(R.string.tracker_meal_subtitle_logged_all_meals)
    }

    is TrackerViewState.Meal.Feedback.LoggedMeal -> {
        // Unlike the legacy titles, the logged meal's name is inserted here without lowercasing.
        stringResource(
            R.string.tracker_meal_subtitle_logged_meal,
            stringResource(feedback.meal.getStringId()),
        )
    }

    TrackerViewState.Meal.Feedback.LoggedNoMeals -> {
        stringResource(
            R.string.tracker_meal_subtitle_logged_no_meals,
        )
    }

    is TrackerViewState.Meal.Feedback.RemainingMeal -> {
        // This subtitle is fixed: it does not name the remaining meal, which appears only in the
        // title.
        stringResource(
            R.string.tracker_meal_subtitle_remaining_meal,
        )
    }
}

