/*
 * Renders the maintenance-mode settings screen in Compose and sends every user choice out as a
 * MaintenanceModeSettingsAction. ModeSettingsScreen puts the caller's dispatch function into
 * LocalDispatch, then shows either a loading spinner or ModeSettingsContent, which reads dispatch
 * back from that local. The content lists the mode cards, shows the calorie budget, and has
 * target-weight and calorie-adjustment rows whose pickers appear only when the state's expanded
 * flags are set. Picker changes pass through debounceAction before dispatch, so a drag sends only
 * its final value. All displayed values come from the view state, and this screen never changes
 * that state itself.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.solveren.maintenancemode.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solveren.maintenancemode.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.horizontalpicker.HorizontalNumberPicker
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.lorbebex.setup.AppDefaults
import kotlin.math.roundToInt

/**
 * Lays out one mode card in one of two shapes, chosen by card.state. StartingTomorrow gets a
 * centred illustration, a message with modeName filled in, and a button. Every other state gets a
 * header with the name and an on/off pill, a description chosen by card.type, and a button. Both
 * buttons call dispatch with no argument, so the caller decides which action a press means.
 */
@Composable
private fun ModeCardContent(
    card: ModeCardViewState,
    modeName: String,
    dispatch: () -> Unit
) {
    // Only StartingTomorrow takes this branch; Active, Inactive and any other state use the
    // detailed layout below.
    if (card.state == ModeCardViewState.State.StartingTomorrow) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.sleepy_smiley),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(18.dp))
            // modeName fills the placeholder in the starts-tomorrow string, so the message names
            // the mode the caller passed in.
            Text(
                text = stringResource(R.string.mode_starts_tomorrow, modeName),
                style = NoomTypography.p3medium
            )

            Spacer(modifier = Modifier.height(12.dp))
            Button(
                onClick = { dispatch() },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .defaultMinSize(minHeight = 32.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = NoomColor.lagoon,
                    contentColor = Color.White
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp)
            ) {

            }
        }
    } else {
        Column(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = modeName,
                    modifier = Modifier.padding(horizontal = 6.dp),
                    style = NoomTypography.h4,

                    )

                // The pill is green only for Active; every other state here gets the grey
                // background, and the label inside follows the same test.
                Box(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 45.dp, minHeight = 22.dp)
                        .clip(RoundedCornerShape(50))
                        .background(
                            if (card.state == ModeCardViewState.State.Active) NoomColor.avocado else NoomColor.grey2
                        )
                        .padding(horizontal = 14.dp, vertical = 5.dp),
                    contentAlignment = Alignment.TopStart

                ) {
                    Text(
                        text = stringResource(if (card.state == ModeCardViewState.State.Active) R.string.maintenance_mode_settings_card_mode_on else R.string.maintenance_mode_settings_card_mode_off),
                        color = NoomColor.white,
                        style = NoomTypography.tag,

                        )
                }
            }

            // Because this when is used as a value, it must cover every Type, so adding a Type
            // needs a new branch here before the file compiles.
            val cardDescription = when (card.type) {
                ModeCardViewState.Type.Maintenance -> stringResource(R.string.maintenance_mode_settings_maintenance_card_description)
                ModeCardViewState.Type.WeightLoss -> stringResource(R.string.maintenance_mode_settings_weight_loss_card_description)
            }

            // Descriptions longer than three lines are cut with an ellipsis, which keeps every
            // card the same maximum height.
            Text(
                text = cardDescription,
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 16.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = NoomTypography.p3
            )

            Button(
                onClick = { dispatch() },
                modifier = Modifier
                    .align(Alignment.Start)
                    .defaultMinSize(minHeight = 32.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = NoomColor.lagoon,
                    contentColor = Color.White
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp)
            ) {
                // The label matches the pill: see details for Active, switch modes for any other
                // state.
                Text(
                    text = stringResource(
                        if (card.state == ModeCardViewState.State.Active) R.string.maintenance_mode_settings_card_button_see_details else R.string.maintenance_mode_settings_card_button_switch_modes
                    ),
                    style = NoomTypography.p3medium
                )
            }
        }
    }
}

// Returns a callback that runs action with the latest value once debounceInterval ms have passed without a newer call.
@Composable
private fun <T> debounceAction(
    debounceInterval: Long = 500L,
    action: (T) -> Unit
): (T) -> Unit {
    val coroutineScope = rememberCoroutineScope()
    // The remembered block holds debounceJob, so it survives recomposition only while
    // debounceInterval and action stay equal; a new key builds a new callback with its own empty
    // job slot.
    return remember(debounceInterval, action) {
        var debounceJob: Job? = null
        { it: T ->
            debounceJob?.cancel()
            // Each call cancels the pending job and starts a fresh delay. For example, with 500 ms
            // and calls at 0, 200 and 400 ms, only the 400 ms value runs, at 900 ms. The scope
            // comes from rememberCoroutineScope, so a pending action is dropped once the
            // composable leaves composition.
            debounceJob = coroutineScope.launch {
                delay(debounceInterval)
                action(it)
            }
        }
    }
}

/**
 * Carries the screen's dispatch function down the tree; ModeSettingsContent reads it, so it only
 * works when composed inside ModeSettingsScreen's provider.
 */
private val LocalDispatch = localDispatchOf<MaintenanceModeSettingsAction>()

/**
 * These weight limits are read from the app defaults in kilograms once, when the file's top-level
 * values are initialised. They are converted to the current unit system only when the weight
 * picker needs its range.
 */
private val minWeight = Measurement(AppDefaults.getMinWeightKg().toDouble(), Mass.Kilograms)
private val maxWeight = Measurement(AppDefaults.getMaxWeightKg().toDouble(), Mass.Kilograms)

/**
 * The entry point: the app bar with the caller's back handler always shows, and below it the state
 * decides between content and spinner.
 */
@Composable
fun ModeSettingsScreen(
  state: ModeSettingsViewState,
  onBackClicked: () -> Unit,
  dispatch: (MaintenanceModeSettingsAction) -> Unit,
) {
  // Provides dispatch before anything below is composed, so LocalDispatch.current in
  // ModeSettingsContent returns this function.
  CompositionLocalProvider(LocalDispatch provides dispatch) {
    Column {
      NoomAppBar(stringResource(R.string.maintenance_mode_settings_title), onBackClicked)
      // Loading is matched by equality, not by type, so it is a single object while Content
      // carries data.
      when (state) {
        is ModeSettingsViewState.Content -> ModeSettingsContent(state)
        ModeSettingsViewState.Loading -> ModeSettingsLoading()
      }
    }
  }
}

/**
 * Fills all remaining space and centres an indeterminate spinner.
 */
@Composable
fun ModeSettingsLoading() {
  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    CircularProgressIndicator(color = NoomColor.Lagoon)
  }
}

/**
 * Builds the scrolling settings body from a Content state. Each row sends an action through
 * LocalDispatch, and the pickers show only when their expanded flags are set.
 */
@Composable
fun ModeSettingsContent(state: ModeSettingsViewState.Content) {
  val dispatch = LocalDispatch.current
  // Null when no mode is both Active and Maintenance, including when availableModes is empty. A
  // non-null value switches the weight label and shows the maintenance calories section.
  val maintenanceCard =
    state.availableModes.firstOrNull {
      it.state == ModeCardViewState.State.Active &&
        it.type == ModeCardViewState.Type.Maintenance
    }

  Box(contentAlignment = Alignment.BottomCenter) {
    Column(
      modifier = Modifier
        .background(NoomColor.White)
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
    ) {
      // Cards appear in list order, and a tap maps the card's type to its details action whatever
      // the card's state.
      for (card in state.availableModes) {
        ModeCard(card) {
          dispatch(
            when (card.type) {
              ModeCardViewState.Type.Maintenance -> MaintenanceDetailsClicked
              ModeCardViewState.Type.WeightLoss -> WeightLossDetailsClicked
            },
          )
        }
      }

      Spacer(Modifier.height(8.dp))
      // Section headers are uppercased at runtime, so the string resource can stay in normal case.
      Text(
        text = stringResource(R.string.maintenance_mode_settings_calorie_settings).uppercase(),
        style = NoomTypography.caption,
        color = NoomColor.Grey4,
        modifier = Modifier
          .background(NoomColor.OffWhite)
          .fillMaxWidth()
          .padding(horizontal = 16.dp, vertical = 8.dp),
      )

      Card(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(12.dp),
      ) {
        Column(modifier = Modifier.background(NoomColor.Lagoon).padding(16.dp)) {
          Text(
            text = stringResource(R.string.maintenance_mode_settings_calorie_budget).uppercase(),
            color = NoomColor.OffWhite,
            style = NoomTypography.title,
          )

          val calorieUnit = Energy.KiloCalories
          Text(
            text =
              if (state.calorieBudget.start == state.calorieBudget.endInclusive) {
                stringResource(
                  R.string.maintenance_mode_settings_calorie_single_value,
                  state.calorieBudget.start.get(calorieUnit).toLong(),
                )
              } else {
                stringResource(
                  R.string.maintenance_mode_settings_calorie_range,
                  state.calorieBudget.start.get(calorieUnit).toLong(),
                  state.calorieBudget.endInclusive.get(calorieUnit).toLong(),
                )
              },
            modifier = Modifier.padding(vertical = 8.dp),
            color = NoomColor.OffWhite,
            style = NoomTypography.h2,
          )
          Text(
            text = stringResource(R.string.maintenance_mode_settings_calorie_range_description),
            color = NoomColor.OffWhite,
            style = NoomTypography.p4,
          )
        }
      }

      // The screen only reads this flag; a tap dispatches TargetWeightClicked, and whatever
      // handles that action decides whether the picker opens.
      val isExpanded = state.isTargetWeightPickerExpanded
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .clickable { dispatch(TargetWeightClicked) }
          .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The label reads weight to maintain only when an active maintenance card exists, and goal
        // weight otherwise.
        Text(
          text = if (maintenanceCard != null) {
            stringResource(R.string.maintenance_mode_settings_weight_to_maintain)
          } else {
            stringResource(R.string.maintenance_mode_settings_goal_weight)
          },
          style = NoomTypography.p2,
          color = NoomColor.Grey3,
        )
        // The weight is shown in the state's unit system, rounded to the nearest whole unit. For
        // example, 75.0 kg in Metric shows 75, and 75.6 kg would show 76.
        Text(
          text = when (state.weightUnitSystem) {
            ModeSettingsViewState.Content.UnitSystem.Metric -> stringResource(
              R.string.maintenance_mode_settings_target_weight_metric,
              state.targetWeight.get(Mass.Kilograms).roundToInt(),
            )
            ModeSettingsViewState.Content.UnitSystem.Imperial -> stringResource(
              R.string.maintenance_mode_settings_target_weight_imperial,
              state.targetWeight.get(Mass.Pounds).roundToInt(),
            )
            ModeSettingsViewState.Content.UnitSystem.BritishImperial -> stringResource(
              R.string.maintenance_mode_settings_target_weight_british_imperial,
              state.targetWeight.get(Mass.Stone).roundToInt(),
            )
          },
          style = NoomTypography.p2,
        )
      }
      // The initial value, both range ends and the emitted value all use the unit of
      // weightUnitSystem. The value reaches WeightTargetUpdated unconverted, so it is in the same
      // unit the picker shows. Range ends are rounded, so with limits of 30.4 and 200.6 kg the
      // Metric range is 30..201.
      if (isExpanded) {
        HorizontalNumberPicker(
          initialValue = state.targetWeight.inUnitSystem(state.weightUnitSystem).toFloat(),
          valueRange = minWeight.inUnitSystem(state.weightUnitSystem).roundToInt()..
            maxWeight.inUnitSystem(state.weightUnitSystem).roundToInt(),
          precisionMode = NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole,
          displayMode = NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths,
          onValueChanged = debounceAction {
            dispatch(WeightTargetUpdated(it))
          },
          modifier = Modifier
            .background(NoomColor.Sand1)
            .height(82.dp)
            .addNumberPickerReticle(),
        )
      }

      Divider(modifier = Modifier.padding(horizontal = 16.dp))

      // This block shows only when maintenanceCard is non-null, so the maintenance calories toggle
      // and its description never appear for weight-loss mode.
      if (maintenanceCard != null) {
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Text(
            text = stringResource(R.string.maintenance_mode_settings_maintenance_calories),
            style = NoomTypography.p2,
            color = NoomColor.Grey3,
            modifier = Modifier.padding(vertical = 16.dp),
          )

          // ToggleButton reports which side was pressed, not a flip. Pressing the side already
          // selected still dispatches the same action again.
          ToggleButton(
            isActive = state.maintenanceCaloriesEnabled,
            modifier = Modifier.padding(vertical = 8.dp),
            onClick = {
              dispatch(if (it) MaintenanceCaloriesOnClicked else MaintenanceCaloriesOffClicked)
            },
          )
        }
        Divider(modifier = Modifier.padding(horizontal = 16.dp))

        Box(
          contentAlignment = Alignment.TopStart,
          modifier = Modifier
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)),
        ) {
          Text(
            text = stringResource(R.string.maintenance_mode_settings_maintenance_calories_description),
            style = NoomTypography.p4,
            color = NoomColor.Grey3,
            modifier = Modifier
              .background(NoomColor.OffWhite)
              .padding(12.dp),
          )
        }
      }

      // This row works like the target-weight row: a tap dispatches
      // ManualCalorieAdjustmentClicked, and expansion comes only from the state flag.
      val isAdjustmentExpanded = state.isCalorieAdjustmentPickerExpanded
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .clickable { dispatch(ManualCalorieAdjustmentClicked) }
          .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(
          text = stringResource(R.string.maintenance_mode_settings_manual_calorie_adjustment),
          style = NoomTypography.p2,
          color = NoomColor.Grey3,
        )

        val calorieUnit = Energy.KiloCalories
        // The adjustment is truncated to whole kilocalories. A zero value is drawn grey, so a row
        // with no adjustment looks inactive.
        val adjustment = state.calorieAdjustment.get(calorieUnit).toLong()
        Text(
          text = stringResource(R.string.maintenance_mode_settings_calorie_adjustment, adjustment),
          color = if (adjustment == 0L) NoomColor.Grey2 else Color.Black,
          style = NoomTypography.p2,
        )
      }

      // The picker covers 0 to 1000 kcal. Its initial value drops any fraction first, so 150.7
      // kcal starts at 150. Each settled value is wrapped back into a kilocalorie Measurement
      // before dispatch.
      if (isAdjustmentExpanded) {
        val calorieUnit = Energy.KiloCalories
        HorizontalNumberPicker(
          initialValue = state.calorieAdjustment.get(calorieUnit).toLong().toFloat(),
          valueRange = 0..1000,
          precisionMode = NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole,
          displayMode = NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths,
          onValueChanged = debounceAction {
            dispatch(CalorieAdjustmentUpdated(Measurement(it.toDouble(), calorieUnit)))
          },
          modifier = Modifier
            .background(NoomColor.Sand1)
            .height(82.dp)
            .addNumberPickerReticle(),
        )
      }

      Divider(modifier = Modifier.padding(horizontal = 16.dp))

      Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .clip(RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)),
      ) {
        Text(
          text = stringResource(R.string.maintenance_mode_settings_manual_calorie_adjustment_description),
          style = NoomTypography.p4,
          color = NoomColor.Grey3,
          modifier = Modifier
            .background(NoomColor.OffWhite)
            .padding(12.dp),
        )
      }

      Spacer(Modifier.height(8.dp))
    }
  }
}

/**
 * Sample state with Maintenance active, so the preview shows the maintenance calories section and
 * the weight to maintain label. The 1500 to 2000 budget takes the range form. Dispatch and back
 * are no-ops, so taps do nothing in the preview.
 */
@Preview
@Composable
fun ModeSettingsScreenPreview() {
  val calorieUnit = Energy.KiloCalories
  val state = ModeSettingsViewState.Content(
    availableModes = listOf(
      ModeCardViewState(
        type = ModeCardViewState.Type.Maintenance,
        state = ModeCardViewState.State.Active,
      ),
      ModeCardViewState(
        type = ModeCardViewState.Type.WeightLoss,
        state = ModeCardViewState.State.Inactive,
      ),
    ),
    calorieBudget = Measurement(1500.0, calorieUnit)..Measurement(2000.0, calorieUnit),
    isTargetWeightPickerExpanded = false,
    targetWeight = Measurement(75.0, Mass.Kilograms),
    isCalorieAdjustmentPickerExpanded = false,
    calorieAdjustment = Measurement(0.0, calorieUnit),
    maintenanceCaloriesEnabled = false,
    weightUnitSystem = ModeSettingsViewState.Content.UnitSystem.Metric,
  )
  ModeSettingsScreen(state, onBackClicked = {}, dispatch = {})
}

/**
 * Draws a two-segment OFF/ON switch whose colours swap with isActive: the selected side gets the
 * filled background. Minimum touch-target enforcement is turned off so the buttons can keep their
 * 30 dp minimum height and sit directly side by side. Each segment calls onClick with its own
 * fixed value, and the caller must turn that into the new isActive.
 */
@Composable
fun ToggleButton(
  modifier: Modifier = Modifier,
  isActive: Boolean,
  onClick: (Boolean) -> Unit = {},
) {
  CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
    Row(
      verticalAlignment = Alignment.Top,
      modifier = modifier,
    ) {
      Button(
        onClick = { onClick(false) },
        modifier = Modifier.defaultMinSize(minWidth = 50.dp, minHeight = 30.dp),
        shape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp),
        colors = ButtonDefaults.buttonColors(
          backgroundColor = if (isActive) NoomColor.OffWhite else NoomColor.Lagoon,
          contentColor = if (isActive) NoomColor.Grey2 else NoomColor.OffWhite,
        ),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
      ) {
        Text(text = "OFF", fontSize = 12.sp)
      }

      Button(
        onClick = { onClick(true) },
        modifier = Modifier.defaultMinSize(minWidth = 50.dp, minHeight = 30.dp),
        shape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp),
        colors = ButtonDefaults.buttonColors(
          backgroundColor = if (isActive) NoomColor.Lagoon else NoomColor.OffWhite,
          contentColor = if (isActive) NoomColor.OffWhite else NoomColor.Grey2,
        ),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
      ) {
        Text(text = "ON", fontSize = 12.sp)
      }
    }
  }
}

/**
 * Shows one mode as a bordered card titled by its type, with the whole row as the tap target. The
 * border is highlighted only for Active, and every other state gets the plain grey border. Minimum
 * touch-target enforcement is off inside the card, matching ToggleButton.
 */
@Composable
fun ModeCard(card: ModeCardViewState, dispatch: () -> Unit) {
  val modeName = when (card.type) {
    ModeCardViewState.Type.Maintenance ->
      stringResource(R.string.maintenance_mode_settings_maintenance_card_title)
    ModeCardViewState.Type.WeightLoss ->
      stringResource(R.string.maintenance_mode_settings_weight_loss_card_title)
  }
  CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
    Card(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 8.dp),
      shape = RoundedCornerShape(12.dp),
      // The active mode gets a highlighted border
      border = BorderStroke(
        2.dp,
        if (card.state == ModeCardViewState.State.Active) NoomColor.Lagoon else NoomColor.Grey1,
      ),
    ) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .clickable(onClick = dispatch)
          .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(
          text = modeName,
          style = NoomTypography.p2,
        )
      }
    }
  }
}

// Draws a downward triangle at the top center to mark the selected picker value.
fun Modifier.addNumberPickerReticle(): Modifier = drawWithContent {
  // The children are drawn first, so the triangle lands on top of the picker rather than under it.
  drawContent()
  // These sizes are in pixels, because the draw scope measures in pixels, so the triangle looks
  // smaller on denser screens.
  val reticleWidth = 40f
  val reticleThickness = reticleWidth / 2f
  val centerHorizontal = size.width / 2f
  // Half the width forms both the half-base and the depth. For a 400 px wide picker the points are
  // (180, 0), (220, 0) and (200, 20), giving a 40 px base pointing down 20 px.
  val ticker = Path().apply {
    moveTo(centerHorizontal - reticleThickness, 0f)
    lineTo(centerHorizontal + reticleThickness, 0f)
    lineTo(centerHorizontal, reticleThickness)
    close()
  }
  drawPath(ticker, Color.Black)
}

// Converts a weight into the unit used by the given unit system.
private fun Measurement<Mass>.inUnitSystem(unitSystem: ModeSettingsViewState.Content.UnitSystem): Double =
  when (unitSystem) {
    // Metric maps to kilograms, Imperial to pounds, and BritishImperial to stone. The picker's
    // initial value and both range limits go through this one mapping, so they always share a
    // unit.
    ModeSettingsViewState.Content.UnitSystem.Metric -> get(Mass.Kilograms)
    ModeSettingsViewState.Content.UnitSystem.Imperial -> get(Mass.Pounds)
    ModeSettingsViewState.Content.UnitSystem.BritishImperial -> get(Mass.Stone)
  }
