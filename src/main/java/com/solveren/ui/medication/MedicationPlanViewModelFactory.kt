/*
 * Supplies ViewModelProvider with a MedicationPlanViewModel built around the injected
 * MedicationService, sharing one factory instance under the singleton scope.
 */
package com.solveren.ui.medication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.service.MedicationService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MedicationPlanViewModelFactory @Inject constructor(
    private val medicationService: MedicationService
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Always builds a MedicationPlanViewModel, whatever modelClass is requested.
        @Suppress("UNCHECKED_CAST")
        return MedicationPlanViewModel(medicationService) as T
    }
}
