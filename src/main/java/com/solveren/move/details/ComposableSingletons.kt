/*
 * Holds fixed composable lambdas, grouped into three nested objects by the UI they feed: the daily
 * activity list, the move details screen and the weekly move stats card. Some lambdas render a
 * whole DailyActivity, MoveDetailsScreen or WeeklyMoveStats from sample state, with every callback
 * and dispatch as a no-op. The others are small slot contents: icons, section titles and button
 * labels. The sample values PreviewState, recommendedVideoViewState, currentGoalViewState and
 * dailyActivityViewState() are read from the package rather than defined here. The full-screen
 * cases differ only in which sections are null and whether activities is emptied, and
 * shouldShowOnboarding is false in every one.
 */
package com.solveren.move.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solveren.move.R
import com.solveren.move.details.model.MoveDayViewState
import com.solveren.move.details.model.MoveDetailsViewState
import com.solveren.move.details.model.WeeklyMoveStatsViewState
import com.solveren.move.model.MoveGoal
import com.solveren.move.model.MoveWeek
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compass.gp
import com.solveren.ui.icons.Delete
import com.solveren.ui.icons.Noom
import com.solveren.ui.icons.Settings
import com.solveren.util.weeks
import kotlin.time.Duration.Companion.minutes

/**
 * Each val is assigned once, when its nested object is first accessed, so every reader of a field
 * gets the same lambda instance rather than a new one per use.
 */
internal object ComposableSingletonObjects {

    /**
     * The two DailyActivity renders differ only in the activities list. The three remaining
     * lambdas are content for a title and two button rows.
     */
    internal object DailyActivityKt {
        /**
         * activities is emptied to cover the no-history case. The next lambda uses the full
         * PreviewState for comparison.
         */
        internal val `lambda$1856410812`: @Composable () -> Unit = {
            DailyActivity(
                dailyActivityViewState = PreviewState.copy(
                    activities = emptyList()
                ),
                stepsClicked = {},
                exerciseClicked = {},
                logActivityClicked = {}
            )
        }

        /**
         * The unmodified PreviewState pairs with the emptied copy above. All three click callbacks
         * are empty, so taps in this render change nothing.
         */
        internal val `lambda$_703330037`: @Composable () -> Unit = {
            DailyActivity(
                dailyActivityViewState = PreviewState,
                stepsClicked = {},
                exerciseClicked = {},
                logActivityClicked = {}
            )
        }

        /**
         * maxLines = 1 holds the heading to a single line, so a long translation is cut off rather
         * than pushing the content below it down.
         */
        internal val `lambda$1076108374`: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.completed_activity),
                style = NoomTypography.h3,
                maxLines = 1
            )
        }

        /**
         * The RowScope receiver lets this serve as a button's content row: icon, fixed spacer,
         * then label, laid out left to right. The icon has no content description, so the text is
         * the only label. It matches the next lambda except for the string resource, which picks
         * the empty variant.
         */
        internal val `lambda$1735800244`: @Composable RowScope.() -> Unit = {
            Icon(
                Icons.Default.Add,
                null,
                Modifier.size(Sizes.smallButtonIconSize)
            )
            Spacer(Modifier.width(Sizes.smallButtonIconSpacing))
            Text(stringResource(R.string.movement_cta_log_activity_empty))
        }

        /**
         * Same row as above with the inline string. Keep the icon size and spacing in step with
         * the empty variant so the two buttons look alike.
         */
        internal val `lambda$1072663788`: @Composable RowScope.() -> Unit = {
            Icon(
                Icons.Default.Add,
                null,
                Modifier.size(Sizes.smallButtonIconSize)
            )
            Spacer(Modifier.width(Sizes.smallButtonIconSpacing))
            Text(stringResource(R.string.movement_cta_log_activity_inline))
        }
    }

    /**
     * Varies which MoveDetailsScreen sections are present: currentGoal, recommendedVideo and
     * workoutLibrary are each either null or a sample value, and activities is either full or
     * emptied. Icon, title and button-label slot lambdas sit between these cases.
     */
    internal object MoveDetailsScreenKt {
        /**
         * Goal is null while video and library are present. This isolates the layout without the
         * current-goal section. dailyActivityViewState() is called inside the lambda, so it runs
         * again each time this content is composed.
         */
        internal val `lambda$_743916372`: @Composable () -> Unit = {
            MoveDetailsScreen(
                state = MoveDetailsViewState.ContentViewState(
                    currentGoal = null,
                    recommendedVideo = recommendedVideoViewState,
                    workoutLibrary = MoveDetailsViewState.ContentViewState.WorkoutLibraryViewState,
                    dailyActivity = dailyActivityViewState(),
                    shouldShowOnboarding = false,
                ),
                dispatch = {}
            )
        }

        /**
         * Same state as the lambda above: no goal, with video, library and full activities.
         */
        internal val `lambda$_985103545`: @Composable () -> Unit = {
            MoveDetailsScreen(
                state = MoveDetailsViewState.ContentViewState(
                    currentGoal = null,
                    recommendedVideo = recommendedVideoViewState,
                    workoutLibrary = MoveDetailsViewState.ContentViewState.WorkoutLibraryViewState,
                    dailyActivity = dailyActivityViewState(),
                    shouldShowOnboarding = false,
                ),
                dispatch = {}
            )
        }

        /**
         * Every section is present and the activity list is full.
         */
        internal val `lambda$1525120211`: @Composable () -> Unit = {
            MoveDetailsScreen(
                state = MoveDetailsViewState.ContentViewState(
                    currentGoal = currentGoalViewState,
                    recommendedVideo = recommendedVideoViewState,
                    workoutLibrary = MoveDetailsViewState.ContentViewState.WorkoutLibraryViewState,
                    dailyActivity = dailyActivityViewState(),
                    shouldShowOnboarding = false,
                ),
                dispatch = {}
            )
        }

        /**
         * contentDescription is null, so the icon gives screen readers no label of its own.
         */
        internal val `lambda$_1702363159`: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Noom.Settings,
                contentDescription = null,
            )
        }

        /**
         * The outlined back arrow, also without a content description.
         */
        internal val `lambda$1560918264`: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Outlined.ArrowBack,
                contentDescription = null
            )
        }

        /**
         * The delete icon, undescribed like the other icons in this object.
         */
        internal val `lambda$1135331590`: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Noom.Delete,
                contentDescription = null,
            )
        }

        /**
         * Goal, video and library are all null, leaving only the daily activity section over full
         * activities.
         */
        internal val `lambda$_1435742155`: @Composable () -> Unit = {
            MoveDetailsScreen(
                state = MoveDetailsViewState.ContentViewState(
                    currentGoal = null,
                    recommendedVideo = null,
                    workoutLibrary = null,
                    dailyActivity = dailyActivityViewState(),
                    shouldShowOnboarding = false,
                ),
                dispatch = {}
            )
        }

        /**
         * RowScope content holding only a text label, with no icon or spacer as in the
         * log-activity rows.
         */
        internal val `lambda$347526789`: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.explore_videos))
        }

        /**
         * No maxLines here, unlike the other h3 headings, so this title can wrap onto more lines.
         */
        internal val `lambda$2038527706`: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.movement_title_log_activity),
                style = NoomTypography.h3
            )
        }

        /**
         * Only the goal is set, with video and library null. This checks the goal section when the
         * surrounding sections are absent.
         */
        internal val `lambda$_232729207`: @Composable () -> Unit = {
            MoveDetailsScreen(
                state = MoveDetailsViewState.ContentViewState(
                    currentGoal = currentGoalViewState,
                    recommendedVideo = null,
                    workoutLibrary = null,
                    dailyActivity = dailyActivityViewState(),
                    shouldShowOnboarding = false,
                ),
                dispatch = {}
            )
        }

        /**
         * Same state as the all-null case above: only daily activity, with full activities.
         */
        internal val `lambda$1707645275`: @Composable () -> Unit = {
            MoveDetailsScreen(
                state = MoveDetailsViewState.ContentViewState(
                    currentGoal = null,
                    recommendedVideo = null,
                    workoutLibrary = null,
                    dailyActivity = dailyActivityViewState(),
                    shouldShowOnboarding = false,
                ),
                dispatch = {}
            )
        }

        /**
         * Current-goal heading, held to one line like the completed-activity title.
         */
        internal val `lambda$_487484336`: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.move_details_my_current_goal),
                style = NoomTypography.h3,
                maxLines = 1
            )
        }

        /**
         * Label for the delete dialog's confirm button. It is drawn white with 1.gp vertical
         * padding in the p1medium style, unlike the plain default-styled labels elsewhere.
         */
        internal val `lambda$317375696`: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(id = R.string.move_details_dialog_delete),
                modifier = Modifier.padding(vertical = 1.gp),
                color = NoomColor.white,
                style = NoomTypography.p1medium
            )
        }

        /**
         * activities is empty while goal, workout and library are all present. This shows the
         * no-history layout alongside the other sections.
         */
        internal val `lambda$1916928173`: @Composable () -> Unit = {
            MoveDetailsScreen(
                state = MoveDetailsViewState.ContentViewState(
                    currentGoal = currentGoalViewState,
                    recommendedVideo = recommendedVideoViewState,
                    workoutLibrary = MoveDetailsViewState.ContentViewState.WorkoutLibraryViewState,
                    dailyActivity = dailyActivityViewState().copy(activities = emptyList()),
                    shouldShowOnboarding = false,
                ),
                dispatch = {}
            )
        }

        /**
         * Only the workout library is set and activities is emptied. This checks the no-history
         * layout with a single other section.
         */
        internal val `lambda$1872057655`: @Composable () -> Unit = {
            MoveDetailsScreen(
                state = MoveDetailsViewState.ContentViewState(
                    currentGoal = null,
                    recommendedVideo = null,
                    workoutLibrary = MoveDetailsViewState.ContentViewState.WorkoutLibraryViewState,
                    dailyActivity = dailyActivityViewState().copy(activities = emptyList()),
                    shouldShowOnboarding = false,
                ),
                dispatch = {}
            )
        }

        /**
         * Goal, workout, library and the full activity list together.
         */
        internal val `lambda$769594141`: @Composable () -> Unit = {
            MoveDetailsScreen(
                state = MoveDetailsViewState.ContentViewState(
                    currentGoal = currentGoalViewState,
                    recommendedVideo = recommendedVideoViewState,
                    workoutLibrary = MoveDetailsViewState.ContentViewState.WorkoutLibraryViewState,
                    dailyActivity = dailyActivityViewState(),
                    shouldShowOnboarding = false,
                ),
                dispatch = {}
            )
        }

        /**
         * The drawable comes from the app's R, not this module's, so that
         * resource must stay reachable from this module.
         */
        internal val `lambda$1327980718`: @Composable () -> Unit = {
            Icon(
                painter = painterResource(
                    id = com.lorbebex.noom.R.drawable.ic_inline_onboarding
                ),
                contentDescription = null
            )
        }
    }

    /**
     * A single WeeklyMoveStats render with 2.gp padding around it. The seven days hold two NoGoal
     * entries, two Moved entries carrying a drawable and a duration, NoActivity(3), NoActivity(4)
     * and a closing Rest. The currentWeek is MoveWeek(1), inside a timed goal of 8.weeks. The
     * Moved drawables are read from another module's R, so those resources must stay reachable
     * from here.
     */
    internal object WeeklyMoveStatsKt {
        /**
         * The sample week must stay self-consistent: totalMoveDuration of 80 minutes is
         * the sum of the two Moved days, 30 + 50, and moveDays holds seven entries. Editing a day
         * without the total gives a preview whose total disagrees with its days.
         */
        internal val `lambda$972494950`: @Composable () -> Unit = {
            WeeklyMoveStats(
                modifier = Modifier.padding(2.gp),
                viewState = WeeklyMoveStatsViewState(
                    currentWeek = MoveWeek(1),
                    goalDuration = MoveGoal.GoalDuration.Timed(8.weeks),
                    moveDays = listOf(
                        MoveDayViewState.NoGoal,
                        MoveDayViewState.NoGoal,
                        MoveDayViewState.Move.Moved(
                            com.lorbebex.CardioTrainer.exercisetype.R.drawable.icon_biking,
                            30.minutes
                        ),
                        MoveDayViewState.Move.Moved(
                            com.lorbebex.CardioTrainer.exercisetype.R.drawable.icon_running,
                            50.minutes
                        ),
                        MoveDayViewState.Move.NoActivity(3),
                        MoveDayViewState.Move.NoActivity(4),
                        MoveDayViewState.Rest
                    ),
                    totalMoveDuration = 80.minutes,
                    formattedDate = "MAY 3"
                )
            )
        }
    }
}
