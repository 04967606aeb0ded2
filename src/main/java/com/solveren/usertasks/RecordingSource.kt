/*
 * Lists where recorded health data can come from. Each source also implements the per-measurement
 * source interfaces it can supply, such as weight or steps, so one object can stand for several
 * kinds of data.
 */
package com.solveren.usertasks

sealed interface RecordingSource {
  object Manual : WeightSource, BloodGlucoseSource, BloodPressureSource, ExerciseSource, StepsSource

  object SamsungHealth : WeightSource, StepsSource

  data class HealthKit(val name: String?) : WeightSource, StepsSource, ExerciseSource

  data class Validic(val id: String, val name: String) : WeightSource, StepsSource

  object HealthConnect : WeightSource, StepsSource

  data class GoogleFit(val name: String) : WeightSource, StepsSource

  object IHealthBp5 : BloodPressureSource

  object IHealthBg5 : BloodGlucoseSource

  object BodyTrace : WeightSource

  object System : StepsSource

  object Other : BloodGlucoseSource, BloodPressureSource, StepsSource
}
