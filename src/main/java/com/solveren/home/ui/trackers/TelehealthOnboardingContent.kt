/*
 * Holds the onboarding text for one tool type, and the subtitle may be null.
 */
package com.solveren.home.ui.trackers

import com.solveren.userTools.ToolType

data class TelehealthOnboardingContent(
    val title: String,
    val subtitle: String?,
    val toolType: ToolType,
)
