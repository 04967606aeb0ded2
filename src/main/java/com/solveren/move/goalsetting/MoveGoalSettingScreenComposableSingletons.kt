/*
 * Keeps composable lambdas as top-level values: a preview that draws the goal-setting screen from
 * hard-coded sample content, and the back navigation icon.
 */
package com.solveren.move.goalsetting

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.solveren.android.R
import com.solveren.move.model.MoveGoal
import java.time.DayOfWeek
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

/**
 * The sample offers four activity ranges that step by 5 minutes (5–10, 15–20, 25–30), plus a last
 * entry of 30 minutes with null as its second value. It offers four timed goals of 14, 28, 56 and
 * 84 days and then Ongoing, and a fixed schedule that lists all seven DayOfWeek entries with
 * Tuesday and Friday chosen. The second argument is an empty lambda, so nothing the screen passes
 * to it has any effect.
 */
val previewMoveGoalSettingScreen: @Composable () -> Unit = {
    MoveGoalSettingScreen(
        MoveGoalSettingState.Content(
            MoveGoalSettingState.ActivityDurationSelection(
                listOf(
                    MoveGoal.DailyActivityDurationGoal(
                        5.minutes,
                        10.minutes
                    ),
                    MoveGoal.DailyActivityDurationGoal(
                        15.minutes,
                        20.minutes
                    ),
                    MoveGoal.DailyActivityDurationGoal(
                        25.minutes,
                        30.minutes
                    ),
                    MoveGoal.DailyActivityDurationGoal(
                        30.minutes,
                        null
                    ),
                )
            ),
            MoveGoalSettingState.GoalDurationSelection(
                listOf(
                    MoveGoal.GoalDuration.Timed(14.days),
                    MoveGoal.GoalDuration.Timed(28.days),
                    MoveGoal.GoalDuration.Timed(56.days),
                    MoveGoal.GoalDuration.Timed(84.days),
                    // ongoing
                    MoveGoal.GoalDuration.Ongoing,
                )
            ),
            MoveGoalSettingState.ScheduleSelection.Fixed(
                DayOfWeek.entries,
                setOf(DayOfWeek.TUESDAY, DayOfWeek.FRIDAY),
            ),
        ),
        {}
    )
}

/**
 * The icon has a null content description, and the "backButton" test tag lets UI tests find it.
 */
val backButtonIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.navigation_back), null, Modifier.testTag("backButton")) }
