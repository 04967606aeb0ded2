/*
 * Bundles the values passed to FitOn: credentials, profile values, features and premium plan.
 */
package com.solveren.exercise.video.fiton.data

data class FitOnParameters(
  val credentials: Credentials,
  val guid: String,
  val age: Int,
  val gender: String,
  val bmi: Int,
  val features: List<WorkoutsFeature>?,
  val premiumPlanId: String?,
)
