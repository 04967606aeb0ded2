/*
 * Renders the home screen's weight tracker card from a TrackerViewState.Weight. Whether the
 * tracker counts as done depends only on whether the tracker item carries logged data. That flag
 * sets the weigh-in tool icon's alpha through completionAlpha and adds the completed badge. The
 * title comes from the data's source when one exists, otherwise from a default, and both paths
 * pick a neo or standard string resource based on HomeTheme.isNeoHomeStyle. The previews render an
 * empty state, a pinned state and a logged state.
 */
package com.solveren.ui.home.tasks.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.curriculum.DataSource
import com.solveren.curriculum.TrackerData
import com.solveren.curriculum.WeightData
import com.solveren.devices.R as DevicesR
import com.solveren.home.ui.R
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.trackers.TrackerCard
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.home.ui.trackers.completionAlpha
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeTheme
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.home.viewstate.WeightInUnit
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.ui.util.toFormattedWeight
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import java.time.LocalDate

@Composable
internal fun WeightTracker(
    state: TrackerViewState.Weight,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Completion is read from item.data, not from state.weight. A logged entry whose weight is
    // null still gets the done title and badge but no subtitle.
    val isDone = state.item.data != null
    // A null pin state is shown as Unpinned rather than leaving the tool without a pin state.
    val tool = TrackerIcon.Tool(ToolType.WeighIn, state.toolPinState ?: PinState.Unpinned, completionAlpha(isDone))
    // Falls back to the default title when either the data or its source is null.
    val title = state.item.data?.source?.let { weightDisplayName(it) } ?: defaultTitle()
    // The subtitle formats the amount in its own unit and is omitted when no weight is present. In
    // the Done preview it formats 144.6 in pounds.
    TrackerCard(
        onClick = onClick,
        title = title,
        icon = tool,
        modifier = modifier,
        subtitle = state.weight?.let { it.amount.toFormattedWeight(it.unit) },
        iconRes = if (isDone) R.drawable.ic_tracker_completed else null,
        testTag = "weightTrackerCard"
    )
}

// Title shown while no weigh-in has been logged.
@Composable
private fun defaultTitle(): String =
    if (HomeTheme.isNeoHomeStyle) {
        stringResource(R.string.tracker_weight_title_not_done_neo)
    } else {
        stringResource(R.string.tracker_weight_title_not_done)
    }

// Title for a logged weigh-in, naming the source it came from.
@Composable
private fun weightDisplayName(source: DataSource): String =
    when (source) {
        // An internal source gets its own fixed title, with no source name inserted.
        DataSource.Internal -> if (HomeTheme.isNeoHomeStyle) {
            stringResource(R.string.tracker_weight_title_done_internal_neo)
        } else {
            stringResource(R.string.tracker_weight_title_done_internal)
        }

        is DataSource.External -> {
            // External titles are format strings whose single argument is a source display name.
            // GoogleFit, SamsungHealth, HealthConnect and BodyTrace take their names from device
            // string resources. HealthKit and Validic use source.name, and HealthKit substitutes
            // an empty string when its name is null.
            stringResource(
                if (HomeTheme.isNeoHomeStyle) {
                    R.string.tracker_weight_title_done_external_neo
                } else {
                    R.string.tracker_weight_title_done_external
                },
                when (source) {
                    is DataSource.External.GoogleFit -> stringResource(
                        id = DevicesR.string.google_fit_data_source_display_name
                    )
                    is DataSource.External.HealthKit -> source.name ?: ""
                    is DataSource.External.Validic -> source.name
                    DataSource.External.SamsungHealth -> stringResource(
                        id = DevicesR.string.samsung_health_data_source_display_name
                    )
                    DataSource.External.HealthConnect -> stringResource(
                        id = DevicesR.string.health_connect_data_source_display_name
                    )
                    DataSource.External.BodyTrace -> stringResource(
                        id = DevicesR.string.body_trace_data_source_display_name
                    )
                }
            )
        }
    }

@HomeItemPreviews
@Composable
private fun WeightTrackerPreview_Default() {
    // Nothing is logged and there is no pin state, so the card shows the default title, an
    // unpinned tool and no badge.
    WeightTracker(
        state = TrackerViewState.Weight(
            item = TrackerData.Weight(
                forDate = LocalDate.now(),
                data = null
            ),
            toolPinState = null,
            weight = null,
            softBlockedFeature = null
        )
    ) {}
}

@HomeItemPreviews
@Composable
private fun WeightTrackerPreview_Default_Awards_Noomcoin() {
    // Pinned but not logged: the title stays the default and no badge is shown.
    WeightTracker(
        state = TrackerViewState.Weight(
            item = TrackerData.Weight(
                forDate = LocalDate.now(),
                data = null
            ),
            toolPinState = PinState.Pinned(awardsNoomcoinPiece = true),
            weight = null,
            softBlockedFeature = null
        )
    ) {}
}

@HomeItemPreviews
@Composable
private fun WeightTrackerPreview_Done() {
    // An internal weigh-in of 144.6 pounds gives the internal done title, the completed badge and
    // a formatted weight subtitle.
    WeightTracker(
        state = TrackerViewState.Weight(
            item = TrackerData.Weight(
                forDate = LocalDate.now(),
                data = WeightData(
                    source = DataSource.Internal,
                    weight = Measurement(144.6, Mass.Pounds)
                )
            ),
            toolPinState = PinState.Pinned(awardsNoomcoinPiece = true),
            weight = WeightInUnit(
                amount = Measurement(144.6, Mass.Pounds),
                unit = Mass.Pounds,
            ),
            softBlockedFeature = null
        )
    ) {}
}
