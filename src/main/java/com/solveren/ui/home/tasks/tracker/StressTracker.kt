package com.solveren.ui.home.tasks.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.curriculum.TrackerData
import com.solveren.home.ui.R
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.trackers.TrackerCard
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.home.ui.trackers.completionAlpha
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeTheme
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.stresslogging.logger.descriptionTextResId
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import com.solveren.usertasks.MoodLevel
import com.solveren.usertasks.quality
import com.solveren.usertasks.RecordingTime
import com.solveren.usertasks.StressDayTask
import com.solveren.usertasks.StressLevel
import java.time.LocalDate
import java.time.LocalTime

/**
 * Sample level used only by the completed preview.
 */
private const val STRESS_LEVEL_FAIRLY_STRESSED = 50

@Composable
internal fun StressTracker(
    state: TrackerViewState.Stress,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val level = state.level

    val trackerContent = buildStressContent(
        state = state.toolPinState,
        level = level,
    )

    // The completed trailing icon appears only when a stress level has been recorded, the same
    // condition that selects the logged title.
    TrackerCard(
        modifier = modifier,
        onClick = onClick,
        title = trackerContent.title,
        icon = trackerContent.icon,
        subtitle = trackerContent.subtitle,
        iconRes = R.drawable.ic_tracker_completed.takeIf { state.level != null },
    )
}

@Composable
private fun buildStressContent(
    state: PinState?,
    level: StressLevel?,
): StressContent {
    val isNeoHomeUI = HomeTheme.isNeoHomeStyle
    // A null level means nothing has been recorded for the day.
    val isLogged = level != null
    // Branch order matters: the combined style-and-logged case must come before the style-only
    // case, or a logged entry under the neo style would get the unlogged title.
    val titleRes = when {
        isNeoHomeUI && isLogged -> R.string.tracker_stress_title_logged_neo
        isNeoHomeUI -> R.string.tracker_stress_title_neo
        isLogged -> R.string.tracker_stress_title_logged
        else -> R.string.tracker_stress_title
    }

    // With no level logged, the subtitle is null, the pin state falls back to Unpinned when
    // absent, and the icon gets the not-completed alpha.
    return StressContent(
        title = stringResource(titleRes),
        subtitle = level?.stringResId()?.let { stringResource(it) },
        icon = TrackerIcon.Tool(
            tool = ToolType.Stress,
            pinState = state ?: PinState.Unpinned,
            alpha = completionAlpha(isLogged),
        ),
    )
}

// Stress levels share their description texts with the mood levels of the same value.
private fun StressLevel.stringResId(): Int = MoodLevel(level).quality.descriptionTextResId

@Composable
@HomeItemPreviews
private fun StressTrackerPreview_Default() {
    // Null data previews the unlogged card.
    val state = TrackerViewState.Stress(
        item = TrackerData.Stress(
            forDate = LocalDate.now(),
            record = null,
        ),
        toolPinState = null,
    )

    StressTracker(
        state = state,
        onClick = {},
    )
}

@Composable
@HomeItemPreviews
private fun StressTrackerPreview_Done() {
    val state = TrackerViewState.Stress(
        item = TrackerData.Stress(
            forDate = LocalDate.now(),
            record = StressDayTask.Record(
                time = RecordingTime.IntraDay(LocalTime.MIDNIGHT),
                level = StressLevel(STRESS_LEVEL_FAIRLY_STRESSED),
            ),
        ),
        toolPinState = null,
    )

    StressTracker(
        state = state,
        onClick = {},
    )
}

private data class StressContent(
    val title: String,
    val subtitle: String?,
    val icon: TrackerIcon
)
