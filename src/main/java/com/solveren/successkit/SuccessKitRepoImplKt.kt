/*
 * Top-level SuccessKit helpers, compiled into the JVM class SuccessKitRepoImplKt: a hint-delay day
 * count, the eligibility feature flag key, and a program-day threshold check.
 */
@file:JvmName("SuccessKitRepoImplKt")

package com.solveren.successkit

import arrow.core.None
import arrow.core.Some
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.program.ProgramRepo
import com.solveren.program.programDay
import java.time.LocalDate
import kotlinx.coroutines.rx2.awaitFirst

const val DAYS_BEFORE_SHOWING_HINT = 3

val SuccessKitFeatureFlag: BooleanParameterKey =
  BooleanParameterKey(
    requireNotNull(FeatureFlagKeyProto.Value.SUCCESS_KIT_ELIGIBLE.name),
  )

suspend fun ProgramRepo.isOnOrOverProgramDay(
  date: LocalDate,
  dayCount: Int,
): Boolean {
  // Waits for the first program-day emission. If there is no day, the result is false; with
  // dayCount 3, day 2 gives false and day 3 gives true.
  return when (val programDay = programDay(on = date).awaitFirst()) {
    is None -> false
    is Some -> programDay.value.value >= dayCount
  }
}
