/*
 * Declares the meal bot feature flag on Parameters.
 */
@file:JvmName("ChatChannelRefreshInitializerKt")

package com.solveren.messaging.sendbird

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

/**
 * Reads the MEALBOT flag, passing false as its default.
 */
internal val Parameters.isMealBotEnabled: Boolean by featureFlag(FeatureFlagKeyProto.Value.MEALBOT, false)
