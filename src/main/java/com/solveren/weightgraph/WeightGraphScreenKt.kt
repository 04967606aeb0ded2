/*
 * Renders the weight graph screen with Compose. The two-argument entry point puts the dispatch
 * callback and a shared nullable-float state into composition locals, then calls the one-argument
 * screen. That screen lays out the app bar and the loaded content in a column, then draws overlays
 * from the Content state on top: the share sheet, the target and maintenance-zone popups, and the
 * introduction interstitial. The annotation navigation and maintenance zone label also read
 * dispatch from LocalDispatch, so they must be composed under that provider.
 */
package com.solveren.weightgraph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.util.toFormattedWeight
import java.text.DecimalFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.VerticalCenterAroundPercentLayout
import com.solveren.weightgraph.ui.R

/**
 * Entry point that installs the composition locals. The MutableState<Float?> starts as null, and
 * remember keeps the same state object across recompositions, so every reader of
 * LocalGoalInGraphBoundsPercent below shares one value for as long as this call stays in the
 * composition.
 */
@Composable
internal fun WeightGraphScreen(
    state: WeightGraphViewState,
    dispatch: (Event) -> Unit,
) {
    CompositionLocalProvider(
        LocalDispatch provides dispatch,
        LocalGoalInGraphBoundsPercent provides remember { mutableStateOf<Float?>(null) },
    ) {
        WeightGraphScreen(state)
    }
}

/**
 * Takes dispatch from LocalDispatch rather than as a parameter, so it relies on an enclosing
 * provider such as the overload above.
 */
@Composable
internal fun WeightGraphScreen(state: WeightGraphViewState) {
    val dispatch = LocalDispatch.current

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The mode button gets a graph mode only when content is loaded and
        // shouldShowWeightModeButton is true; otherwise graphMode is null.
        WeightGraphTopAppBar(
            graphMode = (state.contentViewState as? ContentViewState.Content)
                ?.takeIf { it.shouldShowWeightModeButton }
                ?.let { it.toGraphMode() },
            // The Neo nav progress tab hosts the graph without a back stack entry of its own.
            showBackButton = !state.neoNavProgressEnabled,
        )

        // While loading, only the app bar is drawn and nothing appears beneath it.
        when (state.contentViewState) {
            ContentViewState.Loading -> {
                // Intentionally blank
            }
            is ContentViewState.Content -> {
                // weight(1f) gives the content all the column height left below the app bar.
                WeightGraphContent(
                    content = state.contentViewState,
                    modifier = Modifier.fillMaxWidth().weight(1f)
                )
            }
        }
    }

    // Overlays with their own layouts are placed outside of the previous Column
    val contentState = state.contentViewState as? ContentViewState.Content ?: return


    // Share sheet for the entire graph
    if (state.shareWeightGraphState is ShareWeightGraphState.Render) {
        val weightGraphData = contentState.weightGraphData
        // A Render share state with no graph data draws no share sheet.
        if (weightGraphData != null) {
            WeightGraphShareScreenHolder(
                weightGraphData = weightGraphData,
                referrerName = contentState.referralLink,
            )
        }
    }

    contentState.changeTargetWeightPopup?.let {
        ChangeWeightTargetPopup(
            state = it,
        )
    }

    contentState.outsideMaintenanceZonePopup?.let {
        OutsideOfMaintenanceZonePopup(
            state = it,
        )
    }

    // The interstitial stays visible until its state becomes ActionProcessed; a null state or any
    // other state still shows it.
    val introData = contentState.introductionData
        ?.takeUnless { it.introductionState == IntroductionData.IntroductionState.ActionProcessed }
    if (introData != null) {
        WeightLossOverviewInterstitial(
            introductionData = introData,
            importantEventData = contentState.importantEventData,
        )

        // A null introductionState marks the first display. Because dispatch runs during
        // composition, it fires on every recomposition until the handled event gives the state a
        // value.
        if (introData.introductionState == null) {
            dispatch(Event.IntroductionDisplayed)
        }
    }
}

/**
 * Shows one annotation's weight and date between previous and next chevrons. Each chevron is
 * enabled only when the dialog allows moving in that direction.
 */
@Composable
internal fun AnnotationNavigation(
    dialog: AnnotationDialog,
    modifier: Modifier = Modifier,
) {
    val dispatch = LocalDispatch.current

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NavigationButton(
            selected = dialog.canNavigateBack,
            iconResId = com.solveren.common.ui.R.drawable.chevron_left,
            onClick = { dispatch(Event.GoToPreviousAnnotation) },
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = dialog.weight.toFormattedWeight(dialog.unitType),
                style = NoomTypography.h1,
            )

            Spacer(modifier = Modifier.height(0.5.gp))

            Text(
                text = monthDayFormatter.format(dialog.date),
                style = NoomTypography.p2,
            )
        }

        NavigationButton(
            selected = dialog.canNavigateForward,
            iconResId = com.solveren.android.R.drawable.chevron_right,
            onClick = { dispatch(Event.GoToNextAnnotation) },
        )
    }
}

private const val GOAL_PERCENT_LIMIT = 0.4f

private val neatNumberFormatter = DecimalFormat("0.##")

/**
 * Draws the tappable steady-zone label centred at yPositionPercent of its own height. On the first
 * composition layoutHeightPx is 0, so the zone height is 0 dp. The real height is set only after
 * onGloballyPositioned stores the measured height and triggers a recomposition.
 */
@Composable
internal fun MaintenanceModeZoneText(
    modifier: Modifier,
    weightGraphData: WeightGraphData,
    yPositionPercent: Float,
) {
    val dispatch = LocalDispatch.current

    // Height of the laid out zone in pixels
    var layoutHeightPx by remember { mutableStateOf(0f) }

    val goal = weightGraphData.goal

    // Without a goal point nothing is drawn.
    val zoneWeightPoint = goal?.goalPoint ?: return

    // The unit of the first data point decides how ten pounds is converted. An empty dataPoints
    // list makes first() throw. Example: a y range of 150 to 200 pounds gives 10 / 50 = 0.2 of the
    // axis.
    val weightGraphYAxisRange =
        calculateWeightGraphValueRange(weightGraphData.weightRange)

    // Share of the y-axis range that ten pounds take up
    val tenPoundsInGraphUnits: Double =
        Measurement(10, Mass.Pounds)[weightGraphData.dataPoints.first().unitType] /
            (weightGraphYAxisRange.endInclusive - weightGraphYAxisRange.start)
    // Converts the fraction to dp: with a 1000 px layout, 0.2 of the axis and a density of 2.5,
    // the result is 1000 × 0.2 / 2.5 = 80 dp.
    val heightOfTenPounds = with(LocalDensity.current) {
        (layoutHeightPx * tenPoundsInGraphUnits / density)
    }

    // Shrink the zone when it would reach past 70% of the layout
    val maxZoneHeight = if (tenPoundsInGraphUnits / 2 + yPositionPercent > .7) {
        (heightOfTenPounds * .7).dp
    } else {
        // Example: with 0.2 units and yPositionPercent 0.5, the check is 0.1 + 0.5 = 0.6, which
        // stays under 0.7, so the full 80 dp is used. At 0.65 the sum is 0.75, which shrinks the
        // zone to 56 dp.
        heightOfTenPounds.dp
    }

    // The measured height written here feeds the height calculation above on the next composition.
    // This creates a measure-then-resize loop that settles once the height stops changing.
    VerticalCenterAroundPercentLayout(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                layoutHeightPx = coordinates.size.height.toFloat()
            },
        percent = yPositionPercent,
    ) {
        // The label column is aligned to the bottom end of this box, so it sits at the lower edge
        // of the zone.
        Box(
            modifier = Modifier.height(maxZoneHeight),
            contentAlignment = Alignment.TopStart,
        ) {
            val interactionSource = remember { MutableInteractionSource() }

            // Tapping the label dispatches OpenTargetSettingsPopup. The unbounded ripple can
            // spread past the label's bounds.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = 4.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false),
                        onClick = { dispatch(Event.OpenTargetSettingsPopup) },
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(id = R.string.steady_zone),
                        color = NoomColor.almostBlack(),
                        style = NoomTypography.p4medium
                    )
                    Spacer(
                        modifier = Modifier.width(8.dp)
                    )
                    Icon(
                        painter = painterResource(com.solveren.weightgraph.ui.R.drawable.ic_pen),
                        contentDescription = stringResource(R.string.edit),
                        tint = NoomColor.almostBlack(),
                    )
                }
                // The steady-zone text is built from the goal weight and a five-pound measurement,
                // shown in the goal point's unit.
                val steadyZoneText = getSteadyZoneString(
                    zoneWeightPoint.weight,
                    Measurement(5, Mass.Pounds),
                    zoneWeightPoint.unitType,
                )
                Text(
                    text = steadyZoneText,
                    color = NoomColor.almostBlack(),
                    style = NoomTypography.p4
                )
            }
        }
    }
}

/**
 * A circular 4.gp button. selected also serves as the enabled flag: when it is false, clicks are
 * ignored and the icon is tinted grey2 instead of tarocco.
 */
@Composable
private fun NavigationButton(
    selected: Boolean,
    iconResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(4.gp)
            .clip(RoundedCornerShape(4.gp))
            .clickable(
                enabled = selected,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // A null content description leaves the icon without a spoken label.
        Icon(
            painter = painterResource(id = iconResId),
            null,
            tint = if (selected) NoomColor.tarocco else NoomColor.grey2,
        )
    }
}
