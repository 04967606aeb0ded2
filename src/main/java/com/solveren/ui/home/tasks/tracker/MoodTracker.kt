/*
 * Renders the mood tracker card on the home screen from a TrackerViewState.Mood. MoodTracker
 * counts the tracker as completed whenever a mood level is present, and that one flag drives the
 * icon alpha, the completed badge and the text. buildContent picks the title and subtitle strings,
 * and for a completed tracker it looks up the logged level's name through the stringResId
 * extension. The previews show one tracker with no level and one logged at the neutral level.
 */
package com.solveren.ui.home.tasks.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.solveren.curriculum.TrackerData
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.R
import com.solveren.home.ui.trackers.completionAlpha
import com.solveren.home.ui.trackers.TrackerCard
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeTheme
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.MoodLevel
import com.solveren.usertasks.MoodQuality
import com.solveren.usertasks.quality
import com.solveren.usertasks.RecordingTime

import java.time.LocalDate
import java.time.LocalTime

@Composable
fun MoodTracker(
    state: TrackerViewState.Mood,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // A recorded level is the only completion signal, and buildContent relies on this pairing when
    // it unwraps the level.
    val isCompleted = state.level != null
    // A missing pin state is drawn as unpinned.
    val icon = TrackerIcon.Tool(
        ToolType.Mood,
        state.toolPinState ?: PinState.Unpinned,
        completionAlpha(isCompleted),
    )
    val content = buildContent(isCompleted, state.level)
    TrackerCard(
        title = content.title,
        icon = icon,
        onClick = onClick,
        modifier = modifier,
        subtitle = content.subtitle,
        iconRes = if (isCompleted) R.drawable.ic_tracker_completed else null,
        isCompleted = isCompleted,
        testTag = "moodTrackerCard",
    )
}

@Composable
private fun buildContent(isCompleted: Boolean, level: MoodLevel?): MoodContent = MoodContent(
    subtitle = when {
        // From MoodTracker this branch only runs with a non-null level, and requireNotNull throws
        // if a caller passes completion without a level.
        isCompleted -> stringResource(
            R.string.tracker_mood_subtitle_logged,
            stringResource(requireNotNull(level).stringResId),
        )

        // Completion is checked first, so the neo style drops the subtitle only for an unlogged
        // tracker and keeps it once a mood is logged.
        HomeTheme.isNeoHomeStyle -> null
        else -> stringResource(R.string.tracker_mood_subtitle_new)
    },
    title = when {
        // Style is checked before completion here, so the neo titles are used in both states.
        HomeTheme.isNeoHomeStyle ->
            stringResource(if (isCompleted) R.string.tracker_mood_title_logged_neo else R.string.tracker_mood_title_neo)

        isCompleted -> stringResource(R.string.tracker_mood_title_logged)
        else -> stringResource(R.string.tracker_mood_title)
    },
)

private val MoodLevel.stringResId: Int
    get() = when {
        // Exactly NEUTRAL_MOOD gets its own label before the quality buckets, so MoodLevel(50)
        // reads as neutral rather than as whatever quality 50 falls into.
        this == MoodLevel(NEUTRAL_MOOD) -> R.string.tracker_mood_level_neutral
        else -> when (quality) {
            MoodQuality.Terrible -> R.string.tracker_mood_level_terrible
            MoodQuality.Bad -> R.string.tracker_mood_level_bad
            MoodQuality.NotGreat -> R.string.tracker_mood_level_not_great
            MoodQuality.Okay -> R.string.tracker_mood_level_okay
            MoodQuality.Good -> R.string.tracker_mood_level_good
            MoodQuality.Great -> R.string.tracker_mood_level_great
        }
    }

private const val NEUTRAL_MOOD = 50

@Composable
@HomeItemPreviews
private fun MoodTrackerPreview_Default() {
    val mood = TrackerViewState.Mood(TrackerData.Mood(LocalDate.now(), null), null)
    MoodTracker(state = mood) {}
}

@Composable
@HomeItemPreviews
private fun MoodTrackerPreview_Done() {
    // Level 50 equals NEUTRAL_MOOD, so this preview shows the neutral label in the logged
    // subtitle.
    val mood = TrackerViewState.Mood(
        TrackerData.Mood(
            LocalDate.now(),
            MoodDayTask.Record(
                RecordingTime.IntraDay(LocalTime.MIDNIGHT),
                MoodLevel(50),
            ),
        ),
        null,
    )
    MoodTracker(state = mood) {}
}
