/*
 * Holds a daily protein target as an intake and a percent of calories.
 */
package com.solveren.medication.companion.onboarding

data class ProteinTarget(
  val dailyProteinIntake: Int,
  val dailyCaloriesFromProteinPercent: Int,
)
