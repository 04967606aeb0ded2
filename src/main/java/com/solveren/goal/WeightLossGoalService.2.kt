package com.solveren.goal

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.runBlocking

/**
 * Blocks the calling thread until the lookup finishes; null whenever latestGoalForCurrentProgram
 * returns null.
 */
@JvmName("latestBlocking")
fun WeightLossGoalService.latestBlocking(): Goal.WeightLoss? =
    runBlocking { latestGoalForCurrentProgram() }

/**
 * When there is no latest goal, nothing is saved, but the Single still succeeds with Unit.
 */
@JvmName("updateInitialWeightDouble")
fun WeightLossGoalService.updateInitialWeightJava(initial: Measurement<Mass>): Single<Unit> =
    rxSingle(Dispatchers.Unconfined) { latestGoalForCurrentProgram()?.copy(initial = initial)?.let { set(it) } }

@JvmName("updateOrSetDouble")
fun WeightLossGoalService.updateOrSetJava(
    initial: Measurement<Mass>,
    target: Measurement<Mass>,
    weeklyProgress: Measurement<Mass>,
): Single<Unit> =
    rxSingle(Dispatchers.Unconfined) { updateOrSet(initial, target, weeklyProgress) }

@JvmName("updateTargetWeightDouble")
fun WeightLossGoalService.updateTargetWeightJava(target: Measurement<Mass>): Single<Unit> =
    rxSingle(Dispatchers.Unconfined) { latestGoalForCurrentProgram()?.copy(target = target)?.let { set(it) } }

@JvmName("updateWeeklyProgressDouble")
fun WeightLossGoalService.updateWeeklyProgressJava(weeklyProgress: Measurement<Mass>): Single<Unit> =
    rxSingle(Dispatchers.Unconfined) {
        // Rates below minimumWeeklyWeightLossProgress are raised to it before saving, so zero is
        // never stored.
        latestGoalForCurrentProgram()
            ?.copy(weeklyProgress = weeklyProgress.coerceAtLeast(minimumWeeklyWeightLossProgress))
            ?.let { set(it) }
    }
