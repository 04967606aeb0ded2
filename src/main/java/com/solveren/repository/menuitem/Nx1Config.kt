/*
 * Bundles mood and stress tool states with the user's capability set.
 */
package com.solveren.repository.menuitem

import com.solveren.userCapabilities.UserCapability

internal data class Nx1Config(
    val moodToolState: MoodToolState,
    val stressToolState: StressToolState,
    val userCapabilities: Set<UserCapability>
)
