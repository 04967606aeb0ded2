/*
 * Derives a protein target from an optional daily calorie budget, falling back to 100 when no
 * budget is given.
 */
package com.solveren.medication.companion.onboarding

import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget

private const val CALORIES_FROM_PROTEIN_PERCENT = 30

private const val DEFAULT_DAILY_PROTEIN_INTAKE = 100

fun DailyCalorieBudget?.toProteinTarget(): ProteinTarget =
    ProteinTarget(
        dailyProteinIntake = this?.run {
            // For a lower bound of 1500: 1500 × 0.3 / 4 = 112.5, which toInt truncates to 112.
            // Dividing by 100.0 keeps 30/100 from becoming integer zero.
            weightLossZoneLowerBound * (CALORIES_FROM_PROTEIN_PERCENT / 100.0) / 4
        }?.toInt() ?: DEFAULT_DAILY_PROTEIN_INTAKE,
        dailyCaloriesFromProteinPercent = CALORIES_FROM_PROTEIN_PERCENT
    )
