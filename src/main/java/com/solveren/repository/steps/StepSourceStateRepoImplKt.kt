/*
 * Preference keys for the one-time flags kept by StepSourceStateRepoImpl.
 */
package com.solveren.repository.steps

internal const val BLACKLIST_DIALOG_SHOWN_KEY = "blacklistDialogShown"

internal const val DAY_3_PERMISSION_REQUESTED_KEY = "day3PermissionRequested"
