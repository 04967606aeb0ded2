/*
 * Reads the restart-on-toggle flag through Parameters, using its declared key.
 */
@file:JvmName("MedicationCompanionParametersKt")

package com.solveren.medication.companion

import com.solveren.parameters.Parameters

internal fun Parameters.restartApplicationOnMedicationCompanionToggle(): Boolean {
  return get(MedicationCompanionParameters.glp1CompanionAppRestart)
}
