/*
 * Renders a home-screen card for a blood pressure tracker entry. The public composable turns the
 * view state into a title, subtitle and icon through buildBloodPressureContent and passes them to
 * TrackerCard. The text depends on whether a reading exists, whether the entry is for today, and
 * on HomeTheme.isNeoHomeStyle. The previews show one entry with no reading and two with readings.
 */
package com.solveren.ui.home.tasks.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.curriculum.BloodPressureData
import com.solveren.curriculum.TrackerData
import com.solveren.home.ui.R
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.trackers.TrackerCard
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.home.ui.trackers.completionAlpha
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeTheme
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.userTools.ToolType
import java.time.LocalDate

/**
 * A UI card that displays information about a blood pressure task and responds to clicks.
 *
 * The UI is retrieved from the provided tracker state.
 *
 * @param state the state for the blood pressure task to display
 * @param modifier a generic [Modifier]
 * @param onClick a callback that is called when the card is clicked by a user
 */
@Composable
fun BloodPressureTracker(
    state: TrackerViewState.BloodPressure,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Content is rebuilt on each recomposition, so it reflects the current theme style and state.
    val content = buildBloodPressureContent(state)
    // takeIf yields null when the state is not done, so the completed icon is passed only for
    // finished entries.
    TrackerCard(
        onClick = onClick,
        title = content.title,
        icon = content.icon,
        modifier = modifier,
        subtitle = content.subtitle,
        iconRes = R.drawable.ic_tracker_completed.takeIf { state.isDone }
    )
}

/**
 * No reading is given, so this shows the not-done title for today and no subtitle.
 */
@HomeItemPreviews
@Composable
private fun BloodPressureTrackerPreview_Default() {
    val date = LocalDate.now()
    val blood = TrackerData.BloodPressure(date)
    BloodPressureTracker(
        TrackerViewState.BloodPressure(blood, isToday = true),
        onClick = { }
    )
}

@HomeItemPreviews
@Composable
private fun BloodPressureTrackerPreview_Done() {
    val date = LocalDate.now()
    val blood = TrackerData.BloodPressure(
        date,
        BloodPressureData(120, 80, 80)
    )
    BloodPressureTracker(
        TrackerViewState.BloodPressure(blood, isToday = true),
        onClick = { }
    )
}

@HomeItemPreviews
@Composable
private fun BloodPressureTrackerPreview_Done_NoHR() {
    val date = LocalDate.now()
    // Passing null as the last BloodPressureData argument shows how the card looks with a reading
    // but without that value.
    val blood = TrackerData.BloodPressure(
        date,
        BloodPressureData(120, 80, null)
    )
    BloodPressureTracker(
        TrackerViewState.BloodPressure(blood, isToday = true),
        onClick = { }
    )
}

@Composable
private fun buildBloodPressureContent(
    pressure: TrackerViewState.BloodPressure
) = BloodPressureContent(
    title = pressure.run {
        // The null check comes first, so the later branches can read bpData's fields. For example,
        // a 120/80 reading outside the neo style gives the done title formatted with 120 and 80.
        item.data.let { bpData ->
            when {
                bpData == null -> (
                    if (isToday) R.string.tracker_blood_pressure_title_not_done_today
                    else R.string.tracker_blood_pressure_title_not_done_past
                ).let { stringResource(it) }

                // The neo style uses a fixed done title and moves the numbers into the subtitle.
                HomeTheme.isNeoHomeStyle -> R.string.tracker_blood_pressure_title_done_neo
                    .let { stringResource(it) }

                else -> stringResource(
                    R.string.tracker_blood_pressure_title_done, bpData.systolicMmHg, bpData.diastolicMmHg
                )
            }
        }
    },
    subtitle = pressure.item.data?.run {
        val hr = heartRate
        if (HomeTheme.isNeoHomeStyle) {
            val bpLabel = R.string.blood_pressure_label_bp
                .let { stringResource(it, systolicMmHg, diastolicMmHg) }
            // hrLabel is null whenever heartRate is null.
            val hrLabel = hr?.let { stringResource(R.string.blood_pressure_label_hr, it) }
            // A blank formatted label also falls back to the single-value subtitle.
            if (!hrLabel.isNullOrBlank()) {
                // use `bpLabel` and `hrLabel` together in subtitle
                R.string.tracker_blood_pressure_subtitle_done_neo_both
                    .let { stringResource(it, bpLabel, hrLabel) }
            } else {
                R.string.tracker_blood_pressure_subtitle_done_neo_single
                    .let { stringResource(it, bpLabel) }
            }
        } else {
            // Outside the neo style the subtitle shows only the heart rate, so it stays null when
            // there is none. With no reading at all, the whole subtitle is null.
            hr?.let {
                R.string.tracker_blood_pressure_subtitle_done
                    .let { stringResource(it, hr) }
            }
        }
    },
    icon = TrackerIcon.Tool(
        tool = ToolType.BloodPressure,
        alpha = completionAlpha(pressure.isDone),
    )
)
