package com.solveren.ui.medication.intake

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.service.MedicationService
import javax.inject.Inject

class MedicationIntakeViewModelFactory @Inject constructor(
    private val medicationService: MedicationService
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: any request gets a MedicationIntakeViewModel, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MedicationIntakeViewModel(medicationService) as T
    }
}
