package com.solveren.medication.companion

import com.solveren.contracts.android.backend.medication_companion.service.MedicationProto
import com.solveren.contracts.android.backend.medication_companion.service.SideEffectProto
import com.solveren.usermodel.data.Baselined

private fun MedicationProto.toDomain(): Medication? {
    // A type with no name yields null, so callers' mapNotNull drops the entry.
    val typeVal = type.name ?: return null
    return Medication(
        label = label,
        name = typeVal,
        sideEffects = sideEffects.mapNotNull { it.toDomain() }
    )
}

private fun SideEffectProto.toDomain(): SideEffect? {
    val typeVal = type.name ?: return null
    return SideEffect(
        label = label,
        name = typeVal
    )
}

internal fun createState(
    allMedicationsData: List<MedicationProto>?,
    baseline: Baselined?
): State? {
    val medicationCompanion = baseline?.features?.medicationCompanion

    // A missing catalog gives no State at all, even when the baseline is present.
    allMedicationsData ?: return null

    // Parse the data from the backend
    val allMedications = allMedicationsData.mapNotNull { it.toDomain() }

    // Handle null case: If no data for the specific user, return empty user lists
    if (medicationCompanion == null) {
        // Without companion data the feature reads as disabled, but the catalog lists are still
        // filled.
        return State(
            isEnabled = false,
            userMedications = emptyList(),
            userSideEffects = emptyList(),
            allMedications = allMedications,
            allSideEffects = allMedications.flatMap { it.sideEffects }.toSet().toList(),
            startDate = null,
            hasSeenOnboardingIntro = false,
            hasSeenModulePrompt = false
        )
    }

    // Missing name lists in the baseline are treated as empty.
    val userMedicationNames = medicationCompanion.medicationNames ?: emptyList()
    val userSideEffectNames = medicationCompanion.sideEffectNames ?: emptyList()

    // Map the stored names back to the domain objects (Medication/SideEffect)
    val userMedicationsFull = allMedications.filter { it.name in userMedicationNames }
    // The set counts a side effect listed by several medications once, keeping first-seen order.
    val allSideEffects = allMedications.flatMap { it.sideEffects }.toSet()
    // Stored names absent from the catalog are dropped; results follow catalog order, not stored
    // order.
    val userSideEffectsFull = allSideEffects.filter { it.name in userSideEffectNames }
    
    return State(
        isEnabled = medicationCompanion.isEnabled ?: false,
        userMedications = userMedicationsFull,
        userSideEffects = userSideEffectsFull,
        allMedications = allMedications,
        allSideEffects = allSideEffects.toList(),
        startDate = baseline?.health?.glp1StartedDate,
        hasSeenOnboardingIntro = medicationCompanion.onboarding?.isIntroductionViewed ?: false,
        hasSeenModulePrompt = medicationCompanion.onboarding?.isModuleSwitchPromptViewed ?: false
    )
}
