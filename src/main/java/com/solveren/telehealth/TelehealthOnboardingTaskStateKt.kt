/*
 * Maps each onboarding task type to the string resource used as the webview title. The labs steps
 * share one title.
 */
package com.solveren.telehealth

/**
 * The when covers every enum constant with no else branch. Adding a TelehealthOnboardingTaskType
 * therefore fails to compile until a title is chosen here.
 */
val TelehealthOnboardingTaskState.webviewTitleResId: Int
    get() =
        when (type) {
            TelehealthOnboardingTaskType.MedicalHistory -> R.string.medical_history
            TelehealthOnboardingTaskType.Pharmacy -> R.string.medical_history
            TelehealthOnboardingTaskType.Insurance -> R.string.insurance
            TelehealthOnboardingTaskType.OrderLabs -> R.string.labs
            TelehealthOnboardingTaskType.ScheduleLabs -> R.string.labs
            TelehealthOnboardingTaskType.CompleteLabs -> R.string.labs
            TelehealthOnboardingTaskType.ScheduleVisit -> R.string.schedule_visit
        }
