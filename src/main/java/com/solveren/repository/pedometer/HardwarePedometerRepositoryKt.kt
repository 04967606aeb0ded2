/*
 * Preference keys for the repository's two JSON snapshots.
 */
package com.solveren.repository.pedometer

internal const val KEY_DAILY_STEPS = "DAILY_STEPS"
internal const val KEY_STEPS_SINCE_REBOOT = "STEPS_SINCE_REBOOT"
