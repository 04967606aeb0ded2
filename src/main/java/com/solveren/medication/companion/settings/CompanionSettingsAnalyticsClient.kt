/*
 * Declares the analytics events the companion settings flow can report: screen views, the
 * learn-more tap, toggle changes, and viewed, dismissed or confirmed events for the disable
 * confirmation and the assessments. Only the medication and side-effect confirmations carry data,
 * namely the items the user selected.
 */
package com.solveren.medication.companion.settings

import com.solveren.medication.companion.Medication
import com.solveren.medication.companion.SideEffect

interface CompanionSettingsAnalyticsClient {
    fun trackScreenViewed()

    fun trackLearnMoreTapped()

    fun trackToggleEnabled()

    fun trackToggleDisabled()

    fun trackDisableConfirmationViewed()

    fun trackDisableConfirmationDismissed()

    fun trackDisableConfirmationConfirmed()

    fun trackMedicationsAssessmentViewed()

    fun trackMedicationsAssessmentDismissed()

    fun trackMedicationsAssessmentConfirmed(selectedMedications: List<Medication>)

    fun trackSideEffectsAssessmentViewed()

    fun trackSideEffectsAssessmentDismissed()

    fun trackSideEffectsAssessmentConfirmed(selectedSideEffects: List<SideEffect>)

    fun trackStartDateAssessmentViewed()

    fun trackStartDateAssessmentDismissed()

    fun trackAssessmentItemTapped()
}
