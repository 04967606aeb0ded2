/*
 * Truncates the first event value toward zero, so 1.9 becomes 1, and keeps the timestamp.
 */
package com.solveren.service.hardwaresensor

internal fun RxSensorManager.Event.toNewSteps(): StepDetectorSensor.NewSteps {
  val newSteps = (values[0] as Number).toFloat().toInt()
  return StepDetectorSensor.NewSteps(newSteps, timestamp)
}
