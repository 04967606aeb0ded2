/*
 * Pairs an optional access code with required live coaching settings.
 */
package com.solveren.program.config

import com.solveren.account.AccessCode

data class CoachConfig(
    val accessCode: AccessCode?,
    val liveCoachingConfig: LiveCoachingConfig,
)
