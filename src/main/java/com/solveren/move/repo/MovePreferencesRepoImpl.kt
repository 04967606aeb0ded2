package com.solveren.move.repo

import java.time.LocalDate

/**
 * Fixed constant, never read from the clock, shared across the package.
 */
val SENTINEL_DATE: LocalDate = LocalDate.of(2024, 5, 1)

/**
 * Private to this file, so other files cannot refer to this name.
 */
private const val SETTING_NAME_DISMISS_DAILY_VIDEO = "MovementDismissDailyVideo"
