/*
 * Flattens an Event's values, accuracy and timestamp into string properties.
 */
@file:JvmName("RxSensorManagerKt")

package com.solveren.service.hardwaresensor

fun RxSensorManager.Event.asProperties() = mapOf(
  "sensorValues" to values.toString(),
  "sensorAccuracy" to accuracy.toString(),
  "sensorTimestamp" to timestamp.toString()
)
