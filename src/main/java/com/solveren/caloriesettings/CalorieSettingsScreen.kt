/*
 * Renders a settings screen for the calorie budget and for weight goals. CalorieSettingsScreen
 * supplies the dispatch callback through LocalDispatch, draws an app bar, and then shows either a
 * spinner or CalorieSettingsContent, depending on the state subtype. CalorieSettingsContent reads
 * flags on the Content state to choose which sections to compose: budget views, goal mode buttons,
 * starting and target weight rows with inline number pickers, toggles, the calorie adjustment
 * picker and a body scan card. The sections shown here read dispatch from LocalDispatch and send
 * user input back as action objects, so they rely on being composed under CalorieSettingsScreen's
 * provider. Private helpers convert weights into the active unit system and choose the picker's
 * precision and display modes.
 */
package com.solveren.caloriesettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.caloriesettings.CalorieSettingsViewState.Content.UnitSystem
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.Weight
import com.solveren.res.domain.StringValue
import com.solveren.measurement.get
import com.solveren.res.domain.resolve
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.MediumTertiaryButton
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.horizontalpicker.HorizontalNumberPicker
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.solveren.ui.horizontalpicker.addNumberPickerReticle
import com.solveren.ui.util.debounceAction
import com.solveren.ui.util.toFormattedWeight
import kotlin.math.roundToInt
import kotlin.ranges.ClosedRange
import kotlinx.datetime.Clock

/**
 * Shows the calorie budget in large text above an uppercase caption. While isLoading is true, a
 * spinner takes the place of the number.
 */
@Composable
fun CalorieBudgetView(
    budgetRange: ClosedRange<Measurement<Energy>>,
    isLoading: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.gp, vertical = 5.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The minimum height keeps the box at least 7.gp tall in both the loading and loaded
        // states, so the caption below does not move when the spinner is swapped for text that
        // fits that height.
        Box(
            modifier = Modifier.sizeIn(minHeight = 7.gp),
            contentAlignment = Alignment.Center
        ) {
            if (isLoading) {
                CircularProgressIndicator(color = NoomColor.blueberry)
            } else {
                // A range with equal ends is shown as a single value
                val budgetText = if (budgetRange.start == budgetRange.endInclusive) {
                    // Kilocalorie values are converted with toLong, which drops any fraction
                    // rather than rounding it. A start of 1499.7 kcal therefore shows as 1499.
                    stringResource(
                        R.string.calorie_weight_settings_calorie_single_value,
                        budgetRange.start.get(Energy.KiloCalories).toLong()
                    )
                } else {
                    stringResource(
                        R.string.calorie_weight_settings_calorie_range,
                        budgetRange.start.get(Energy.KiloCalories).toLong(),
                        budgetRange.endInclusive.get(Energy.KiloCalories).toLong()
                    )
                }

                Text(
                    text = budgetText,
                    color = NoomColor.blueberry,
                    style = NoomTypography.h1
                )
            }
        }
        Text(
            text = stringResource(R.string.current_calorie_budget).uppercase(),
            color = NoomColor.blueberry,
            style = NoomTypography.caption
        )
    }
}

@Composable
fun CalorieSettingsContent(state: CalorieSettingsViewState.Content) {
    // The scrolling column fills the Box. The low-calorie dialog is composed after the Box, not
    // inside it.
    Box(contentAlignment = Alignment.BottomCenter) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When the budget is unlocked, the dynamic goal flag chooses between the new budget
            // view and the legacy one. With the budget locked, neither view appears.
            if (state.calorieBudgetUnlocked && state.hasDynamicCalorieGoal) {
                // isLoading is the inverse of canInteractWithDynamicCalorieGoalComponents. The
                // budget number is replaced by a spinner for as long as the dynamic goal
                // components are not interactive.
                CalorieBudgetView(state.calorieBudget, !state.canInteractWithDynamicCalorieGoalComponents)
            } else if (state.calorieBudgetUnlocked) {
                LegacyCalorieBudgetView(state.calorieBudget)
            }

            if (state.weightGoalModesUnlocked) {
                WeightGoalModeSelector(state.selectedWeightGoalMode)
            }

            // This separating divider appears only in the non-dynamic layout, and only when the
            // budget view or the mode selector is above it. Otherwise the starting weight row
            // would sit below a divider with nothing over it.
            if (!state.hasDynamicCalorieGoal && (state.calorieBudgetUnlocked || state.weightGoalModesUnlocked)) {
                Divider(modifier = Modifier.padding(horizontal = 2.gp))
            }

            StartingWeightSelector(
                state.startingWeight,
                state.weightUnitSystem,
                state.isStartingWeightPickerExpanded
            )

            Divider(modifier = Modifier.padding(horizontal = 2.gp))

            TargetWeightSelector(
                state.selectedWeightGoalMode,
                state.targetWeight,
                state.weightUnitSystem,
                state.isTargetWeightPickerExpanded
            )

            // The body scan sync toggle needs both the dynamic goal and its own visibility flag.
            // Its enabled look comes from the same interactivity flag used by the budget spinner.
            if (state.hasDynamicCalorieGoal && state.syncWithBodyScanVisible) {
                Divider(modifier = Modifier.padding(horizontal = 2.gp))
                SyncWithBodyScanToggle(
                    state.syncWithBodyScanEnabled,
                    state.canInteractWithDynamicCalorieGoalComponents
                )
            }

            // Even with a dynamic goal, the activity selector is skipped when no level is
            // selected, so this section never receives a null selection.
            if (state.hasDynamicCalorieGoal && state.selectedActivityLevel != null) {
                Divider(modifier = Modifier.padding(horizontal = 2.gp))
                ActivityLevelSelector(
                    state.allLevels,
                    state.selectedActivityLevel,
                    state.isSelectActivityLevelExpanded,
                    state.canInteractWithDynamicCalorieGoalComponents
                )
            }

            Divider(modifier = Modifier.padding(horizontal = 2.gp))

            // The sustainability graph toggle and the maintenance calories toggle appear only in
            // Maintenance mode. Each also needs its own unlock flag.
            if (state.selectedWeightGoalMode == ModeViewState.Maintenance && state.sustainabilityWeightGraphUnlocked) {
                SustainabilityWeightGraphToggle(state.sustainabilityWeightGraphEnabled)
                Divider(modifier = Modifier.padding(horizontal = 2.gp))
            }

            if (state.selectedWeightGoalMode == ModeViewState.Maintenance && state.maintenanceCaloriesUnlocked) {
                MaintenanceCaloriesToggle(state.maintenanceCaloriesEnabled)
            }

            // The calorie adjustment picker receives both warning flags and the recommended
            // calories. The picker and its warning text are built elsewhere.
            if (state.calorieAdjustmentUnlocked) {
                ManualCalorieAdjustmentSelector(
                    state.calorieAdjustment,
                    state.manualCalorieAdjustmentRange,
                    state.shouldShowLowCaloriesWarning,
                    state.hasRevisitedWithLowCalories,
                    state.isCalorieAdjustmentPickerExpanded,
                    state.recommendedCalories,
                )
            }

            Spacer(modifier = Modifier.height(1.gp))

            // The body scan card is shown only in the dynamic goal layout, below the trailing
            // spacer.
            if (state.hasDynamicCalorieGoal && state.showStartBodyScanSection) {
                StartBodyScanButton()
            }

        }
    }

    // The dialog is driven by state alone. It shows whenever showLowCaloriesDialog is true,
    // whatever sections are visible above.
    if (state.showLowCaloriesDialog) {
        LowCalorieBudgetDialog(state.recommendedCalories, state.gender)
    }
}

/**
 * Full-screen centred spinner used for the Loading state, beneath the app bar.
 */
@Composable
internal fun CalorieSettingsLoading() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = NoomColor.lagoon)
    }
}

/**
 * Entry composable for the screen. It takes the whole view state plus a dispatch callback, and
 * makes that callback available to every nested section.
 */
@Composable
internal fun CalorieSettingsScreen(
    state: CalorieSettingsViewState,
    dispatch: (CalorieSettingsAction) -> Unit,
) {
    // Every section that reads LocalDispatch.current must be composed inside this provider, so
    // they all dispatch through the same callback.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            // The title is a StringValue resolved against the current Context, so both Loading and
            // Content states can carry their own title. The back button dispatches OnBackClicked.
            NoomAppBar(
                title = state.appBarTitle.resolve(LocalContext.current),
                onBack = { dispatch(OnBackClicked) },
                contentColor = NoomColor.almostBlack(),
            )
            when (state) {
                is CalorieSettingsViewState.Content -> CalorieSettingsContent(state)
                is CalorieSettingsViewState.Loading -> CalorieSettingsLoading()
            }
        }
    }
}

/**
 * Preview of the Loading state with a no-op dispatch.
 */
@Preview
@Composable
fun CalorieSettingsScreenPreview() {
    ThemedSurface {
        CalorieSettingsScreen(state = CalorieSettingsViewState.Loading(StringValue.of("")), dispatch = {})
    }
}

/**
 * Older budget banner: a lagoon-coloured block holding a title, the budget as one value or as a
 * range, and a description line.
 */
@Composable
internal fun LegacyCalorieBudgetView(budgetRange: ClosedRange<Measurement<Energy>>) {
    Column(
        modifier =
            Modifier
                .background(color = NoomColor.lagoon)
                .fillMaxWidth()
                .padding(horizontal = 2.gp, vertical = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.calorie_settings_calorie_budget).uppercase(),
            color = NoomColor.offWhite,
            style = NoomTypography.title,
        )
        // Follows the same rule as CalorieBudgetView, with a single value when the ends match and
        // a range otherwise, but uses different string resources. Fractions are dropped by toLong
        // here as well.
        val rangeText =
            if (budgetRange.start == budgetRange.endInclusive) {
                stringResource(
                    R.string.calorie_settings_calorie_single_value,
                    budgetRange.start[Energy.KiloCalories].toLong(),
                )
            } else {
                stringResource(
                    R.string.calorie_settings_calorie_range,
                    budgetRange.start[Energy.KiloCalories].toLong(),
                    budgetRange.endInclusive[Energy.KiloCalories].toLong(),
                )
            }
        Text(
            text = rangeText,
            modifier = Modifier.padding(vertical = 1.gp),
            color = NoomColor.offWhite,
            style = NoomTypography.h2,
        )
        Text(
            text = stringResource(R.string.calorie_settings_calorie_range_description),
            color = NoomColor.offWhite,
            style = NoomTypography.p4,
        )
    }
}
/**
 * Card inviting the user to start a body scan. Its button dispatches StartBodyScanClicked.
 */
@Composable
private fun StartBodyScanButton(
    modifier: Modifier = Modifier,
) {
    val dispatch = LocalDispatch.current

    // Modifier order matters here. The first padding is the outer margin, the background fills
    // only the area inside that margin, and the second padding insets the content from the card's
    // rounded edges.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 2.gp, top = 1.gp, end = 2.gp, bottom = 2.gp)
            .background(NoomColor.offWhite, RoundedCornerShape(1.gp))
            .padding(2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.start_body_scan_title),
                style = NoomTypography.h3.copy(color = MaterialTheme.colors.onSurface),
            )
            Image(
                painter = painterResource(R.drawable.ic_body_scan),
                contentDescription = null,
                modifier = Modifier
                    .width(5.gp)
                    .height(5.gp),
            )
        }
        Spacer(modifier = Modifier.height(1.gp))
        Text(
            text = stringResource(R.string.start_body_scan_body),
            style = NoomTypography.p3.copy(color = MaterialTheme.colors.onSurface),
        )
        Spacer(modifier = Modifier.height(2.gp))

        MediumTertiaryButton(
            onClick = { dispatch(StartBodyScanClicked) },
        ) {
            Text(text = stringResource(R.string.scan_body_primary_cta))
        }
    }
}

/**
 * Row showing the starting weight in the user's unit system, with an inline picker beneath it when
 * weightVisible is true.
 */
@Composable
fun StartingWeightSelector(
    weight: Measurement<Mass>,
    unitSystem: UnitSystem,
    weightVisible: Boolean,
) {
    val dispatch = LocalDispatch.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Tapping dispatches StartingWeightClicked. Whether the picker then appears
                // depends on the weightVisible value in the next state.
                dispatch(
                    StartingWeightClicked
                )
            }
            .padding(2.gp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.calorie_settings_starting_weight),
            color = NoomColor.grey3,
            style = NoomTypography.p2,
        )
        Text(
            text = when (unitSystem) {
                // Metric and Imperial round to the nearest whole number, so 72.6 kg shows as 73.
                // The starting weight row reuses the target weight string resources.
                UnitSystem.Metric ->
                    stringResource(
                        R.string.calorie_settings_target_weight_metric,
                        weight[Mass.Kilograms].roundToInt(),
                    )
                UnitSystem.Imperial ->
                    stringResource(
                        R.string.calorie_settings_target_weight_imperial,
                        weight[Mass.Pounds].roundToInt(),
                    )
                // British Imperial uses toFormattedWeight in stone rather than a rounded integer.
                UnitSystem.BritishImperial ->
                    weight.toFormattedWeight(Mass.Stone)
            },
            style = NoomTypography.p2,
        )
    }

    // Inline picker shown below the row while the selector is expanded
    if (weightVisible) {
        // The picker works in the active unit. Its range runs from minWeight to maxWeight, each
        // converted and rounded. The start value is converted but not rounded, so the fractional
        // modes can place it between whole numbers.
        HorizontalNumberPicker(
            initialValue = weight.inUnitSystem(unitSystem).toFloat(),
            valueRange = minWeight.inUnitSystem(unitSystem).roundToInt()..maxWeight.inUnitSystem(unitSystem)
                .roundToInt(),
            precisionMode = unitSystem.precisionMode(),
            displayMode = unitSystem.displayMode(),
            modifier = Modifier
                .background(NoomColor.sand1)
                .height(82.dp)
                .addNumberPickerReticle(),
            onValueChanged = debounceAction { dispatch(StartingWeightUpdated(it)) },
        )
    }
}

/**
 * Target weight row. It works like StartingWeightSelector, but its label depends on the goal mode
 * and it dispatches target actions.
 */
@Composable
fun TargetWeightSelector(
    mode: ModeViewState?,
    targetWeight: Weight,
    unitSystem: CalorieSettingsViewState.Content.UnitSystem,
    showPicker: Boolean,
) {
    val dispatch = LocalDispatch.current
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { dispatch(TargetWeightClicked) }
            .padding(2.gp),
    ) {
        Text(
            text = if (mode == ModeViewState.Maintenance) {
                stringResource(R.string.calorie_settings_weight_to_sustain)
            } else {
                stringResource(R.string.calorie_settings_goal_weight)
            },
            color = NoomColor.grey3,
            style = NoomTypography.p2,
        )

        Text(
            text = when (unitSystem) {
                CalorieSettingsViewState.Content.UnitSystem.Metric -> {
                    stringResource(
                        R.string.calorie_settings_target_weight_metric,
                        targetWeight.get(Mass.Kilograms).roundToInt(),
                    )
                }
                CalorieSettingsViewState.Content.UnitSystem.Imperial -> {
                    stringResource(
                        R.string.calorie_settings_target_weight_imperial,
                        targetWeight.get(Mass.Pounds).roundToInt(),
                    )
                }
                CalorieSettingsViewState.Content.UnitSystem.BritishImperial -> {
                    targetWeight.toFormattedWeight(Mass.Stone)
                }
            },
            style = NoomTypography.p2,
        )
    }

    // Uses the same range, precision and display modes as the starting weight picker, so the two
    // pickers behave the same way in a given unit system.
    if (showPicker) {
        HorizontalNumberPicker(
            initialValue = targetWeight.inUnitSystem(unitSystem).toFloat(),
            valueRange = minWeight.inUnitSystem(unitSystem).roundToInt()..maxWeight.inUnitSystem(unitSystem)
                .roundToInt(),
            precisionMode = unitSystem.precisionMode(),
            displayMode = unitSystem.displayMode(),
            onValueChanged = debounceAction {
                // Each debounced picker value is dispatched as WeightTargetUpdated with the value
                // in the active unit.
                dispatch(WeightTargetUpdated(it))
            },
            modifier = Modifier
                .background(NoomColor.sand1)
                .height(82.dp)
                .addNumberPickerReticle(),
        )
    }
}

@Preview
@Composable
fun WeightFreemiumScreenPreview() = ThemedSurface {
    // The freemium title over the Loading state, with a no-op dispatch.
    CalorieSettingsScreen(
        CalorieSettingsViewState.Loading(StringValue.of(R.string.calorie_settings_title_freemium)),
        dispatch = {},
    )
}

/**
 * Toggle-style button. The selected style is a filled lagoon background with a white checkmark and
 * white text. The unselected style is white with a grey border and grey text.
 */
@Composable
fun WeightGoalButton(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center,
        modifier = modifier
            .clickable(onClick = onClick)
            .then(
                if (isSelected) {
                    // Selected branch: the content is clipped to the rounded shape, then the
                    // lagoon background is drawn in that same shape.
                    Modifier.clip(RoundedCornerShape(4.dp)).background(
                        NoomColor.lagoon,
                        RoundedCornerShape(4.dp),
                    )
                } else {
                    // Unselected branch: the background and border are drawn before the clip, and
                    // the border uses the same 4.dp corner radius as the selected style.
                    Modifier
                        .background(NoomColor.white)
                        .border(1.dp, NoomColor.grey3, RoundedCornerShape(4.dp))
                        .clip(RoundedCornerShape(4.dp))
                },
            )
            .padding(10.dp),
    ) {
        // The checkmark and its spacer are present only when the button is selected, so the text
        // shifts right by the icon's width plus 1.gp.
        if (isSelected) {
            Icon(
                painter = painterResource(com.solveren.common.ui.R.drawable.checkmark),
                contentDescription = null,
                tint = NoomColor.white,
            )
            Spacer(modifier = Modifier.width(1.gp))
        }
        Text(
            text = text,
            color = if (isSelected) NoomColor.white else NoomColor.grey3,
            style = NoomTypography.p3medium,
        )
    }
}

/** Displays the weight goal title and the buttons for choosing between losing and sustaining weight. */
@Composable
fun WeightGoalModeSelector(state: ModeViewState?) {
  val dispatch = LocalDispatch.current
  Column(
    modifier = Modifier.fillMaxWidth().padding(2.gp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(R.string.calorie_settings_weight_goal_title),
      color = NoomColor.grey3,
      style = NoomTypography.p2,
    )
    Spacer(Modifier.height(2.gp))
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Top,
    ) {
      // Both buttons take weight 1f, which splits the row width equally on either side of the 2.gp
      // spacer. A null mode leaves neither button selected.
      WeightGoalButton(
        stringResource(R.string.calorie_settings_weight_goal_lose),
        state == ModeViewState.WeightLoss,
        { dispatch(WeightLossGoalClicked) },
        Modifier.weight(1f),
      )
      Spacer(Modifier.width(2.gp))
      WeightGoalButton(
        stringResource(R.string.calorie_settings_weight_goal_sustain),
        state == ModeViewState.Maintenance,
        { dispatch(WeightMaintenanceGoalClicked) },
        Modifier.weight(1f),
      )
    }
  }
}


/**
 * British Imperial pickers step in fourteenths of a stone, that is single pounds. Metric and
 * Imperial step in whole units.
 */
private fun UnitSystem.precisionMode() =
  when (this) {
    UnitSystem.BritishImperial -> NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeFourteenths
    else -> NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole
  }


/**
 * Display mode pairs with precisionMode: fourteenths for stone, and tenths for every other unit
 * system.
 */
private fun UnitSystem.displayMode() =
  when (this) {
    UnitSystem.BritishImperial -> NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeFourteenths
    else -> NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths
  }

/** Builds the picker warning text, which differs based on the expanded and limit state. */
@Composable
internal fun getWarningText(displayValue: Int, isExpanded: Boolean, limitReached: Boolean): AnnotatedString =
  when {
    // Three cases. Expanded gives the plain expanded warning. Collapsed below the limit puts a
    // bold warning label before that same expanded text. Collapsed at the limit uses the separate
    // warning_text string. All three insert displayValue.
    isExpanded ->
      AnnotatedString(
        stringResource(R.string.calorie_settings_picker_expanded_warning_text, displayValue)
      )
    !isExpanded && !limitReached ->
      buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
          // The trailing space inside the bold span keeps the label apart from the unstyled text
          // appended next.
          append("${stringResource(R.string.calorie_settings_warning)} ")
        }
        append(stringResource(R.string.calorie_settings_picker_expanded_warning_text, displayValue))
      }
    else ->
      AnnotatedString(
        stringResource(R.string.calorie_settings_warning_text, displayValue)
      )
  }


/**
 * Converts a weight to a number in the active unit: kilograms, pounds or stone. Pickers start at
 * this value, and it is the unit in which their range ends are rounded, so 82.3 kg becomes a 12.96
 * stone start value with British Imperial.
 */
private fun Weight.inUnitSystem(unitSystem: UnitSystem): Double =
  when (unitSystem) {
    UnitSystem.Metric -> this[Mass.Kilograms]
    UnitSystem.Imperial -> this[Mass.Pounds]
    UnitSystem.BritishImperial -> this[Mass.Stone]
  }
