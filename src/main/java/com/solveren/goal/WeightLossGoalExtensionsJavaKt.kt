/*
 * Gives Java callers a WeightLoss goal's initial mass, weekly progress and target as Float
 * kilograms. Each getter reads the value through get(Mass.Kilograms) and converts it with toFloat.
 */
@file:JvmName("WeightLossGoalExtensionsJavaKt")

package com.solveren.goal

import com.solveren.measurement.Mass
import com.solveren.measurement.get

@Deprecated("Move to kotlin")
inline val Goal.WeightLoss.initialInKgFloatJava: Float get() = initial.get(Mass.Kilograms).toFloat()

@Deprecated("Move to kotlin")
inline val Goal.WeightLoss.weeklyProgressInKgFloatJava: Float get() = weeklyProgress.get(Mass.Kilograms).toFloat()

@Deprecated("Move to kotlin")
inline val Goal.WeightLoss.targetInKgFloatJava: Float get() = target.get(Mass.Kilograms).toFloat()
