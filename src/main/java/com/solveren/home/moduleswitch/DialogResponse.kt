/*
 * Defines the four outcomes the module switch prompt can end with, one singleton object each.
 */
package com.solveren.home.moduleswitch

sealed class DialogResponse {
    data object StartMedicationCompanionCourse : DialogResponse()
    data object OpenLibrary : DialogResponse()
    data object FinishCurrentCourse : DialogResponse()
    data object CloseDialog : DialogResponse()
}
