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
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DebugBloodGlucoseFragment : BaseFragment() {

    /**
     * The getter looks the service up on every access and throws via requireContext when the
     * fragment is not attached.
     */
    private val healthConnectRepository: DiabetesHealthConnectRepository
        get() = requireContext().serviceLocator().healthConnectRepository()

    private val repository: GlucoseMonitorRepository
        get() = requireContext().serviceLocator().glucoseMonitorRepo()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface {
                    // Because remember keeps this flag only across recompositions, it starts false
                    // again after the view is recreated.
                    val isProgressVisible = remember { mutableStateOf(false) }
                    if (isProgressVisible.value) {
                        CircularProgressIndicator(modifier = Modifier.size(200.dp))
                    }
                    DebugBloodGlucoseFeatureScreen(
                        onLogGlucoseClick = {
                            startActivity(
                                LogBloodGlucoseActivity.intent(
                                    requireContext(),
                                    Calendar.getInstance(),
                                ),
                            )
                        },
                        onDeepDiveClick = {
                            startActivity(
                                DeepDiveActivity.intent(
                                    context = requireContext(),
                                    date = Calendar.getInstance(),
                                ),
                            )
                        },
                        onHighGlucoseClick = {
                            startActivity(
                                DeepDiveActivity.intent(
                                    context = requireContext(),
                                    date = Calendar.getInstance(),
                                    alert = OutOfRangeAlert(
                                        title = "You recently logged a high blood glucose reading",
                                        description = "Learn how you can lower your blood glucose to be within your goal range.",
                                        url = "https://support.example/diabetes-support/success-kit-content/successkithighbloodglucose/",
                                        glucoseRange = GlucoseRange.Low,
                                    ),
                                ),
                            )
                        },
                        onSyncClick = {
                            isProgressVisible.value = true
                            viewLifecycleOwner.lifecycleScope.launch {
                                // The Health Connect sync runs off the main thread. The toast and
                                // the flag reset resume on the lifecycle scope's main dispatcher.
                                val result =
                                    withContext(Dispatchers.IO) { healthConnectRepository.syncBloodGlucose() }
                                Toast.makeText(
                                    requireContext(),
                                    if (result.isFailure) "Sync failed: ${result.exceptionOrNull()?.message}" else "Sync completed successfully",
                                    Toast.LENGTH_SHORT,
                                ).show()
                                isProgressVisible.value = false
                            }
                        },
                        onLogDayClick = { date ->
                            isProgressVisible.value = true
                            val start = LocalTime.MIDNIGHT.atDate(date).atZone(ZoneId.systemDefault())
                            val end = LocalTime.MIDNIGHT.atDate(date.plusDays(1)).atZone(ZoneId.systemDefault())
                            addLogs(start..end)
                            isProgressVisible.value = false
                        },
                        onHeavyLogDayClick = { date ->
                            isProgressVisible.value = true
                            val start = LocalTime.MIDNIGHT.atDate(date).atZone(ZoneId.systemDefault())
                            val end = LocalTime.MIDNIGHT.atDate(date.plusDays(1)).atZone(ZoneId.systemDefault())
                            addHeavyLogs(start..end)
                            isProgressVisible.value = false
                        },
                        onLogRangeSelected = { dateRange ->
                            isProgressVisible.value = true
                            addLogs(dateRange.start.atNoon(ZoneId.systemDefault())..dateRange.endInclusive.atNoon(ZoneId.systemDefault()))
                            isProgressVisible.value = false
                        },
                        onHeavyLogRangeSelected = { dateRange ->
                            isProgressVisible.value = true
                            addHeavyLogs(dateRange.start.atNoon(ZoneId.systemDefault())..dateRange.endInclusive.atNoon(ZoneId.systemDefault()))
                            isProgressVisible.value = false
                        },
                    )
                }
            }
        }
    }

    private fun addLogs(period: ClosedRange<ZonedDateTime>) {
        val random = Random
        var start = period.start
        // ClosedRange.contains includes both ends. A single-day range can therefore log at the
        // next midnight when the random minute is 0. A range whose start is after its end logs
        // nothing.
        while (period.contains(start)) {
            val bloodGlucoseLoggedEvent = BloodGlucoseLog(
                uuid = UUID.randomUUID(),
                glucose = Measurement(random.nextInt(0..200), ConcentrationMass.MilligramsPerDeciliter),
                timeLogged = start,
                context = getContextFromTime(start),
                userInput = null,
            )
            repository.enqueueLog(bloodGlucoseLoggedEvent)
            // Adding an hour before replacing the minute keeps each time later than the previous
            // one, so the loop always ends. The minute can drop, e.g. 01:50 becomes 02:05, giving
            // gaps of 1 to 119 minutes and roughly one log per hour.
            start = start.plusHours(1).withMinute(random.nextInt(60))
        }
    }

    private fun addHeavyLogs(period: ClosedRange<ZonedDateTime>) {
        val random = Random
        var start = period.start
        while (period.contains(start)) {
            val bloodGlucoseLoggedEvent = BloodGlucoseLog(
                uuid = UUID.randomUUID(),
                glucose = Measurement(random.nextInt(0..200), ConcentrationMass.MilligramsPerDeciliter),
                timeLogged = start,
                context = getContextFromTime(start),
                userInput = null,
            )
            repository.enqueueLog(bloodGlucoseLoggedEvent)
            // A fixed three-minute step over one full day gives 24 × 20 + 1 = 481 logs, counting
            // the inclusive end at the next midnight.
            start = start.plusMinutes(3)
        }
    }

    private fun getContextFromTime(zonedDateTime: ZonedDateTime): ContextItem {
        val hour = zonedDateTime.hour
        // Branches overlap at their edges and the first match wins, so each even hour from 2 to 22
        // takes the earlier branch. In effect, hours 0-2 are EveningSnack Before, 3-4 EveningSnack
        // After, 5-6 Breakfast Before, and so on, with only hour 23 reaching the Dinner After
        // branch.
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
        return ContextItem(context, category)
    }
}
