/*
 * Renders the body-scan weight step from a state-and-action store and turns taps and picker
 * changes into store actions. The entry composable collects the store's state, sends Created while
 * the state is Init, and passes the state and store::send to a stateless screen. That screen draws
 * only Content states. It shows a row with a horizontal picker for the current weight and another
 * for the goal weight when each is required, builds its description from which inputs are
 * required, and ends with a Continue button. Picker bounds and the fallback start value come from
 * two shared limits set in kilograms, read in the user's unit.
 */
package com.solveren.bodyscan.ui

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.solveren.bodyscan.R
import com.solveren.bodyscan.userflow.BodyScanFlowStepWeight
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.res.domain.StringValue
import com.solveren.res.domain.resolve
import com.solveren.res.ui.getText
import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.horizontalpicker.HorizontalNumberPicker
import com.solveren.ui.horizontalpicker.NumberPickerAdapter.FractionalDisplayMode
import com.solveren.ui.horizontalpicker.NumberPickerAdapter.FractionalPrecisionMode
import com.solveren.ui.horizontalpicker.addNumberPickerReticle
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.util.debounceAction
import com.solveren.ui.util.toFormattedString
import com.lorbebex.setup.AppDefaults

import kotlin.math.roundToInt

/**
 * Lower and upper weight bounds, kept in kilograms and read in the display unit through the get
 * operator wherever a picker needs them.
 */
private val minWeight = Measurement(AppDefaults.getMinWeightKg(), Mass.Kilograms)
private val maxWeight = Measurement(AppDefaults.getMaxWeightKg(), Mass.Kilograms)

@Composable
fun BodyScanUserFlowWeighUpdateScreen(store: Store<BodyScanFlowStepWeight.State, BodyScanFlowStepWeight.Action>) {
    val state by store.state.collectAsStateWithLifecycle()
    // Keyed on state, so the check runs again after each state change; Created is only sent while
    // the state is Init, which moves the flow into Content.
    LaunchedEffect(state) {
        if (state is BodyScanFlowStepWeight.State.Init) {
            store.send(BodyScanFlowStepWeight.Action.Created)
        }
    }
    BodyScanTheme {
        BodyScanUserWeightScreen(state, store::send)
    }
}

@Composable
fun BodyScanUserWeightScreen(
    state: BodyScanFlowStepWeight.State,
    dispatch: (BodyScanFlowStepWeight.Action) -> Unit,
) {
    // Any state other than Content renders nothing, so Init shows a blank screen until the store
    // answers Created.
    val content = state as? BodyScanFlowStepWeight.State.Content ?: return
    // Horizontal inset shared by the text, rows, dividers and button, so they all line up with the
    // same 16dp margins.
    val padding = PaddingValues(horizontal = 16.dp)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(bottom = 16.dp).padding(padding).align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            text = stringResource(R.string.body_scan_weight_heading),
            style = MaterialTheme.typography.h1
        )
        Text(
            modifier = Modifier.padding(bottom = 16.dp).padding(padding),
            textAlign = TextAlign.Center,
            text = description(content),
            style = MaterialTheme.typography.body1
        )
        // The current-weight row sends the Starting* actions and the goal row below sends the
        // Goal* actions; each row and its divider appear only when its flag is set.
        if (content.isCurrentWeightRequired) {
            WeightSelector(
                title = stringResource(R.string.body_scan_current_weight),
                weight = content.currentWeight,
                unitSystem = content.weightUnitSystem,
                expanded = content.isCurrentWeightPickerExpanded,
                values = padding,
                onClick = { dispatch(BodyScanFlowStepWeight.Action.StartingWeightClicked) },
                onItemUpdated = { dispatch(BodyScanFlowStepWeight.Action.StartingWeightUpdated(it)) }
            )
            Divider(Modifier.padding(padding))
        }
        if (content.isGoalWeightRequired) {
            WeightSelector(
                title = stringResource(R.string.body_scan_goal_weight),
                weight = content.currentGoalWeight,
                unitSystem = content.weightUnitSystem,
                expanded = content.isGoalWeightPickerExpanded,
                values = padding,
                onClick = { dispatch(BodyScanFlowStepWeight.Action.GoalWeightClicked) },
                onItemUpdated = { dispatch(BodyScanFlowStepWeight.Action.GoalWeightUpdated(it)) }
            )
            Divider(Modifier.padding(padding))
        }
        // The weighted spacer takes all leftover height in the Column and pushes the Continue
        // button to the bottom.
        Spacer(Modifier.weight(1f))
        // Enabled only while content.canProceed holds, so the store decides when Continue can be
        // pressed.
        Neo.Button(
            modifier = Modifier.padding(padding),
            style = NeoButtonDefaults.primary.large,
            onClick = { dispatch(BodyScanFlowStepWeight.Action.Continue) },
            enabled = content.canProceed,
            text = stringResource(R.string.body_scan_cta_continue)
        )
    }
}

@Composable
private fun WeightSelector(
    title: String,
    weight: Measurement<Mass>?,
    unitSystem: Mass,
    expanded: Boolean,
    values: PaddingValues,
    onClick: () -> Unit,
    onItemUpdated: (Float) -> Unit,
) {
    // The whole row is the tap target; onClick lets the store toggle the matching expanded flag,
    // which drives the picker below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp)
            .padding(values),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.body1
        )
        // A null weight shows "--"; otherwise the measurement is formatted in the user's unit.
        val formattedValue = weight?.toFormattedString(unitSystem)?.getText() ?: "--"
        Text(
            text = formattedValue,
            style = MaterialTheme.typography.subtitle2,
            color = MaterialTheme.colors.primary
        )
    }
    // The picker stays in composition only while expanded, and it expands and fades in or shrinks
    // and fades out.
    AnimatedVisibility(
        visible = expanded,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        // Picker values go through debounceAction before onItemUpdated, so the store gets them by
        // that wrapper's rules and not on every change. Each value is a Float in the display unit.
        HorizontalNumberPicker(
            modifier = Modifier
                .background(NoomColor.sand1)
                .height(82.dp)
                .addNumberPickerReticle(),
            initialValue = weight?.get(unitSystem)?.toFloat() ?: defaultValue(unitSystem),
            valueRange = minWeight[unitSystem].roundToInt()..maxWeight[unitSystem].roundToInt(),
            precisionMode = unitSystem.precisionMode,
            displayMode = unitSystem.displayMode,
            onValueChanged = debounceAction { onItemUpdated(it) },
        )
    }
}

@Composable
private fun description(content: BodyScanFlowStepWeight.State.Content): String {
    // The context sentence fills the one format argument of whichever body string
    // descriptionRequirements picks.
    val value = descriptionContext(content)
    return stringResource(id = descriptionRequirements(content), value)
}

@Composable
private fun descriptionContext(content: BodyScanFlowStepWeight.State.Content): String {
    // With no daysSinceLastWeighIn the context is an empty string, so the body string gets "" as
    // its argument. Otherwise the StringValue is resolved against the current Context and wrapped
    // in its own sentence.
    val text = content.daysSinceLastWeighIn?.resolve(LocalContext.current) ?: return ""
    return stringResource(R.string.body_scan_weight_since_last, text)
}

@StringRes
private fun descriptionRequirements(content: BodyScanFlowStepWeight.State.Content): Int = when {
    !content.isCurrentWeightRequired -> R.string.body_scan_weight_body_without_weight
    !content.isGoalWeightRequired -> R.string.body_scan_weight_body_without_goal
    else -> R.string.body_scan_weight_body
}

/**
 * Stone is picked in fourteenths, since a stone is 14 pounds; every other unit is picked in whole
 * steps.
 */
private val Mass.precisionMode: FractionalPrecisionMode
    get() = when (this) {
        Mass.Stone -> FractionalPrecisionMode.FractionalPrecisionModeFourteenths
        else -> FractionalPrecisionMode.FractionalPrecisionModeWhole
    }

/**
 * Stone values show their fractional part in fourteenths; every other unit shows tenths.
 */
private val Mass.displayMode: FractionalDisplayMode
    get() = when (this) {
        Mass.Stone -> FractionalDisplayMode.FractionalDisplayModeFourteenths
        else -> FractionalDisplayMode.FractionalDisplayModeTenths
    }

/**
 * Fallback start for an empty picker: the lower weight bound, converted to the given unit.
 */
private fun defaultValue(
    unitSystem: Mass
) = minWeight[unitSystem].toFloat()

/**
 * Current weight 65 kg in kilograms, with only the current-weight row required, so the description
 * uses the without-goal text.
 */
@Preview
@Composable
internal fun BodyScanUserWeightScreenPreview() {
    BodyScanTheme {
        BodyScanUserWeightScreen(
            state = BodyScanFlowStepWeight.State.Content(
                currentWeight = Measurement(65.0, Mass.Kilograms),
                currentGoalWeight = null,
                daysSinceLastWeighIn = StringValue.of(R.string.facelift_welcome_text, "2"),
                isCurrentWeightPickerExpanded = false,
                isGoalWeightPickerExpanded = false,
                weightUnitSystem = Mass.Kilograms,
                isCurrentWeightRequired = true,
                isGoalWeightRequired = false
            ),
            dispatch = {}
        )
    }
}

/**
 * No current weight, so the current-weight row shows "--"; the goal row stays hidden.
 */
@Preview
@Composable
private fun PreviewBodyScanUserWeightScreenNoWeight() {
    BodyScanTheme {
        BodyScanUserWeightScreen(
            state = BodyScanFlowStepWeight.State.Content(
                currentWeight = null,
                currentGoalWeight = null,
                daysSinceLastWeighIn = StringValue.of(R.string.facelift_welcome_text, "2"),
                isCurrentWeightPickerExpanded = false,
                isGoalWeightPickerExpanded = false,
                weightUnitSystem = Mass.Kilograms,
                isCurrentWeightRequired = true,
                isGoalWeightRequired = false
            ),
            dispatch = {}
        )
    }
}

/**
 * Same inputs as the first preview: a 65 kg current weight and no goal row.
 */
@Preview
@Composable
private fun BodyScanUserCurrentWeightScreenPreview() {
    BodyScanTheme {
        BodyScanUserWeightScreen(
            state = BodyScanFlowStepWeight.State.Content(
                currentWeight = Measurement(65.0, Mass.Kilograms),
                currentGoalWeight = null,
                daysSinceLastWeighIn = StringValue.of(R.string.facelift_welcome_text, "2"),
                isCurrentWeightPickerExpanded = false,
                isGoalWeightPickerExpanded = false,
                weightUnitSystem = Mass.Kilograms,
                isCurrentWeightRequired = true,
                isGoalWeightRequired = false
            ),
            dispatch = {}
        )
    }
}

/**
 * Both rows are required, so the full description text is used and the goal row shows "--" because
 * no goal weight is set.
 */
@Preview
@Composable
private fun BodyScanUserGoalWeightScreenPreview() {
    BodyScanTheme {
        BodyScanUserWeightScreen(
            state = BodyScanFlowStepWeight.State.Content(
                currentWeight = Measurement(65.0, Mass.Kilograms),
                currentGoalWeight = null,
                daysSinceLastWeighIn = StringValue.of(R.string.facelift_welcome_text, "2"),
                isCurrentWeightPickerExpanded = false,
                isGoalWeightPickerExpanded = false,
                weightUnitSystem = Mass.Kilograms,
                isCurrentWeightRequired = true,
                isGoalWeightRequired = true
            ),
            dispatch = {}
        )
    }
}
