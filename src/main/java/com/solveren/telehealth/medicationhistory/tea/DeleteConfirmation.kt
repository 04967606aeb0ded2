/*
 * Holds the logged medication awaiting delete confirmation in the loaded state.
 */
package com.solveren.telehealth.medicationhistory.tea

import com.solveren.telehealth.medicationhistory.LoggedMedication

data class DeleteConfirmation(
    val medication: LoggedMedication
)
