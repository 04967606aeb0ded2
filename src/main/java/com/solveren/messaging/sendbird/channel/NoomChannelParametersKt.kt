/*
 * Exposes the MEALBOT feature flag as a Parameters property through the featureFlag delegate,
 * false by default.
 */
@file:JvmName("NoomChannelParametersKt")

package com.solveren.messaging.sendbird.channel

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

val Parameters.isMealBotEnabled: Boolean by featureFlag(
    key = FeatureFlagKeyProto.Value.MEALBOT,
    defaultValue = false,
)
