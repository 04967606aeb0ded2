/*
 * Maps each kind of user day task to its matching TrackerData variant. Each mapper passes the
 * task's date through as forDate and reshapes the task's config and recording into the tracker's
 * data classes. Measurements are read in fixed units (kilocalories, liters, millimeters of
 * mercury, beats per minute) through the measurement indexing operator. Recording sources go
 * through the private toDataSource mapping. Only the exercise mapper needs a Context, to resolve a
 * string resource.
 */
package com.solveren.curriculum

import android.content.Context
import com.solveren.measurement.Energy
import com.solveren.measurement.Frequency
import com.solveren.measurement.Pressure
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.units.Liters
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.BloodPressureDayTask
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.GlucoseMonitorDayTask
import com.solveren.usertasks.MealSlot
import com.solveren.usertasks.MealStatus
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.MedicationDayTask
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.RecordingSource
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.StressDayTask
import com.solveren.usertasks.WaterDayTask
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.getCurrentGreenCalories
import com.solveren.usertasks.mapper.toExerciseTypeData
import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings

/**
 * A missing recording gives null data; unmapped sources fall back to Internal.
 */
fun trackerDataFor(task: WeightDayTask): TrackerData.Weight =
  TrackerData.Weight(
    forDate = task.date,
    data = task.recording?.let { recording ->
      WeightData(
        source = recording.source.toDataSource() ?: DataSource.Internal,
        weight = recording.weight,
      )
    },
  )

/**
 * The task itself becomes the data, with no conversion.
 */
fun trackerDataFor(task: ActivityDayTask): TrackerData.AnyDayActivity =
  TrackerData.AnyDayActivity(
    forDate = task.date,
    data = task,
  )

/**
 * Duration and calories are summed over every recorded session, so an empty recording gives 0 ms
 * and 0f; sessions of 10 and 20 minutes give 1,800,000 ms. The display name is a string resource
 * looked up from the configured exercise type.
 */
fun trackerDataFor(task: ExerciseDayTask, context: Context): TrackerData.Exercise =
  TrackerData.Exercise(
    forDate = task.date,
    data = ExerciseData(
      displayName = context.getString(ExerciseStrings.get(task.config.type.toExerciseTypeData()).name),
      durationMillis = task.recording.sumOf { it.duration.inWholeMilliseconds },
      caloriesBurnt = task.recording.sumOf { it.energySpent[Energy.KiloCalories] }.toFloat(),
    ),
  )

fun trackerDataFor(task: MealsDayTask): TrackerData.Meal {
  // Counts every meal slot whose status is Active with at least one logged entry, not only main
  // slots; breakfast and lunch logged with dinner empty gives 2.
  val itemCount = task.recording.meals.values.sumOf { status ->
    if (status is MealStatus.Active && status.logged.isNotEmpty()) 1 else 0
  }
  val greenCaloriesLogged = task.getCurrentGreenCalories().toInt()
  // The same fixed target is used by both the unfinished and the finished result.
  val greenCaloriesTarget = 200
  // Only an active day lists which main slots have entries; intro mode is always off here.
  val mealData = when (val status = task.recording.status) {
    is MealsDayTask.Status.Active -> MealData.Unfinished(
      loggedMeals = MealSlot.Main.values().filter { slot ->
        (task.recording.meals[slot] as? MealStatus.Active)?.logged?.isNotEmpty() == true
      }.toSet(),
      isIntroModeEnabled = false,
      mealEntryCount = itemCount,
      countCalories = greenCaloriesLogged,
      targetCalories = greenCaloriesTarget,
    )
    is MealsDayTask.Status.Finished -> MealData.Finished(
      mealEntryCount = itemCount,
      countCalories = greenCaloriesLogged,
      targetCalories = greenCaloriesTarget,
    )
  }
  return TrackerData.Meal(
    forDate = task.date,
    data = mealData,
  )
}

/**
 * Unlike the weight mapper, an unmapped source stays null instead of falling back to Internal.
 */
fun trackerDataFor(task: StepsDayTask): TrackerData.Steps =
  TrackerData.Steps(
    forDate = task.date,
    data = StepsData(
      source = task.recording.source.toDataSource(),
      stepCount = task.recording.steps.value,
      targetStepCount = task.config.target.value
    ),
  )

/**
 * Title, subtitle and completion come straight from the config; no recording is read.
 */
fun trackerDataFor(task: MedicationDayTask): TrackerData.Medication {
  return TrackerData.Medication(
    forDate = task.date,
    data = MedicationData(
      title = task.config.title,
      subtitle = task.config.subtitle,
      isCompleted = task.config.isCompleted
    ),
  )
}

/**
 * Both amounts are read in liters before being wrapped, so the result does not depend on the unit
 * they were stored in.
 */
fun trackerDataFor(task: WaterDayTask): TrackerData.Water {
  return TrackerData.Water(
    forDate = task.date,
    data = WaterData(
      loggedLiters = Liters(task.recording.consumed[Volume.Liters]),
      targetLiters = Liters(task.config.target[Volume.Liters]),
    ),
  )
}

/**
 * Picks the entry with the latest time; an empty recording gives null.
 */
fun trackerDataFor(task: MoodDayTask): TrackerData.Mood {
  return TrackerData.Mood(task.date, task.recording.maxByOrNull { it.time })
}

/**
 * Same rule as mood: the latest entry by time, or null when nothing is recorded.
 */
fun trackerDataFor(task: StressDayTask): TrackerData.Stress {
  return TrackerData.Stress(task.date, task.recording.maxByOrNull { it.time })
}

/**
 * Built only from config fields, like the medication mapper.
 */
fun trackerDataFor(task: GlucoseMonitorDayTask): TrackerData.GlucoseMonitor =
  TrackerData.GlucoseMonitor(
    forDate = task.date,
    data = GlucoseMonitorData(
      title = task.config.title,
      subtitle = task.config.subtitle,
      isCompleted = task.config.isCompleted,
    ),
  )

/**
 * A missing recording gives null data. Pressures are truncated to whole mmHg, so 120.7 becomes
 * 120; a missing heart rate stays null.
 */
fun trackerDataFor(task: BloodPressureDayTask): TrackerData.BloodPressure =
  TrackerData.BloodPressure(
    forDate = task.date,
    data = task.recording?.run {
      BloodPressureData(
        systolicMmHg = systolicPressure[Pressure.MillimetersOfMercury].toInt(),
        diastolicMmHg = diastolicPressure[Pressure.MillimetersOfMercury].toInt(),
        heartRate = heartRate?.get(Frequency.BeatsPerMinute)?.toInt()
      )
    },
  )

/**
 * The recording is passed through unchanged as the record.
 */
fun trackerDataFor(task: BodyScanDayTask): TrackerData.BodyScan =
  TrackerData.BodyScan(
    forDate = task.date,
    record = task.recording,
  )

// Sources without a tracker counterpart map to null.
private fun RecordingSource.toDataSource() = when (this) {
  // Named external sources carry their name into the result, while Manual, BodyTrace,
  // SamsungHealth and HealthConnect map to fixed values.
  RecordingSource.Manual -> DataSource.Internal
  is RecordingSource.GoogleFit -> DataSource.External.GoogleFit(name)
  is RecordingSource.HealthKit -> DataSource.External.HealthKit(name)
  is RecordingSource.Validic -> DataSource.External.Validic(name)
  RecordingSource.BodyTrace -> DataSource.External.BodyTrace
  RecordingSource.SamsungHealth -> DataSource.External.SamsungHealth
  RecordingSource.HealthConnect -> DataSource.External.HealthConnect
  else -> null
}
