/*
 * A debug screen that opens the log-entry and deep-dive screens, starts a Health Connect blood
 * glucose sync, and fills the glucose monitor repository with random readings for a chosen day,
 * 7-day span or 30-day span. The composables keep the selected dates and the date-picker
 * visibility, and they pass a LocalDate or a date range to lambdas supplied by the fragment. The
 * fragment turns these into ZonedDateTime ranges in the system zone and calls addLogs or
 * addHeavyLogs. Those functions step through the range and enqueue one BloodGlucoseLog per step,
 * with a random value and a meal context taken from the hour. The repositories are resolved
 * through requireContext, so they can only be read while the fragment is attached.
 */
package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.solveren.android.base.BaseFragment
import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert
import com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity
import com.solveren.diabetesmanagement.glucosemonitor.model.BloodGlucoseLog
import com.solveren.diabetesmanagement.glucosemonitor.model.ContextItem
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepository
import com.solveren.diabetesmanagement.healthconnect.DiabetesHealthConnectRepository
import com.solveren.diabetesmanagement.log.LogBloodGlucoseActivity
import com.solveren.diabetesmanagement.log.MealCategory
import com.solveren.diabetesmanagement.log.MealMeasurementContext
import com.solveren.diabetesmanagement.log.MoreOptions
import com.solveren.diabetesmanagement.log.OtherMeasurementContext
import com.solveren.diabetesmanagement.range.data.GlucoseRange
import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.Measurement
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.serviceLocator
import com.solveren.util.time.atNoon
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.UUID
import kotlin.random.Random
import kotlin.random.nextInt
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.DatePickerDialog
import java.time.LocalDate

/**
 * Hosts the debug Compose screen and does the work behind its buttons: navigation, sync, and
 * generating random readings.
 */
class DebugBloodGlucoseFragment : BaseFragment() {

    /**
     * Resolved again through the service locator on every read; requireContext throws
     * IllegalStateException once the fragment is detached.
     */
    private val healthConnectRepository: DiabetesHealthConnectRepository
        get() = requireContext().serviceLocator().healthConnectRepository()

    /**
     * Also re-resolved on each read, and addLogs reads it once per generated log.
     */
    private val repository: GlucoseMonitorRepository
        get() = requireContext().serviceLocator().glucoseMonitorRepo()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code as a ComposeView, so no layout is inflated.
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface {
                    // The callbacks below capture this state, so progress is shared by every
                    // action: each action sets it to true before its work and false after.
                    val isProgressVisible = remember { mutableStateOf(false) }
                    if (isProgressVisible.value) {
                        CircularProgressIndicator(modifier = Modifier.size(200.dp))
                    }
                    // The day callbacks build a range from midnight of the date to midnight of the
                    // next date, with both ends inclusive. They and onAddLogsForRange run the
                    // generators right away on the main thread, while onAddHeavyLogsForRange moves
                    // its work to the IO dispatcher.
                    DebugBloodGlucoseFeatureScreen(
                        onStartScreen1 = {
                            startActivity(
                                LogBloodGlucoseActivity.intent(
                                    requireContext(),
                                    Calendar.getInstance(),
                                ),
                            )
                        },
                        onStartScreen2 = {
                            startActivity(
                                DeepDiveActivity.intent(
                                    context = requireContext(),
                                    date = Calendar.getInstance(),
                                ),
                            )
                        },
                        onStartScreen3 = {
                            startActivity(
                                DeepDiveActivity.intent(
                                    context = requireContext(),
                                    date = Calendar.getInstance(),
                                    outOfRangeAlertData = OutOfRangeAlert(
                                        title = "You recently logged a high blood glucose reading",
                                        subtitle = "Learn how you can lower your blood glucose to be within your goal range.",
                                        actionUrl = "https://support.example/diabetes-support/success-kit-content/successkithighbloodglucose/",
                                        glucoseLevel = GlucoseRange.High,
                                    ),
                                ),
                            )
                        },
                        onHealthConnectSync = {
                            isProgressVisible.value = true
                            viewLifecycleOwner.lifecycleScope.launch {
                                // syncBloodGlucose runs on the IO dispatcher and returns a Kotlin
                                // Result. A failure is reported through its exception message, and
                                // that message may be null.
                                val result =
                                    withContext(Dispatchers.IO) { healthConnectRepository.syncBloodGlucose() }
                                // After withContext the code is back on the lifecycleScope main
                                // dispatcher. If the view is destroyed during the sync, the
                                // coroutine is cancelled and neither the toast nor the progress
                                // reset runs.
                                Toast.makeText(
                                    requireContext(),
                                    if (result.isFailure) "Sync failed: ${result.exceptionOrNull()?.message}" else "Sync completed successfully",
                                    Toast.LENGTH_SHORT,
                                ).show()
                                isProgressVisible.value = false
                            }
                        },
                        onAddLogsForDay = { date ->
                            isProgressVisible.value = true
                            val start = LocalTime.MIDNIGHT.atDate(date).atZone(ZoneId.systemDefault())
                            val end = LocalTime.MIDNIGHT.atDate(date.plusDays(1)).atZone(ZoneId.systemDefault())
                            addLogs(start..end)
                            isProgressVisible.value = false
                        },
                        onAddHeavyLogsForDay = { date ->
                            isProgressVisible.value = true
                            val start = LocalTime.MIDNIGHT.atDate(date).atZone(ZoneId.systemDefault())
                            val end = LocalTime.MIDNIGHT.atDate(date.plusDays(1)).atZone(ZoneId.systemDefault())
                            addHeavyLogs(start..end)
                            isProgressVisible.value = false
                        },
                        onAddLogsForRange = { dateRange ->
                            isProgressVisible.value = true
                            addLogs(dateRange.start.atNoon(ZoneId.systemDefault())..dateRange.endInclusive.atNoon(ZoneId.systemDefault()))
                            isProgressVisible.value = false
                        },
                        onAddHeavyLogsForRange = { dateRange ->
                            isProgressVisible.value = true
                            viewLifecycleOwner.lifecycleScope.launch {
                                // This work is moved off the main thread because of its volume. A
                                // 30-day selection spans 29 days between endpoints, which at
                                // 3-minute spacing is 29 × 480 + 1 = 13,921 logs, provided atNoon
                                // gives the same time of day on both dates.
                                withContext(Dispatchers.IO) {
                                    // Each end date is converted with atNoon in the system zone,
                                    // so the period starts and ends at that time of day rather
                                    // than at midnight.
                                    addHeavyLogs(dateRange.start.atNoon(ZoneId.systemDefault())..dateRange.endInclusive.atNoon(ZoneId.systemDefault()))
                                }
                                // This runs only after every log has been enqueued, so the
                                // indicator covers the whole generation.
                                isProgressVisible.value = false
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Walks from period.start in roughly one-hour steps and enqueues a reading at each step. Each
     * value is a whole number from 0 to 200 inclusive, in mg/dL.
     */
    private fun addLogs(period: ClosedRange<ZonedDateTime>) {
        val random = Random
        var start = period.start
        // contains is inclusive at both ends. In a day range, a step from 23:xx whose random
        // minute is 0 lands exactly on the next midnight, so it is still logged.
        while (period.contains(start)) {
            val bloodGlucoseLoggedEvent = BloodGlucoseLog(
                id = UUID.randomUUID(),
                measurement = Measurement(random.nextInt(0..200).toDouble(), ConcentrationMass.MilligramsPerDeciliter),
                measurementTime = start,
                measurementContext = getContextFromTime(start),
            )
            // Each iteration reads the repository property again, so the fragment must stay
            // attached for the whole loop.
            repository.enqueueLog(bloodGlucoseLoggedEvent)
            // plusHours(1) keeps the previous minute, and withMinute then replaces it with a value
            // from 0 to 59. For example, 00:00 becomes 01:00 and then 01:37, the next step becomes
            // 02:37 and then 02:05, and seconds and nanos are carried over from start.
            start = start.plusHours(1).withMinute(random.nextInt(60))
        }
    }

    /**
     * Produces a dense series with a fixed 3-minute spacing and no random timing.
     */
    private fun addHeavyLogs(period: ClosedRange<ZonedDateTime>) {
        // Looked up once, so the loop does not need the fragment to stay attached.
        val repository = repository
        val random = Random
        // For a midnight-to-midnight day of 24 hours, the loop enqueues 24 × 60 / 3 = 480 steps
        // plus the inclusive end, for 481 logs.
        var start = period.start
        while (period.contains(start)) {
            val bloodGlucoseLoggedEvent = BloodGlucoseLog(
                id = UUID.randomUUID(),
                measurement = Measurement(random.nextInt(0..200).toDouble(), ConcentrationMass.MilligramsPerDeciliter),
                measurementTime = start,
                measurementContext = getContextFromTime(start),
            )
            repository.enqueueLog(bloodGlucoseLoggedEvent)
            // The step is fixed, so every timestamp keeps the minute offset of period.start modulo
            // 3.
            start = start.plusMinutes(3)
        }
    }

    /**
     * Picks a meal category and a before/after flag from the hour of day, from 0 to 23, of the
     * measurement time.
     */
    private fun getContextFromTime(zonedDateTime: ZonedDateTime): ContextItem {
        val hour = zonedDateTime.hour
        // The first matching branch wins, so a boundary hour shared by two ranges goes to the
        // earlier one. For example, hour 2 gives EveningSnack Before, not After. In effect, hours
        // 0–2 and 3–4 are EveningSnack Before and After, 5–6 and 7–8 are Breakfast, 9–10 and 11–12
        // are MorningSnack, 13–14 and 15–16 are Lunch, 17–18 and 19–20 are AfternoonSnack, 21–22
        // are Dinner Before, and only 23 is Dinner After.
        val (category, context) = when (hour) {
            in 0..2 -> MealCategory.EveningSnack to MealMeasurementContext.Before // 12 AM - 3 AM
            in 2..4 -> MealCategory.EveningSnack to MealMeasurementContext.After // 2 AM - 5 AM
            in 4..6 -> MealCategory.Breakfast to MealMeasurementContext.Before // 4 AM - 7 AM
            in 6..8 -> MealCategory.Breakfast to MealMeasurementContext.After // 6 AM - 9 AM
            in 8..10 -> MealCategory.MorningSnack to MealMeasurementContext.Before // 8 AM - 11 AM
            in 10..12 -> MealCategory.MorningSnack to MealMeasurementContext.After // 10 AM - 1 PM
            in 12..14 -> MealCategory.Lunch to MealMeasurementContext.Before // 12 PM - 3 PM
            in 14..16 -> MealCategory.Lunch to MealMeasurementContext.After // 2 PM - 5 PM
            in 16..18 -> MealCategory.AfternoonSnack to MealMeasurementContext.Before // 4 PM - 7 PM
            in 18..20 -> MealCategory.AfternoonSnack to MealMeasurementContext.After // 6 PM - 9 PM
            in 20..22 -> MealCategory.Dinner to MealMeasurementContext.Before // 8 PM - 11 PM
            in 22..24 -> MealCategory.Dinner to MealMeasurementContext.After // 10 PM - 1 AM
            else -> MoreOptions to OtherMeasurementContext.BeforeBed // Default (never invoked)
        }
        // ContextItem takes the measurement context first and the category second.
        return ContextItem(context, category)
    }
}

/**
 * A stateless list of buttons that only calls the lambdas it is given, so the preview can pass
 * no-ops.
 */
@Composable
internal fun DebugBloodGlucoseFeatureScreen(
    onStartScreen1: () -> Unit,
    onStartScreen2: () -> Unit,
    onStartScreen3: () -> Unit,
    onHealthConnectSync: () -> Unit,
    onAddLogsForDay: (LocalDate) -> Unit,
    onAddHeavyLogsForDay: (LocalDate) -> Unit,
    onAddLogsForRange: (ClosedRange<LocalDate>) -> Unit,
    onAddHeavyLogsForRange: (ClosedRange<LocalDate>) -> Unit,
) {
    // The column scrolls vertically because the day, week and month sections together can be
    // taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = "Start screens", style = NoomTypography.h3)
        Button(onClick = onStartScreen1) { Text(text = "Screen 1") }
        Button(onClick = onStartScreen2) { Text(text = "Screen 2") }
        Button(onClick = onStartScreen3) { Text(text = "Screen 3") }

        Divider()
        Text(text = "Health Connect Sync", style = NoomTypography.h3)
        Button(onClick = onHealthConnectSync) { Text(text = "Sync Health Connect") }

        Divider()
        Text(text = "Add random logs", style = NoomTypography.h3)
        Text(text = "Add logs button - adds logs for each hour and random minute between 0 and 59")
        Text(text = "Add heavy Logs button - adds logs with 3 minute interval (mocking a connected glucometer)")
        Divider()
        AddLogsForCustomDay(
            onAddLogs = onAddLogsForDay,
            onAddHeavyLogs = onAddHeavyLogsForDay,
        )
        // The week and month sections share the same range callbacks and differ only in how far
        // back from the selected date their range starts.
        AddLogsForCustomWeek(
            onAddLogs = onAddLogsForRange,
            onAddHeavyLogs = onAddHeavyLogsForRange,
        )
        AddLogsForCustomMonth(
            onAddLogs = onAddLogsForRange,
            onAddHeavyLogs = onAddHeavyLogsForRange,
        )
    }
}

/**
 * The section keeps its own selected date and picker visibility, separate from the week and month
 * sections.
 */
@Composable
private fun AddLogsForCustomDay(
    onAddLogs: (LocalDate) -> Unit,
    onAddHeavyLogs: (LocalDate) -> Unit
) {
    // Destructuring the MutableState gives the current value and a setter; changing it recomposes
    // this section and shows or hides the dialog.
    val (showDatePicker, onShowDatePickerChange) = remember { mutableStateOf(false) }
    // Starts at today's date. Plain remember keeps the value across recompositions but not when
    // the activity is recreated.
    var selectedDate: LocalDate by remember { mutableStateOf(LocalDate.now()) }

    Text(text = "Add Logs for day", style = NoomTypography.h3)
    Text(text = "Selected day: $selectedDate")
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Button(onClick = { onAddLogs(selectedDate) }) { Text(text = "Add logs") }
        Button(onClick = { onAddHeavyLogs(selectedDate) }) { Text(text = "Add heavy logs") }
        Button(onClick = { onShowDatePickerChange(true) }) { Text(text = "Select date") }
        if (showDatePicker) {
            // Every date can be picked, including future ones. Choosing a date both stores it and
            // closes the dialog, while dismissing only closes it.
            DatePickerDialog(
                date = selectedDate,
                isSelectable = { true },
                onDismiss = { onShowDatePickerChange(false) },
                onSelect = {
                    selectedDate = it
                    onShowDatePickerChange(false)
                }
            )
        }
    }
}

@Composable
private fun AddLogsForCustomWeek(
    onAddLogs: (ClosedRange<LocalDate>) -> Unit,
    onAddHeavyLogs: (ClosedRange<LocalDate>) -> Unit
) {
    val (showDatePicker, onShowDatePickerChange) = remember { mutableStateOf(false) }
    var selectedDate: LocalDate by remember { mutableStateOf(LocalDate.now()) }

    Text(text = "Add Logs for week", style = NoomTypography.h3)
    // The label shows the same seven dates, inclusive, that the buttons below send.
    Text(text = "Selected week: ${selectedDate.minusDays(6)} - $selectedDate")
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // minusDays(6)..selectedDate covers 7 calendar dates. For example, picking the 10th sends
        // the 4th through the 10th.
        Button(onClick = { onAddLogs(selectedDate.minusDays(6)..selectedDate) }) { Text(text = "Add logs") }
        Button(onClick = { onAddHeavyLogs(selectedDate.minusDays(6)..selectedDate) }) { Text(text = "Add heavy logs") }
        Button(onClick = { onShowDatePickerChange(true) }) { Text(text = "Select date") }
        if (showDatePicker) {
            DatePickerDialog(
                date = selectedDate,
                isSelectable = { true },
                onDismiss = { onShowDatePickerChange(false) },
                onSelect = {
                    selectedDate = it
                    onShowDatePickerChange(false)
                }
            )
        }
    }
}

@Composable
private fun AddLogsForCustomMonth(
    onAddLogs: (ClosedRange<LocalDate>) -> Unit,
    onAddHeavyLogs: (ClosedRange<LocalDate>) -> Unit
) {
    val (showDatePicker, onShowDatePickerChange) = remember { mutableStateOf(false) }
    var selectedDate: LocalDate by remember { mutableStateOf(LocalDate.now()) }

    Text(text = "Add Logs for month", style = NoomTypography.h3)
    // minusDays(29) gives 30 calendar dates ending on the selected date, whatever the length of
    // the calendar month.
    Text(text = "Selected month: ${selectedDate.minusDays(29)} - $selectedDate")
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Button(onClick = { onAddLogs(selectedDate.minusDays(29)..selectedDate) }) { Text(text = "Add logs") }
        Button(onClick = { onAddHeavyLogs(selectedDate.minusDays(29)..selectedDate) }) { Text(text = "Add heavy logs") }
        Button(onClick = { onShowDatePickerChange(true) }) { Text(text = "Select date") }
        if (showDatePicker) {
            DatePickerDialog(
                date = selectedDate,
                isSelectable = { true },
                onDismiss = { onShowDatePickerChange(false) },
                onSelect = {
                    selectedDate = it
                    onShowDatePickerChange(false)
                }
            )
        }
    }
}

/**
 * Renders the screen with no-op callbacks so it can be shown without a fragment or repositories.
 */
@Preview
@Composable
private fun DebugBloodGlucoseFeatureScreenPreview() {
    ThemedSurface {
        DebugBloodGlucoseFeatureScreen(
            onStartScreen1 = {},
            onStartScreen2 = {},
            onStartScreen3 = {},
            onHealthConnectSync = {},
            onAddLogsForDay = {},
            onAddHeavyLogsForDay = {},
            onAddLogsForRange = {},
            onAddHeavyLogsForRange = {},
        )
    }
}
