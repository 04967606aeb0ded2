/*
 * Renders the movement tracker card. MoveTracker turns a MoveTrackerState into a TaskContent
 * header, made of a title, a completion flag and an optional step progress bar. Below the header
 * it adds up to two animated segments. The first shows today's logged activities or weekly
 * activity progress; the second shows a recommended workout video. The recommendation's hide icon
 * asks the host's bottom sheet controller to show a dismiss state, and MoveTrackerBottomSheet
 * draws the dismiss choices for that sheet. The preview functions at the top feed fixed Goal and
 * NoGoal states into these composables.
 */
package com.solveren.home.ui.trackers

import com.solveren.ui.compose.CardSegment
import androidx.compose.foundation.clickable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bumptech.glide.RequestBuilder
import android.graphics.drawable.Drawable
import com.solveren.fitnessworkouts.data.WorkoutIntensity
import com.solveren.fitnessworkouts.data.WorkoutTrainer
import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.fitnessworkouts.ui.library.PlayDurationChip
import com.solveren.home.NavigationIntent
import com.solveren.home.ui.R
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.host.HomeHostBottomSheetDriver
import com.solveren.home.ui.host.HomeHostView
import com.solveren.home.ui.tasks.TaskContent
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeTheme
import com.solveren.move.MoveLaunchTarget
import com.solveren.move.tracker.MoveTrackerState
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.annotated
import com.solveren.ui.common.strings.asMarkdown
import com.solveren.ui.common.strings.toMarkdownLink
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.mediumWeight
import com.solveren.ui.compose.BottomSheetAppBar
import com.solveren.ui.compose.BottomSheetController
import com.solveren.ui.compose.BottomSheetMenuItem
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.rememberGlideState
import com.solveren.ui.icons.DateRange
import com.solveren.ui.icons.Delete
import com.solveren.ui.icons.Dismiss
import com.solveren.ui.icons.Noom
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Progress
import com.solveren.ui.neo.shapes.NeoDiamondShape
import com.solveren.ui.neo.styles.NeoProgressDefaults
import com.solveren.ui.neo.styles.rememberUpdatedNeoProgressState
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import com.solveren.usertasks.ExerciseType
import com.solveren.usertasks.Steps
import com.solveren.usertasks.isEmpty
import com.solveren.usertasks.isNotEmpty
import com.solveren.usertasks.mapper.toExerciseTypeData
import com.solveren.util.ResourceState
import com.solveren.android.util.rememberLinks
import com.solveren.android.exerciselogging.exercise.ExerciseIcons
import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase

import java.net.URI
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjuster
import java.time.temporal.TemporalAdjusters

import kotlin.collections.IndexedValue
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Caps the activity list at four rows. When there are more than four activities, the fourth row is
 * one merged entry for all the extras, so the list never grows past this count.
 */
private const val MAX_ACTIVITIES_TO_SHOW = 4

@HomeItemPreviews
@Composable
private fun WeeklyGoalCompletedPreviewScreen() = CompassTheme {
    // Steps.plus gives a count of 6000 + 1000 = 7000, which beats the 6000 target, so isCompleted
    // is true and the header shows the steps-met title.
    MoveTracker({}, PreviewGoalState.copy(dailyStepCount = PreviewGoalState.dailyStepCountTarget + 1000, dailyActivities = emptyList()))
}

@HomeItemPreviews
@Composable
private fun DailyGoalCompletedPreviewScreen() = CompassTheme {
    MoveTracker({}, PreviewGoalState.copy(dailyActivities = listOf(MoveTrackerState.MoveTrackerActivity(ExerciseType.Biking.Default, 30.minutes, 0))))
}

@HomeItemPreviews
@Composable
private fun WeeklyGoalCompletedWithDailyActivityPreviewScreen() = CompassTheme {
    MoveTracker({}, PreviewGoalState.copy(dailyStepCount = Steps(7000), dailyActivities = listOf(MoveTrackerState.MoveTrackerActivity(ExerciseType.Biking.Default, 30.minutes, 0))))
}

@HomeItemPreviews
@Composable
private fun WeeklyGoalCompletedWithRecommendedVideoPreviewScreen() = CompassTheme {
    MoveTracker({}, PreviewGoalState.copy(dailyStepCount = Steps(7000), dailyActivities = emptyList(), recommendation = ResourceState.of(FakeVideo)))
}

@HomeItemPreviews
@Composable
private fun PreviewDailyActivityWithRecommendedVideo() = CompassTheme {
    MoveTracker({}, PreviewNoGoalState.copy(dailyStepCount = Steps(7000), dailyActivities = listOf(MoveTrackerState.MoveTrackerActivity(ExerciseType.Biking.Default, 30.minutes, 0)), recommendation = ResourceState.of(FakeVideo)))
}

@HomeItemPreviews
@Composable
private fun PreviewDismissVideoBottomSheet() = CompassTheme {
    MoveTrackerBottomSheet(
        video = null,
        onDismissRecommendation = { _, _ -> }
    )
}

@HomeItemPreviews
@Composable
private fun NoGoalPreviewScreen() = CompassTheme {
    MoveTracker({}, PreviewNoGoalState)
}

@HomeItemPreviews
@Composable
private fun NoGoalWithDailyActivityPreviewScreen() = CompassTheme {
    MoveTracker({}, PreviewNoGoalState.copy(dailyActivities = listOf(MoveTrackerState.MoveTrackerActivity(ExerciseType.Biking.Default, 30.minutes, 0))))
}

@HomeItemPreviews
@Composable
private fun NoGoalWithActiveToolPreviewScreen() = CompassTheme {
    // The pin state is Pinned with its award flag false, so toLegacyProgressState colors the
    // progress bar tarocco rather than gold.
    MoveTracker({}, PreviewNoGoalState.copy(dailyActivities = listOf(MoveTrackerState.MoveTrackerActivity(ExerciseType.Biking.Default, 15.minutes, 0))), pinState = PinState.Pinned(awardsNoomcoinPiece = false))
}

@HomeItemPreviews
@Composable
private fun GoalPreviewScreen() = CompassTheme {
    MoveTracker({}, PreviewGoalState)
}

@HomeItemPreviews
@Composable
private fun GoalPreviewWithRecommendationScreen() = CompassTheme {
    MoveTracker({}, PreviewGoalState.copy(weeklyActivities = emptyList(), recommendation = ResourceState.of(FakeVideo)))
}

@HomeItemPreviews
@Composable
private fun PreviewNoGoal_RecommendedVideo() = CompassTheme {
    MoveTracker({}, PreviewNoGoalState.copy(recommendation = ResourceState.of(FakeVideo)))
}

@HomeItemPreviews
@Composable
private fun PreviewNoGoal_LoadingRecommendation() = CompassTheme {
    MoveTracker({}, PreviewNoGoalState.copy(recommendation = ResourceState.loading()))
}

@HomeItemPreviews
@Composable
private fun NoGoalNoTargetStepsWithDailyActivityPreviewScreen() = CompassTheme {
    // With a zero step target, toLegacyProgressState returns null and the card shows no step
    // progress bar.
    MoveTracker({}, PreviewNoGoalState.copy(dailyStepCountTarget = Steps(0), dailyActivities = listOf(MoveTrackerState.MoveTrackerActivity(ExerciseType.Biking.Default, 30.minutes, 0))))
}

@HomeItemPreviews
@Composable
private fun NoGoalNoTargetStepsWithRecommendationPreviewScreen() = CompassTheme {
    MoveTracker({}, PreviewNoGoalState.copy(dailyStepCountTarget = Steps(0), recommendation = ResourceState.of(FakeVideo)))
}

@Composable
private fun title(
    trackerState: MoveTrackerState
): StringValue {
    val neoHomeStyle = HomeTheme.isNeoHomeStyle
    // Keyed on the state alone, so the string is rebuilt only when a different tracker state
    // arrives. It is not rebuilt on every recomposition.
    return remember(trackerState) {
        if (neoHomeStyle) {
            // In the neo style the step target is not checked here. The title is only either met
            // or the neo title, and a missing target gives the neo title unless isCompleted holds.
            if (trackerState.isCompleted) {
                StringValue.of(R.string.tracker_movement_steps_met)
            } else {
                StringValue.of(R.string.tracker_movement_title_neo)
            }
        } else {
            when {
                // This branch is checked before the completion branch. An empty target therefore
                // always shows the no-goal title, even when isCompleted would be true.
                trackerState.dailyStepCountTarget.isEmpty ->
                    StringValue.of(R.string.tracker_movement_title_no_step_goal)

                trackerState.isCompleted ->
                    StringValue.of(R.string.tracker_movement_steps_met)

                else -> {
                    // Worked example: target 6000 and count 250 give 5750, which is passed as the
                    // format argument of the steps-not-met string.
                    val stepsRemaining = trackerState.dailyStepCountTarget.value - trackerState.dailyStepCount.value
                    StringValue.of(R.string.tracker_movement_steps_not_met, *arrayOf<Any>(stepsRemaining))
                }
            }
        }
    }
}

@Composable
private fun HideIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Turning off minimum touch-target enforcement lets the button keep its 24dp size instead of
    // being padded out. The 8dp x-offset then moves it toward the card's right edge.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        IconButton(
            onClick = onClick,
            modifier = modifier
                .size(24.dp)
                .offset(x = 8.dp)
        ) {
            // contentDescription is null, so accessibility services announce no label for this
            // icon.
            Icon(Icons.Rounded.Close, contentDescription = null)
        }
    }
}

@Composable
internal fun MoveRecommendationSegment(
    video: WorkoutVideo?,
    showHeader: Boolean = true,
    onNavigation: (NavigationIntent) -> Unit
) {
    Box {
        // The controller can be null. In that case onHide does nothing, because the safe call
        // skips showForState.
        val bottomSheetController = HomeHostView.bottomSheetController
        // Keyed on the video so that the dismiss sheet always receives the video currently on
        // display.
        val onHide: () -> Unit = remember(bottomSheetController, video) {
            { bottomSheetController?.showForState(HomeHostBottomSheetDriver.MoveTrackerDismissRecommendation(video)) }
        }
        // The Box stacks the icon over the Column and pins it to the top-right corner, so the icon
        // does not take up a row of its own.
        HideIcon(Modifier.align(Alignment.TopEnd), onHide)
        Column {
            // In the neo style this header is left out, and RecommendedVideoDetails shows the same
            // header string inside the details column instead (when the video has no collection).
            if (showHeader && !HomeTheme.isNeoHomeStyle) {
                Text(
                    stringResource(R.string.move_recommendation_header),
                    color = NoomColor.grey4,
                    style = NoomTypography.h3
                )
                Spacer(Modifier.height(1.gp))
            }
            RecommendedVideoRow(video, onNavigation)
        }
    }
}

@Composable
private fun RecommendedVideoRow(
    recommendedVideo: WorkoutVideo?,
    navigate: (NavigationIntent) -> Unit
) {
    // The thumbnail fills this height at a 1:1 ratio, so it is always a 112dp square and the
    // details column gets the rest of the width.
    val fixedHeight = 112.dp
    Row(
        modifier = Modifier
            .height(fixedHeight)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(2.gp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RecommendedVideoThumbnail(recommendedVideo, navigate)
        RecommendedVideoDetails(recommendedVideo, navigate)
    }
}

@Composable
private fun RecommendedVideoThumbnail(
    recommendedVideo: WorkoutVideo?,
    navigate: (NavigationIntent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .aspectRatio(1f),
        contentAlignment = Alignment.TopStart
    ) {
        // A null video gives URI(""), so the Glide state has nothing to load and only the grey
        // background shows. centerCrop fills the square without distortion.
        val glideState = rememberGlideState(
            uri = URI(recommendedVideo?.thumbnailUrl ?: ""),
            glideModifier = remember {
                { builder: RequestBuilder<Drawable> -> builder.centerCrop() }
            }
        )
        val shape = RoundedCornerShape(4.dp)
        GlideImage(
            Modifier
                .fillMaxSize()
                .background(color = NoomColor.grey1, shape)
                .clip(shape),
            glideState
        )
        // The chip appears only when both the video and its duration are non-null. inWholeMinutes
        // truncates, so 42 min 59 s shows as 42.
        recommendedVideo?.duration
            ?.inWholeMinutes
            ?.let { duration ->
                val onClick = remember(navigate, recommendedVideo) { { navigate(NavigationIntent.RecommendedWorkout(recommendedVideo)) } }
                PlayDurationChip(
                    onClick,
                    duration,
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(bottom = 8.dp, start = 8.dp)
                        .height(28.dp)
                )
            }
    }
}

@Composable
internal fun GoalTracker(goal: MoveTrackerState.Goal) {
    // Once the daily goal is met, today's activities take the place of the weekly progress
    // display.
    if (goal.isDailyGoalCompleted) {
        DailyActivities(goal.dailyActivities)
    } else {
        // The neo style shows a discrete progress bar; the other style shows the older row of
        // circles.
        if (HomeTheme.isNeoHomeStyle) {
            NeoWeeklyActivities(goal.weeklyActivities, goal.weeklyActivityTarget)
        } else {
            WeeklyActivities(goal.weeklyActivities, goal.weeklyActivityTarget)
        }
    }
}

@Composable
internal fun NoGoalTracker(goal: MoveTrackerState.NoGoal) {
    // Draws nothing when the list is empty. This matches isGoalSegmentVisible, which hides the
    // NoGoal segment in the same case.
    if (goal.dailyActivities.isNotEmpty()) {
        DailyActivities(goal.dailyActivities)
    }
}

@Composable
private fun DailyActivities(activities: List<MoveTrackerState.MoveTrackerActivity>) {
    val context = LocalContext.current
    // The icon lookup is created once per composition, with no key, and reused across
    // recompositions.
    val exerciseIcons = remember { ExerciseIcons(context) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(1.gp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.move_completed_activities_header),
            color = NoomColor.grey4,
            style = MaterialTheme.typography.body2.mediumWeight
        )
        // Example with six activities: the first three are shown as they are, and the other three
        // merge into one row. That row carries their summed duration and plus = 2, giving four
        // rows.
        val (activitiesToShow, otherActivities) = activities.splitWithRemainder(MAX_ACTIVITIES_TO_SHOW)
        val viewedActivities = activitiesToShow + otherActivities.merge()
        viewedActivities
            .forEach { activity ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(exerciseIcons.getResIdForExerciseType(activity.type.toExerciseTypeData())),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(1.dp)
                            .size(20.dp),
                        tint = NoomColor.grey4
                    )
                    Spacer(modifier = Modifier.width(1.gp))
                    // The 1f weight makes the label take whatever width the icon and duration
                    // leave. Long names are cut with an ellipsis on one line, so the duration is
                    // never pushed out.
                    Text(
                        text = activity.toLabelString(),
                        color = NoomColor.grey4,
                        modifier = Modifier.weight(1f),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = NoomTypography.p3
                    )
                    Text(
                        text = stringResource(com.solveren.move.R.string.move_activity_duration, activity.duration.inWholeMinutes),
                        modifier = Modifier.padding(start = 8.dp),
                        color = NoomColor.grey4,
                        textAlign = TextAlign.End,
                        style = NoomTypography.p3
                    )
                }
            }
    }
}

@Composable
private fun NeoWeeklyActivities(activities: List<ExerciseType>, weeklyActivityTarget: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // A target equal to the number of weekdays (7) picks the every-day wording; any other
        // target uses the generic label.
        val label = if (weeklyActivityTarget == DayOfWeek.entries.size) {
            stringResource(com.solveren.move.R.string.move_discrete_progress_label_7days)
        } else {
            stringResource(com.solveren.move.R.string.move_discrete_progress_label)
        }
        Text(label)
        Neo.Progress(
            rememberUpdatedNeoProgressState(activities.size, max = weeklyActivityTarget),
            NeoProgressDefaults.discreteStyle(shape = NeoDiamondShape)
        )
    }
}

@Deprecated(
    message = "PT-340",
    replaceWith = ReplaceWith("NeoWeeklyActivities(activities, weeklyActivityTarget)")
)
@Composable
private fun WeeklyActivities(activities: List<ExerciseType>, weeklyActivityTarget: Int) {
    val context = LocalContext.current
    val exerciseIcons = remember { ExerciseIcons(context) }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // One gold circle with the exercise icon per logged activity, in list order.
        for (activity in activities) {
            CircleContainer(3.gp) {
                Image(
                    painterResource(exerciseIcons.getResIdForExerciseType(activity.toExerciseTypeData())),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(NoomColor.white)
                )
            }
            Spacer(Modifier.width(1.gp))
        }
        // Numbered placeholders for the activities still missing to reach the weekly target
        for (index in activities.size until weeklyActivityTarget) {
            CircleContainer(3.gp, NoomColor.grey1) {
                Text(
                    (index + 1).toString(),
                    color = NoomColor.white,
                    style = NoomTypography.p4medium
                )
            }
            Spacer(Modifier.width(1.gp))
        }
    }
}

@Composable
private fun CircleContainer(
    size: Dp,
    color: Color = NoomColor.gold,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = Modifier
            .size(size)
            .background(color, RoundedCornerShape(8.gp))
            .padding(0.5.gp),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Composable
private fun MoveTrackerState.MoveTrackerActivity.toLabelString(): String {
    // The display name comes from the exercise string table for this activity's type.
    val label = stringResource(ExerciseStrings.get(type.toExerciseTypeData()).name)
    // A positive plus comes only from merge, and gives the with-more format. For example, a merged
    // row for biking plus one other activity passes the biking label and 1 as arguments.
    return if (plus > 0) {
        stringResource(R.string.move_activity_plus_more, label, plus)
    } else {
        label
    }
}

@Composable
private fun RecommendedVideoDetails(
    recommendedVideo: WorkoutVideo?,
    navigate: (NavigationIntent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null video means the recommendation is still loading: three grey bars are drawn at the
        // widths in PLACEHOLDER_RATIOS.
        if (recommendedVideo == null) {
            for (ratio in PLACEHOLDER_RATIOS) {
                TextPlaceholder(Modifier.fillMaxWidth(ratio))
            }
        } else {
            val collection = recommendedVideo.collection
            val header = when {
                // When a collection exists, the header is Markdown with the collection name linked
                // to its url. This case wins over the neo and default headers.
                collection != null -> StringValue.of(R.string.move_recommendation_daily_video_from_pack, collection.name.toMarkdownLink(collection.url!!)).asMarkdown()
                HomeTheme.isNeoHomeStyle -> StringValue.of(R.string.move_recommendation_header)
                else -> StringValue.of(R.string.move_recommendation_daily_video)
            }
            // A tapped link in the header calls navigate with the video and the tapped link
            // string, passed as its own argument.
            val onClick = remember(navigate, recommendedVideo) { { _: UriHandler, link: String -> navigate(NavigationIntent.RecommendedWorkout(recommendedVideo, link)) } }
            Text(
                header.annotated.rememberLinks(onClick),
                maxLines = 2,
                style = MaterialTheme.typography.body2.merge(color = NoomColor.grey4)
            )
            Text(
                recommendedVideo.title,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.subtitle1,
                fontWeight = FontWeight.Medium
            )

            // An extra grey line is added only for videos whose exercise type has the
            // muscle-defense subcategory. A null type skips it.
            if (recommendedVideo.type?.subCategory == com.lorbebex.CardioTrainer.exercisetype.ExerciseType.SubCategory.WORKOUT_VIDEO_MUSCLE_DEFENSE) {
                Text(
                    stringResource(com.lorbebex.CardioTrainer.exercisetype.R.string.muscle_defense),
                    color = NoomColor.grey3,
                    style = MaterialTheme.typography.body2,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * True while the recommendation is loading, so the segment can show its placeholder, and true once
 * a value exists. An error or empty state with no value is false.
 */
private val ResourceState<*>.willShow: Boolean
    get() = this.isLoading() || this.hasValue


private val MoveTrackerState.isCompleted: Boolean
    get() {
        // Compares the step count against the target with Steps' own ordering.
        val isProgressAboveTarget = dailyStepCount >= dailyStepCountTarget
        val hasProgress = !dailyStepCount.isEmpty
        // Requires a non-empty count, so a target met only by an empty count does not count as
        // done.
        return isProgressAboveTarget && hasProgress
    }

/**
 * Resolves the exercise type whose string matches the muscle-defense subcategory, once, when the
 * file's top-level values are first initialized.
 */
internal val MuscleDefenseWorkoutVideo = ExerciseTypeDatabase.getExerciseTypeFromString(com.lorbebex.CardioTrainer.exercisetype.ExerciseType.SubCategory.WORKOUT_VIDEO_MUSCLE_DEFENSE.string)

/**
 * Width fractions for the loading placeholder bars in RecommendedVideoDetails: 25%, 80% and 65% of
 * the column.
 */
private val PLACEHOLDER_RATIOS = listOf(0.25f, 0.8f, 0.65f)

// Keeps the first (maxItemsCount - 1) items and moves the rest to the remainder when the list is longer than maxItemsCount
private fun <E> List<E>.splitWithRemainder(maxItemsCount: Int): Pair<List<E>, List<E>> {
    // withIndex lets each filter test an item's position; deIndex then removes the indices again.
    val indexedList = this.withIndex()
    return Pair(
        indexedList
            .filter { indexedValue -> indexedValue.index < maxItemsCount - 1 || this.size <= maxItemsCount }
            .deIndex(),
        indexedList
            .filter { indexedValue -> indexedValue.index >= maxItemsCount - 1 && this.size > maxItemsCount }
            .deIndex()
    )
}

/**
 * Drops the indices and keeps the original order.
 */
private fun <E> List<IndexedValue<E>>.deIndex(): List<E> = this.map { it.value }

// Collapses several activities into the first one, carrying the total duration and the count of the others
private fun List<MoveTrackerState.MoveTrackerActivity>.merge(): List<MoveTrackerState.MoveTrackerActivity> =
    when (size) {
        0 -> emptyList()
        1 -> this
        else -> listOf(
            first().copy(
                duration = fold(Duration.ZERO) { total, activity -> total + activity.duration },
                plus = size - 1
            )
        )
    }

/**
 * Decides whether the first bottom segment shows. For a Goal, a completed daily goal always shows
 * it; otherwise it needs weekly activities and no recommendation that is loading or present, so
 * the recommendation takes priority.
 */
private val MoveTrackerState.isGoalSegmentVisible: Boolean
    get() = when (this) {
        is MoveTrackerState.Goal -> isDailyGoalCompleted || (weeklyActivities.isNotEmpty() && !recommendation.willShow)
        is MoveTrackerState.NoGoal -> dailyActivities.isNotEmpty()
    }

@Composable
fun MoveTracker(
    onClick: () -> Unit,
    state: MoveTrackerState,
    modifier: Modifier = Modifier,
    pinState: PinState? = null,
    onNavigation: (NavigationIntent) -> Unit = {}
) = BridgeTrackerCard(
    content = TaskContent(
        title = title(state),
        tool = ToolType.Move,
        isCompleted = state.isCompleted,
        pinState = pinState,
        progressState = state.toLegacyProgressState(pinState),
        isOverachievable = state.isPremiumWorkoutPlanActive || state.dailyStepCountTarget.isNotEmpty
    ),
    modifier = modifier
        .testTag("moveTrackerCard"),
    onClick = onClick,
    bottomContent = {
        AnimatedVisibility(visible = state.isGoalSegmentVisible) {
            // The AnimatedVisibility lambda brings its own receiver, so the card's scope must be
            // named by label to reach CardSegment. The clickable makes this segment act like the
            // rest of the card.
            this@BridgeTrackerCard.CardSegment(modifier = Modifier.clickable(onClick = onClick)) {
                when (state) {
                    is MoveTrackerState.Goal -> GoalTracker(state)
                    is MoveTrackerState.NoGoal -> NoGoalTracker(state)
                }
            }
        }
        AnimatedVisibility(
            visible = state.dailyActivities.isEmpty() && state.recommendation.willShow && state.recommendation.value?.isCompletedHint != true
        ) {
            this@BridgeTrackerCard.CardSegment {
                // onNavigation reaches both the thumbnail chip and the header links.
                MoveRecommendationSegment(state.recommendation.value, onNavigation = onNavigation)
            }
        }
    }
)

/**
 * Preview data: 250 of 6000 steps, and 2 of 4 weekly activities, so the goal is incomplete and the
 * weekly row has two icons and two numbered placeholders. The date is taken from the clock when
 * the value is first initialized.
 */
internal val PreviewGoalState = MoveTrackerState.Goal(
    date = LocalDate.now(),
    dailyStepCount = Steps(250),
    dailyStepCountTarget = Steps(6000),
    dailyActivities = emptyList(),
    launchTarget = MoveLaunchTarget.MoveDetails,
    weeklyActivities = listOf(ExerciseType.Biking.Default, ExerciseType.RacquetSports.Pickleball),
    weeklyActivityTarget = 4,
    isPremiumWorkoutPlanActive = true,
    isToolEnabled = true,
)

/**
 * The same step figures as the goal preview, but without any weekly activity fields.
 */
internal val PreviewNoGoalState = MoveTrackerState.NoGoal(
    date = LocalDate.now(),
    dailyStepCount = Steps(250),
    dailyStepCountTarget = Steps(6000),
    dailyActivities = emptyList(),
    launchTarget = MoveLaunchTarget.MoveDetails,
    isPremiumWorkoutPlanActive = true,
    isToolEnabled = true,
)

/**
 * The empty thumbnail URL means previews show only the grey thumbnail background. The 42-minute
 * duration drives the chip, and the null collection gives the plain header.
 */
internal val FakeVideo = WorkoutVideo(
    libraryName = "Fake",
    id = "fake",
    title = "Fake Video",
    description = "",
    thumbnailUrl = "",
    duration = 42.minutes,
    type = null,
    media = emptyList(),
    trainer = WorkoutTrainer(
        name = "Trainer",
        avatarUrl = null
    ),
    collection = null,
    intensity = WorkoutIntensity.LOW,
    isCompletedHint = false
)

/**
 * Adds a raw step count and returns a new Steps, leaving the receiver unchanged.
 */
internal operator fun Steps.plus(steps: Int): Steps =
    Steps(this.value + steps)

private fun MoveTrackerState.toLegacyProgressState(
    pinState: PinState? = null
): TrackerProgressState? {
    // Targets of zero or below produce null, so the card gets no progress bar at all.
    if (dailyStepCountTarget.value > 0) {
        // The gold color applies only when the pin state is Pinned with its award flag set. A null
        // or any other pin state gives tarocco.
        val isMakingDailyProgress = (pinState as? PinState.Pinned)?.awardsNoomcoinPiece == true
        return createProgressState(
            dailyStepCount.value,
            dailyStepCountTarget.value,
            isCompleted,
            if (isMakingDailyProgress) NoomColor.gold else NoomColor.tarocco,
            null,
            isPremiumWorkoutPlanActive,
            StringValue.of(R.string.tracker_movement_unit_steps)
        )
    }
    return null
}

@Composable
fun MoveTrackerBottomSheet(
    video: WorkoutVideo?,
    onDismissRecommendation: (WorkoutVideo?, TemporalAdjuster) -> Unit
) {
    // Read once at the top. Every action below hides the sheet through it, and does nothing if it
    // is null.
    val bottomSheetController = HomeHostView.bottomSheetController
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetAppBar(
            title = {
                Text(
                    text = stringResource(com.solveren.move.R.string.move_dismiss_video_rec_header),
                    color = NoomColor.grey4,
                    style = NoomTypography.h3
                )
            },
            actions = {
                val onClose: () -> Unit = remember(bottomSheetController) { { bottomSheetController?.hide() } }
                IconButton(
                    onClick = onClose,
                    content = {
                        Icon(Icons.Rounded.Close, stringResource(R.string.close))
                    }
                )
            }
        )
        val onDismissToday: () -> Unit = remember(onDismissRecommendation, video, bottomSheetController) {
            {
                // The identity adjuster hands the callback a rule that maps any date to itself.
                // The callback runs before the sheet is hidden.
                onDismissRecommendation(video, TemporalAdjusters.ofDateAdjuster { date -> date })
                bottomSheetController?.hide()
            }
        }
        BottomSheetMenuItem(
            icon = Icons.Noom.Dismiss,
            text = stringResource(com.solveren.move.R.string.move_dismiss_video_rec_today),
            onClick = onDismissToday
        )
        val onDismissWeek: () -> Unit = remember(onDismissRecommendation, video, bottomSheetController) {
            {
                // nextOrSame moves a Wednesday to the following Sunday and leaves a Sunday
                // unchanged.
                onDismissRecommendation(video, TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
                bottomSheetController?.hide()
            }
        }
        BottomSheetMenuItem(
            icon = Icons.Noom.DateRange,
            text = stringResource(com.solveren.move.R.string.move_dismiss_video_rec_week),
            onClick = onDismissWeek
        )
        val onDismissForever: () -> Unit = remember(onDismissRecommendation, video, bottomSheetController) {
            {
                // This adjuster ignores its input and always returns LocalDate.MAX, the latest
                // date LocalDate can represent.
                onDismissRecommendation(video, TemporalAdjusters.ofDateAdjuster { LocalDate.MAX })
                bottomSheetController?.hide()
            }
        }
        BottomSheetMenuItem(
            icon = Icons.Noom.Delete,
            text = stringResource(com.solveren.move.R.string.move_dismiss_video_rec_forever),
            onClick = onDismissForever
        )
        BottomSheetMenuItem(
            icon = {
                Spacer(Modifier.size(24.dp))
            },
            text = {
                Text(stringResource(R.string.no_thanks))
            },
            onClick = remember(bottomSheetController) { { bottomSheetController?.hide() } }
        )
    }
}
