package com.solveren.foodlogging.feedback

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

/**
 * Parameter extensions specific to meal feedback.
 */

val Parameters.isMealBotEnabled: Boolean by featureFlag(FeatureFlagKeyProto.Value.MEALBOT, false)
