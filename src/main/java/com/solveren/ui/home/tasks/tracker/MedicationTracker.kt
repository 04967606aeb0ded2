/*
 * Renders the medication tracker card. state.isDone sets the icon's alpha and decides whether the
 * completion badge appears, while the title and subtitle pass through unchanged from item.data.
 * The preview draws one card for each state from MedicationViewStateParameterProvider inside
 * CompassTheme.
 */
package com.solveren.ui.home.tasks.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.solveren.home.ui.R
import com.solveren.home.ui.trackers.TrackerCard
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.home.ui.trackers.completionAlpha
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.ui.compass.CompassTheme
import com.solveren.userTools.ToolType

@Composable
fun MedicationTracker(
    state: TrackerViewState.Medication,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val icon = TrackerIcon.Tool(
        tool = ToolType.Medication,
        alpha = completionAlpha(isCompleted = state.isDone),
    )
    val title = state.item.data.title
    val subtitle = state.item.data.subtitle
    // The badge is read from state.isDone. Only a done state passes the badge drawable; otherwise
    // iconRes is null.
    val completionIcon = if (state.isDone) {
        R.drawable.ic_tracker_completed
    } else {
        null
    }

    TrackerCard(
        onClick = onClick,
        title = title,
        icon = icon,
        subtitle = subtitle,
        modifier = modifier,
        iconRes = completionIcon,
    )
}

@HomeItemPreviews
@PreviewFontScale
@Composable
private fun MedicationTrackerPreview(
    @PreviewParameter(MedicationViewStateParameterProvider::class) state: TrackerViewState.Medication,
) {
    // CompassTheme gives each preview the app theme, and PreviewFontScale renders every provider
    // value at several font scales.
    CompassTheme {
        MedicationTracker(
            state = state,
            onClick = {},
        )
    }
}
