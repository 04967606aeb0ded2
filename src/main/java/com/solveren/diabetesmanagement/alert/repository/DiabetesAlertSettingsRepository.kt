/*
 * Reads the out-of-range alert setting as a flow and writes new values to it.
 */
package com.solveren.diabetesmanagement.alert.repository

import kotlinx.coroutines.flow.Flow

interface DiabetesAlertSettingsRepository {
  suspend fun toggleAlertsVisibility(areAlertsVisible: Boolean)
  val areOutOfRangeAlertsOn: Flow<Boolean>
}
