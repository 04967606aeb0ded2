/*
 * The onboarding steps. Their names are also stored in Intent extras.
 */
package com.solveren.telehealth

enum class TelehealthOnboardingTaskType {
    MedicalHistory,
    Pharmacy,
    Insurance,
    OrderLabs,
    ScheduleLabs,
    CompleteLabs,
    ScheduleVisit
}
