/*
 * Lets the user pick a new goal weight in two steps: a preamble screen comes first, and its button
 * flips a remembered flag so the weight-tape screen replaces it. The tape screen keeps the chosen
 * unit and weight in remembered state. The unit picker writes the unit, and that re-keys the
 * weight picker so its range is rebuilt in the new unit. The weight picker writes the weight, and
 * the confirm button passes the latest weight to onConfirm. The unit picker reports its selection
 * from a snapshotFlow over its scroll position, not from taps.
 */
package com.solveren.maintenancemode.setnewgoalweight

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.solveren.maintenancemode.R
import com.solveren.android.common.R as CommonR
import com.solveren.common.ui.R as UiR
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.measurement.plus
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.horizontalpicker.HorizontalNumberPicker
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.lorbebex.common.android.utils.NoomLocalizationUtils

import java.math.RoundingMode
import java.text.DecimalFormat

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Entry composable; the caller gets a result only through onConfirm, and only after the preamble
 * has been dismissed.
 */
@Composable
fun SetNewGoalWeightScreen(
    data: SetNewGoalWeightData,
    showDefaultSupportMessage: Boolean,
    onConfirm: (Measurement<Mass>) -> Unit,
) {
    // Kept with plain remember, so the preamble shows again whenever this composable leaves and
    // re-enters composition.
    var showPreamble: Boolean by remember { mutableStateOf(true) }

    if (showPreamble) {
        LoseMoreWeightPreambleScreen(
            showDefaultSupportMessage = showDefaultSupportMessage,
            onGotIt = { showPreamble = false },
        )
    } else {
        WeightTapeScreen(data = data, onConfirm = onConfirm)
    }
}

/**
 * Shows the range message, the unit picker, the weight tape and the confirm button, all reading
 * the shared unit and weight state.
 */
@Composable
private fun WeightTapeScreen(
    data: SetNewGoalWeightData,
    onConfirm: (Measurement<Mass>) -> Unit,
) {
    // Starts as Pounds, which is also the first entry in the unit picker's list.
    var unit: Mass by remember { mutableStateOf(Mass.Pounds) }
    val minRecommendedWeight = data.minRecommendedWeight
    val maxRecommendedWeight = data.maxRecommendedWeight
    // Until the weight picker calls back, confirming sends maxRecommendedWeight, not the value the
    // tape first shows.
    var weight by remember { mutableStateOf(maxRecommendedWeight) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NoomAppBar(title = { "" }, elevation = 0.dp)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Spacer(Modifier.height(4.gp))

            Text(
                text = stringResource(R.string.what_is_your_ideal_weight),
                modifier = Modifier.padding(horizontal = 2.gp),
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = NoomTypography.h1,
            )

            Spacer(Modifier.height(2.gp))

            // Only the minimum is formatted, truncated by toInt, so 150.9 pounds shows as 150; the
            // unit comes from unit.name.
            Text(
                text = stringResource(
                    R.string.your_recommended_weight_range_is,
                    data.minRecommendedWeight.get(unit).toInt(),
                    unit.name,
                ),
                modifier = Modifier.padding(horizontal = 2.gp),
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = NoomTypography.p2,
            )

            Spacer(Modifier.height(6.gp))

            // Fires each time the unit picker's detected index changes, including the first
            // detection after layout.
            HorizontalUnitPicker { unit = it }

            Spacer(Modifier.height(2.gp))

            // The weight picker is rebuilt whenever the unit changes.
            key(unit) {
                // The tape runs from the recommended minimum up to the current weight in the
                // selected unit.
                HorizontalWeightPicker(
                    min = minRecommendedWeight,
                    current = data.currentWeight,
                    mass = unit,
                ) { weight = it }
            }

            // Takes all remaining vertical space, which pushes the confirm button to the bottom.
            Spacer(Modifier.weight(1f))

            CompassButton(
                onClick = { onConfirm(weight) },
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 2.gp)
                    .padding(bottom = 4.gp),
            ) {
                // "#.##" with HALF_DOWN keeps at most two decimals, so 72.125 becomes "72.12" and
                // 72.0 becomes "72". The unit is passed as the Mass value itself, not its name.
                Text(stringResource(R.string.set_as_goal_weight, DecimalFormat("#.##").apply {
                    roundingMode = RoundingMode.HALF_DOWN
                }.format(weight.get(unit)), unit))
            }
        }
    }
}

/**
 * Static preamble whose only interaction is the button that calls onGotIt.
 */
@Composable
private fun LoseMoreWeightPreambleScreen(
    showDefaultSupportMessage: Boolean,
    onGotIt: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NoomAppBar(title = { "" }, elevation = 0.dp)
        Column(
            modifier = Modifier.padding(horizontal = 2.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                modifier = Modifier.size(160.dp),
                painter = painterResource(R.drawable.thumbs_up),
                contentDescription = null,
            )

            Spacer(Modifier.height(4.gp))
            Text(
                text = stringResource(R.string.keep_it_going),
                color = Color.Black,
                style = NoomTypography.h1,
            )
            Spacer(Modifier.height(2.gp))
            // The caller's flag chooses between the default support text and the maintenance-mode
            // variant.
            Text(
                text = stringResource(
                    if (showDefaultSupportMessage) {
                        R.string.we_will_always_support_you
                    } else {
                        R.string.we_will_always_support_you_maintenance_mode
                    },
                ),
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = NoomTypography.p2,
            )

            Spacer(Modifier.weight(1f))
            // In SetNewGoalWeightScreen this callback sets showPreamble to false, which swaps in
            // the weight tape.
            CompassButton(
                onClick = onGotIt,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.got_it)) }

            Spacer(Modifier.height(4.gp))
        }
    }
}

/**
 * Builds a whole-number range in the given unit and reports picked values back as measurements in
 * that same unit.
 */
@Composable
private fun HorizontalWeightPicker(
    min: Measurement<Mass>,
    current: Measurement<Mass>,
    mass: Mass,
    onValueChange: (value: Measurement<Mass>) -> Unit,
) {
    // The range always spans at least one unit above the minimum.
    val initial = current.coerceAtLeast(min + Measurement(1.0, mass))

    // Both ends are truncated, so a minimum of 120 lb and a current weight of 180.7 lb give
    // 120..180. A current weight of 118 lb is raised to 121 lb, which gives 120..121.
    val range = min.get(mass).toInt()..initial.get(mass).toInt()

    Box {
        // The tape starts at the top of the range and works in tenths. The callback is remembered
        // on onValueChange and mass so its identity stays stable across recompositions; it turns
        // each Float into a Double measurement in the current unit.
        HorizontalNumberPicker(
            range.last.toFloat(),
            range,
            NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeTenths,
            NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths,
            Modifier
                .background(color = NoomColor.sand1)
                .height(12.gp),
            onValueChanged = remember(onValueChange, mass) { { onValueChange(Measurement(it.toDouble(), mass)) } },
        )

        // Declared after the picker, so the indicator is drawn on top of it at the top center.
        Image(
            modifier = Modifier.align(Alignment.TopCenter),
            painter = painterResource(UiR.drawable.horizontal_picker_indicator_compass),
            contentDescription = null,
        )
    }
}

/**
 * A snapping row of unit names that treats whichever item its visibility rule finds as the
 * selection.
 */
@Composable
private fun HorizontalUnitPicker(
    onItemSelected: (Mass) -> Unit,
) {
    // takeIf yields null for non-English speakers, and listOfNotNull drops it, so the list holds
    // two or three units.
    val items: List<Pair<Mass, String>> = listOfNotNull(
        Mass.Pounds to stringResource(CommonR.string.unit_pounds),
        Mass.Kilograms to stringResource(CommonR.string.unit_kilograms),
        (Mass.Stone to stringResource(CommonR.string.unit_stones))
            .takeIf { NoomLocalizationUtils.isEnglishSpeaker() },
    )

    val lazyListState = rememberLazyListState()
    // Half the viewport width, so the first and last items can be scrolled to the center.
    val centerOffset by remember {
        // Gives half the viewport width in pixels; derivedStateOf means only width changes, not
        // every layout pass, trigger recomposition.
        derivedStateOf { lazyListState.layoutInfo.viewportSize.width / 2 }
    }
    val center = with(LocalDensity.current) {
        centerOffset.toDp()
    }

    // Snaps flings to item positions computed from this list state.
    val flingBehavior = rememberSnapFlingBehavior(SnapLayoutInfoProvider(lazyListState))
    // Only controls which name is drawn bold; the collector below updates it.
    var selectedItemIndex by remember { mutableStateOf(0) }

    LazyRow(
        state = lazyListState,
        contentPadding = PaddingValues(start = center, end = center),
        horizontalArrangement = Arrangement.Center,
        flingBehavior = flingBehavior,
    ) {
        itemsIndexed(items) { index, (_, name) ->
            Text(
                name,
                modifier = Modifier.padding(horizontal = 2.gp),
                fontWeight = if (selectedItemIndex == index) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }

    // Snap onto an item once the list has been laid out.
    LaunchedEffect(Unit) {
        // A zero-velocity fling settles on the nearest snap position. scroll supplies the
        // ScrollScope that performFling needs.
        delay(250)
        lazyListState.scroll {
            with(flingBehavior) { performFling(0f) }
        }
    }

    LaunchedEffect(Unit) {
        // Picks the first visible item whose end lies past offset zero. An item at offset -30 with
        // size 20 ends at -10 and is skipped. The index falls back to 0 when nothing is visible,
        // and distinctUntilChanged lets through only real changes.
        snapshotFlow {
            lazyListState.layoutInfo.visibleItemsInfo
                .firstOrNull { it.offset + it.size > 0 }?.index ?: 0
        }
            .distinctUntilChanged()
            .collect { index ->
                selectedItemIndex = index
                // The index comes from a LazyRow built over this same items list, so it stays
                // within bounds.
                onItemSelected(items[index].first)
            }
    }
}
