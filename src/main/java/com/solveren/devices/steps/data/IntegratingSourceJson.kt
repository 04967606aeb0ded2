/*
 * Pairs a hashed device id with its step-source platform, using a Moshi-generated adapter.
 */
package com.solveren.devices.steps.data

import com.solveren.devices.steps.StepSource
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntegratingSourceJson(
  val hashedDeviceId: String,
  val platform: StepSource.Platform
)
