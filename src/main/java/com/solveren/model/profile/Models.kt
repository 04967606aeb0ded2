/*
 * Shared defaults for weight-loss plans: the weekly loss rate, the pound conversion factor, the
 * program length in weeks and the starting calorie budget.
 */
package com.solveren.model.profile

const val DEFAULT_WEIGHTLOSS_PER_WEEK_IN_KG = 0.5f
const val ONE_KG_IN_POUNDS = 2.2046225f

const val PROGRAM_DURATION_IN_WEEKS = 16
const val DEFAULT_CALORIE_BUDGET: Int = 1800
val DEFAULT_INTENSITY = WeightlossIntensity.AVERAGE
