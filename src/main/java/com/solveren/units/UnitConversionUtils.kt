/*
 * Provides body-weight arithmetic with weights in kilograms and heights in centimeters. It covers
 * BMI and its inverse, kilogram-pound conversion and the calories in fat mass. It also proposes a
 * default target weight, and heights go through Measurement to reach meters.
 */
package com.solveren.units

import com.solveren.measurement.Length
import com.solveren.measurement.Measurement
import com.solveren.measurement.get

import kotlin.math.floor
import kotlin.math.max

private const val CALORIES_PER_KG_FAT = 7700
private const val DEFAULT_TARGET_BMI = 20.0
private const val MAX_LOSS_TARGET_IN_KG = 3
private const val ONE_KG_IN_POUNDS = 2.20462262

fun calculateBMI(weightInKg: Double, heightInCm: Double): Double {
    // A zero height returns 0 rather than dividing by zero.
    return if (heightInCm == 0.0) {
        0.0
    } else {
        val heightInMeters = Measurement(heightInCm, Length.Centimeters)[Length.Meters]
        weightInKg / heightInMeters / heightInMeters
    }
}

/**
 * For example, 0.5 kg gives 3850 calories.
 */
fun convertKgToCalories(kilograms: Double) = kilograms * CALORIES_PER_KG_FAT

fun convertKilogramsToPounds(value: Double) = value * ONE_KG_IN_POUNDS

fun convertPoundsToKilograms(value: Double) = value / ONE_KG_IN_POUNDS

fun calculateWeightInKgFromBMI(bmi: Double, heightInCm: Double): Double {
    val heightInMeters = Measurement(heightInCm, Length.Centimeters)[Length.Meters]
    return bmi * heightInMeters * heightInMeters
}

/**
 * Uses the floored weight at BMI 20, never above the current weight and never more than 3 kg below
 * it. For 180 cm, 64.8 floors to 64, so a current weight of 80 gives 77 and a current weight of 60
 * stays at 60.
 */
fun getDefaultTargetWeightInKg(currentWeightInKg: Double, heightInCm: Double): Double =
    floor(calculateWeightInKgFromBMI(DEFAULT_TARGET_BMI, heightInCm)).let {
        if (it > currentWeightInKg) {
            currentWeightInKg
        } else {
            max(it, currentWeightInKg - MAX_LOSS_TARGET_IN_KG)
        }
    }
