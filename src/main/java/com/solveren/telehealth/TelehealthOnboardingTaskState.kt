/*
 * Holds one onboarding task's type, completion flag and optional web address.
 */
package com.solveren.telehealth

import java.net.URL

data class TelehealthOnboardingTaskState(
    val type: TelehealthOnboardingTaskType,
    val isCompleted: Boolean,
    val url: URL?
)
