/*
 * Keeps pending out-of-range alerts in memory and shows them only when the parameters flag and the
 * user setting both allow it. Add and dismiss replace the set held in a MutableStateFlow, and
 * alerts combines that set with the setting flow.
 */
package com.solveren.diabetesmanagement.alert.repository

import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert
import com.solveren.diabetesmanagement.alert.ui.areBloodGlucoseAlertsEnabled
import com.solveren.parameters.Parameters

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class DiabetesAlertsRepositoryImpl @Inject constructor(
  private val parameters: Parameters,
  private val alertSettingsRepository: DiabetesAlertSettingsRepository,
) : DiabetesAlertsRepository {

  /**
   * Because this is a set, adding an equal alert twice changes nothing and dismissing removes by
   * equality. A new set is assigned each time so the StateFlow emits.
   */
  private val interstitials = MutableStateFlow<Set<OutOfRangeAlert>>(mutableSetOf())

  override fun addAlert(interstitial: OutOfRangeAlert) {
    interstitials.value = interstitials.value + interstitial
  }

  override fun dismissAlert(interstitial: OutOfRangeAlert) {
    interstitials.value = interstitials.value - interstitial
  }

  override val alerts: Flow<Set<OutOfRangeAlert>>
    get() {
      // The flag is checked on each get and is not observed afterwards. When it is off, the
      // returned flow emits one empty set and ignores later changes to the flag.
      if (!parameters.areBloodGlucoseAlertsEnabled) return flowOf(emptySet())
      return combine(
        alertSettingsRepository.areOutOfRangeAlertsOn,
        interstitials,
        transform = { alertsOn, interstitials ->
          if (alertsOn) interstitials else emptySet()
        }
      )
    }
}
