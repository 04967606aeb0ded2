/*
 * Builds a weight-loss goal from the app defaults: the target weight, the starting weight and the
 * weekly progress each come from AppDefaults and become kilogram measurements.
 */
package com.solveren.repository.weightloss

import com.solveren.goal.DefaultWeightLossProvider
import com.solveren.goal.Goal
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.lorbebex.setup.AppDefaults

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultWeightLossProviderImpl @Inject constructor() : DefaultWeightLossProvider {

    /**
     * The defaults are read again on every call, and this singleton caches no goal.
     */
    override suspend fun defaultWeightLoss() = Goal.WeightLoss(
        target = Measurement(AppDefaults.getDefaultTargetWeightKg().toDouble(), Mass.Kilograms),
        initial = Measurement(AppDefaults.getDefaultWeightKg().toDouble(), Mass.Kilograms),
        weeklyProgress = Measurement(AppDefaults.getDefaultWlPerWeekKg().toDouble(), Mass.Kilograms)
    )
}
