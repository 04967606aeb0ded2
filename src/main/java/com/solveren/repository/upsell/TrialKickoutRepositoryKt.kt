/*
 * Builds the preference key that records a shown warning from a fixed prefix and the warning's
 * name.
 */
@file:JvmName("TrialKickoutRepositoryKt")

package com.solveren.repository.upsell

import com.solveren.model.program.TrialKickoutWarning

private const val DID_DISPLAY_WARNING_PREFIX = "trialKickoutDidDisplayWarning"

/**
 * The when has no else branch, so a new warning case needs its own suffix here. Renaming a suffix
 * makes earlier flags unreachable.
 */
@get:Suppress("PrivatePropertyName")
internal val TrialKickoutWarning.preferenceKey
    get() = "$DID_DISPLAY_WARNING_PREFIX${
    when (this) {
        TrialKickoutWarning.First -> "First"
        TrialKickoutWarning.Second -> "Second"
        TrialKickoutWarning.Final -> "Final"
    }
    }"
