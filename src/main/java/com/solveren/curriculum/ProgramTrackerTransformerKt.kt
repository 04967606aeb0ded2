/*
 * Exposes a Parameters flag, read from FREEMIUM_WEIGH_IN_ENABLED, that decides whether freemium
 * users keep weigh-in trackers.
 */
@file:JvmName("ProgramTrackerTransformerKt")

package com.solveren.curriculum

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

internal val Parameters.freemiumWeighInEnabled: Boolean by featureFlag(
    FeatureFlagKeyProto.Value.FREEMIUM_WEIGH_IN_ENABLED,
)
