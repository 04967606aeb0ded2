/*
 * Combines credentials, features, profile and premium plan state into FitOnParameters, clamping
 * age and BMI and mapping gender and plan to plain values. A new value is emitted whenever any
 * source changes, but only once every source has emitted at least once.
 */
package com.solveren.exercise.video.fiton.data

import com.solveren.buyflow.Gender
import com.solveren.fitnessworkouts.data.Plan
import com.solveren.fitnessworkouts.data.PremiumWorkoutPlanState
import com.solveren.fitnessworkouts.data.WorkoutPlansRepo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class FitOnParametersProviderImpl @Inject constructor(
  private val credentialsRepository: CredentialsRepository,
  private val getFeatures: GetFeatures,
  private val getProfile: GetProfile,
  private val workoutPlansRepo: WorkoutPlansRepo,
) : FitOnParametersProvider {

  override fun invoke(): Flow<FitOnParameters> = combine(
    flow = credentialsRepository.credentials(),
    flow2 = getFeatures(),
    flow3 = getProfile(),
    flow4 = workoutPlansRepo.premiumWorkoutPlanState(),
  ) { credentials, features, profile, workoutPlanState ->
    FitOnParameters(
      credentials = credentials,
      guid = profile.guid,
      age = profile.ageParam(),
      gender = profile.gender.mapParam(),
      bmi = profile.bmiParam(),
      features = features,
      premiumPlanId = workoutPlanState.planId(),
    )
  }

  private companion object {
    val AGE_RANGE = IntRange(13, 99)

    val BMI_RANGE = IntRange(15, 50)
  }

  /**
   * Clamps into AGE_RANGE: an age of 10 becomes 13, and 120 becomes 99.
   */
  private fun Profile.ageParam(): Int = age.coerceIn(AGE_RANGE)

  /**
   * A BMI of 55 becomes 50 and 12 becomes 15; values in range pass through.
   */
  private fun Profile.bmiParam(): Int = bmi.coerceIn(BMI_RANGE)

  /**
   * Only MALE maps to "M"; every other Gender value maps to "F".
   */
  private fun Gender.mapParam(): String = when (this) {
    Gender.MALE -> "M"
    else -> "F"
  }

  /**
   * Yields an id only for an Active state holding a FitOnPlan; other plans or states give null.
   */
  private fun PremiumWorkoutPlanState.planId(): String? = when (this) {
    is PremiumWorkoutPlanState.Active ->
      (this.plan as? Plan.FitOnPlan)?.id

    else -> null
  }
}
