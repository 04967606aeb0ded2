/*
 * Renders a screen for logging one medication dose. It shows a header with the medication's image,
 * name and previous-dose text, then a date selector, a dose dropdown, and side-effect chips when
 * the medication lists any. The public entry publishes the dispatch callback through
 * LocalDispatch, so the nested selectors read it instead of taking it as a parameter. Every user
 * choice is sent as a SingleMedTracker.Action, and the screen redraws from the State passed back
 * in. The caller's state controls whether the date picker is visible, while the dose dropdown
 * keeps its open flag in local remembered state.
 */
package com.solveren.telehealth.medicationtracker

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import arrow.core.NonEmptyList

import com.solveren.measurement.Mass
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.getText
import com.solveren.telehealth.Dose
import com.solveren.telehealth.MassDose
import com.solveren.telehealth.MedicationInfo
import com.solveren.telehealth.MedicationLog
import com.solveren.telehealth.R
import com.solveren.telehealth.sideeffects.SideEffect
import com.solveren.telehealth.sideeffects.SideEffectChip
import com.solveren.telehealth.toFormattedString
import com.solveren.ui.compose.DatePickerDialog
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.SimpleFlowRow
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.collections.nonEmptyOrNull

import java.net.URI
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private const val ContentAlphaDark: Float = 0.93f
/**
 * Alpha applied to the previous-dose description under the medication name.
 */
private const val ContentAlphaMedium: Float = 0.76f

/**
 * Holds the dispatch function for this screen; SelectDate, SelectDose and SelectSideEffects read
 * LocalDispatch.current, so they must be composed beneath the provider set up by the public
 * overload.
 */
private val LocalDispatch = localDispatchOf<SingleMedTracker.Action>()

@Composable
public fun SingleMedTrackerScreen(
  state: SingleMedTracker.State,
  dispatch: (SingleMedTracker.Action) -> Unit,
  modifier: Modifier = Modifier
) {
  // Binds the caller's dispatch for everything composed inside, then delegates to the private
  // overload that builds the layout.
  CompositionLocalProvider(LocalDispatch provides dispatch) {
    SingleMedTrackerScreen(state, modifier)
  }
}

@Composable
private fun SingleMedTrackerScreen(
  state: SingleMedTracker.State,
  modifier: Modifier = Modifier
) {
  val medicationLog = state.medication.medicationLog
  // The medication info is reached through the log nested in state.medication, so header, dose
  // options and side-effect options all come from the same log.
  val medication = state.medication.medicationLog.medication

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      modifier = Modifier.padding(top = 16.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      GlideImage(modifier = Modifier.size(56.dp), uri = URI(medication.imageUrl))
      Column(
        modifier = Modifier.padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(modifier = Modifier, text = medication.name, style = MaterialTheme.typography.subtitle1)
        Spacer(modifier = Modifier.size(8.dp))
        Text(
          modifier = Modifier.alpha(ContentAlphaMedium),
          text = medicationLog.previousDoseDescription.getText(),
          style = MaterialTheme.typography.subtitle2
        )
      }
    }

    SelectDate(state)
    // loggedDose may be null, in which case SelectDose shows a hint instead of a value.
    SelectDose(
      state.medication.medicationLog.loggedDose,
      medication.doseOptions,
      state.interactionEnabled
    )
    // nonEmptyOrNull yields null for an empty list, so the whole side-effect section is skipped.
    // Otherwise the "none" entry is appended as the last chip, and an empty log is shown as {none}
    // selected; for example, logged [] gives {none} and logged [Vomiting] gives {Vomiting}.
    medication.potentialSideEffects.nonEmptyOrNull()?.let { sideEffects: NonEmptyList<SideEffect> ->
      val loggedSideEffects = medicationLog.sideEffects.ifEmpty { listOf(SideEffect.noneSideEffect) }
      SelectSideEffects(
        sideEffects.plus(SideEffect.noneSideEffect),
        loggedSideEffects.toSet(),
        state.interactionEnabled
      )
    }
    Spacer(modifier = Modifier.weight(1f)) // consume extra vertical space
  }
}

@Composable
@Preview
private fun MainPreview() {
  // Preview state with both boolean arguments false and a no-op dispatch, so taps in the preview
  // change nothing.
  val state = SingleMedTracker.State(previewMedicationState, false, false)
  ThemedSurface {
    SingleMedTrackerScreen(state, { })
  }
}

/**
 * The button text is the selected date, formatted with one of two resource patterns. A click
 * dispatches ShowDatePicker, and the dialog is composed only while state.datePickerVisible is
 * true. Picking a date dispatches SetDate and dismissing dispatches HideDatePicker.
 */
@Composable
private fun SelectDate(state: SingleMedTracker.State) {
  val dispatch = LocalDispatch.current
  val todayForm = stringResource(R.string.date_format_today)
  val notTodayForm = stringResource(R.string.date_format_not_today)

  // remember without keys builds each formatter once for this call site and reuses it across
  // recompositions.
  val todayFormatter: DateTimeFormatter = remember {
    DateTimeFormatter.ofPattern(todayForm)
  }
  val notTodayFormatter: DateTimeFormatter = remember {
    DateTimeFormatter.ofPattern(notTodayForm)
  }
  val medicationState = state.medication
  // Compared against the device clock at every recomposition, so a selected date of yesterday uses
  // the not-today pattern.
  val selectedDate: String = if ((medicationState.selectedDate == LocalDate.now())) {
    todayFormatter.format(medicationState.selectedDate)
  } else {
    notTodayFormatter.format(medicationState.selectedDate)
  }

  ExposedOptionButton(
    text = selectedDate,
    modifier = Modifier.padding(top = 32.dp),
    onClick = { dispatch(SingleMedTracker.Action.ShowDatePicker) },
    enabled = state.interactionEnabled
  ) {
    if (state.datePickerVisible) {
      // Dates from one year before today up to today are accepted, both ends inclusive. With today
      // being 10 March, the earliest is 10 March of the year before.
      // The lower bound does not move when a new date is set.
      DatePickerDialog(
        date = medicationState.selectedDate,
        isSelectable = {
          it <= LocalDate.now() && it >= LocalDate.now().minusYears(1)
        },
        onDismiss = { dispatch(SingleMedTracker.Action.HideDatePicker) },
        onSelect = { dispatch(SingleMedTracker.Action.SetDate(it)) },
      )
    }
  }
}

/**
 * Shows the logged dose as button text, or a hint when none is logged. Tapping opens a dropdown of
 * all dose options, and choosing one dispatches SetDose and closes the menu.
 */
@Composable
private fun SelectDose(
  dose: Dose<*>?,
  options: List<Dose<*>>,
  enabled: Boolean,
) {
  val dispatch = LocalDispatch.current
  // Open flag is local UI state and is not part of SingleMedTracker.State, so it resets when this
  // composable leaves composition.
  var dropdownShown by remember { mutableStateOf(false) }

  val valueText = dose?.toFormattedString()?.getText()
  // Shown only while no dose has been logged yet
  val placeholderText = when {
    dose != null -> null
    // With no logged dose, the hint is the first option's formatted text; with the preview options
    // of 0.05 and 0.1 mg it is the 0.05 mg text. An empty option list falls back to a fixed string
    // resource.
    options.isNotEmpty() -> options.first().toFormattedString().getText()
    else -> stringResource(R.string.point_25_mg)
  }

  ExposedOptionButton(
    modifier = Modifier
      .padding(top = 8.dp)
      .testTag("dosageSelector"),
    text = valueText,
    hint = placeholderText,
    onClick = { dropdownShown = true },
    enabled = enabled,
  ) {
    // The menu is composed only while the flag is set, so expanded is always true here; an outside
    // tap clears the flag through onDismissRequest.
    if (dropdownShown) {
      DropdownMenu(
        expanded = true,
        onDismissRequest = { dropdownShown = false },
        offset = DpOffset(10.dp, 0.dp),
      ) {
        // One item per option in list order, and every item shares the same test tag.
        options.forEach { doseOption ->
          DropdownMenuItem(
            modifier = Modifier.testTag("doseDropdownMenuItem"),
            onClick = {
              dispatch(SingleMedTracker.Action.SetDose(doseOption))
              dropdownShown = false
            }
          ) {
            Text(doseOption.toFormattedString().getText())
          }
        }
      }
    }
  }
}

/**
 * Chips show selection by membership in selectedSideEffects. A tap only dispatches
 * SideEffectTapped, so a chip's selected look changes only when a new set is passed in.
 */
@Composable
private fun SelectSideEffects(
  sideEffects: NonEmptyList<SideEffect>,
  selectedSideEffects: Set<SideEffect>,
  enabled: Boolean,
) {
  val dispatch = LocalDispatch.current
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Spacer(modifier = Modifier.height(40.dp))
    Text(
      text = stringResource(id = R.string.medication_tracker_side_effects_title),
      style = MaterialTheme.typography.body1,
    )
    Spacer(modifier = Modifier.height(16.dp))
    Box(
      modifier = Modifier.wrapContentHeight(),
      contentAlignment = Alignment.TopStart,
    ) {
      // Chips wrap onto new rows when they exceed the width, with 8dp between chips and no gap
      // between rows.
      SimpleFlowRow(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalAlignment = Alignment.Start,
        verticalGap = 0.dp,
        horizontalGap = 8.dp,
      ) {
        sideEffects.forEach { sideEffect ->
          SideEffectChip(
            text = sideEffect.label,
            enabled = enabled,
            onClick = {
              dispatch(SingleMedTracker.Action.SideEffectTapped(sideEffect))
            },
            selected = selectedSideEffects.contains(sideEffect)
          )
        }
      }
    }

    // Compares by id rather than by equality. A selection of {none} keeps this hidden, and
    // {Vomiting} shows it.
    AnimatedVisibility(
      visible = selectedSideEffects.filter { it.id != SideEffect.noneSideEffect.id }.isNotEmpty(),
      enter = fadeIn(),
      exit = fadeOut(),
    ) {
    }
  }
}

/**
 * A single shared instance, used in both the potential and the logged side-effect lists, so its
 * chip renders as selected in the preview.
 */
private val sideEffectVomiting = SideEffect(
  id = "2",
  label = "Vomiting",
)

/**
 * Fixed preview timestamp that does not depend on the device clock. SelectDate still compares
 * against LocalDate.now(), so the preview usually shows the not-today pattern.
 */
public val previewTodayDateTime: LocalDateTime = LocalDateTime.of(2025, 5, 22, 9, 55)
public val previewTodayDate: LocalDate = previewTodayDateTime.toLocalDate()

/**
 * Wraps a milligram amount in a MassDose so the preview options and the logged dose use the same
 * kind of dose.
 */
private fun previewDose(mg: Double): Dose<*> {
  return MassDose(amount = mg, dosageUnit = Mass.Milligrams)
}

/**
 * Preview data with two dose options, three side effects, the first option (0.05 mg) logged,
 * Vomiting logged, and the same date used as both initial and selected date.
 */
public val previewMedicationState: MedicationState = run {
  val doses: List<Dose<*>> = listOf(0.05, 0.1).map { previewDose(it) }
  val sideEffects: List<SideEffect> = listOf(
    SideEffect(id = "1", label = "Nausea"),
    sideEffectVomiting,
    SideEffect(id = "3", label = "Diarrhea"),
  )
  val medicationInfo = MedicationInfo(
    medicationExternalId = "preview-id",
    name = "Compounded semaglutide",
    imageUrl = "",
    doseOptions = doses,
    potentialSideEffects = sideEffects,
  )

  val medicationLog = MedicationLog(
    medication = medicationInfo,
    logDateTime = previewTodayDateTime,
    loggedDose = previewDose(0.05),
    sideEffects = listOf(sideEffectVomiting),
    previousDose = null,
    previousDoseDescription = StringValue.of("Log your first dose"),
    upcomingDoseDate = null,
  )

  MedicationState(
    medicationLog = medicationLog,
    initialDate = previewTodayDate,
    selectedDate = previewTodayDate,
    initialDose = previewDose(0.05),
  )
}
