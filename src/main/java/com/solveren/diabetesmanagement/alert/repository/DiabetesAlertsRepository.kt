/*
 * Holds pending out-of-range alerts as an observable set and lets callers add or dismiss them by
 * value.
 */
package com.solveren.diabetesmanagement.alert.repository

import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert

import kotlinx.coroutines.flow.Flow

interface DiabetesAlertsRepository {
  val alerts: Flow<Set<OutOfRangeAlert>>
  fun addAlert(interstitial: OutOfRangeAlert)
  fun dismissAlert(interstitial: OutOfRangeAlert)
}
