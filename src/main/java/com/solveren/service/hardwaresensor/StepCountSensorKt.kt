/*
 * Converts a sensor event's first value, truncated to Int, into StepsSinceReboot with its
 * timestamp.
 */
package com.solveren.service.hardwaresensor

internal fun RxSensorManager.Event.toStepsSinceLastReboot(): StepCountSensor.StepsSinceReboot {
  val stepSinceReboot = (values[0] as Number).toFloat().toInt()
  return StepCountSensor.StepsSinceReboot(stepSinceReboot, timestamp)
}
