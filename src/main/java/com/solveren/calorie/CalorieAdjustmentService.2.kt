package com.solveren.calorie

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement

import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

private val DEFAULT_ADJUSTMENT = CalorieAdjustment(
  Measurement(0, Energy.KiloCalories),
  false,
  false,
  null
)

/**
 * Rx wrappers for Java callers; Unconfined runs each suspend call on the subscribing thread until
 * it first suspends.
 */
@JvmName("acknowledgeAdjustmentSingle")
fun CalorieAdjustmentService.acknowledgeAdjustmentJava(): Single<Unit> = rxSingle(Dispatchers.Unconfined) { acknowledgeAdjustment() }
@JvmName("clearNursingSingle")
fun CalorieAdjustmentService.clearNursingJava(): Single<Unit> = rxSingle(Dispatchers.Unconfined) { clearNursing() }
/**
 * Each subscription calls latest() again.
 */
@JvmName("adjustmentSingle")
fun CalorieAdjustmentService.adjustmentJava(): Single<CalorieAdjustment> = rxSingle(Dispatchers.Unconfined) { latest() }
