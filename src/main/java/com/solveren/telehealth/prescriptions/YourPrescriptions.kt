package com.solveren.telehealth.prescriptions

import com.solveren.telehealth.onboarding.TelehealthOnboardingCardState

/** A snapshot of the user's prescriptions. */
data class YourPrescriptions(
    val prescriptions: List<PrescriptionDigestInfo>,
    val card: TelehealthOnboardingCardState?,
    val instructionVideo: PrescriptionInstructionVideo?,
    val contextLinks: List<ContextLink>,
    val bottomButton: Button?,
    val navigationCta: NavigationCta?,
    val isMedicationTrackerAvailable: Boolean,
)
