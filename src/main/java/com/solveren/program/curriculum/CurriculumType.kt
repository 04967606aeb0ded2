/*
 * Splits curriculum types into unstructured and structured enums under one sealed interface. A
 * when over CurriculumType can therefore be exhaustive by handling both enum types or each of
 * their entries.
 */
package com.solveren.program.curriculum

sealed interface CurriculumType {
    enum class Unstructured : CurriculumType {
        CoachPro,
        Free,
    }

    @Suppress("EnumEntryName")
    enum class Structured : CurriculumType {
        AntiObesityMedication,
        BariatricSurgery,
        ChronicKidneyDisease,
        ComorbidityDiabetesHypertension,
        DiabetesManagement,
        HealthyMind,
        HealthyWeight,
        Telehealth,
        Hypertension,
        NationalDiabetesPreventionPlan,
        NationalDiabetesPreventionPlanV2,
        ObesityPlatinum,
        PreHypertension,
        PreventType2,
        PreventType2V2,
        Vip,
        MaintenanceMode,
    }
}
