/*
 * Names the preference flag that get() reads and markShown() clears; reads default to false.
 */
@file:JvmName("UpgradePendingInterstitialRepoKt")

package com.solveren.repository.curriculum

internal val shouldShowKey = "KEY_SHOULD_SEE_UPGRADE_PENDING_DIALOG"
