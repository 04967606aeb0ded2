/*
 * Adds two Boolean feature-flag properties to Parameters, each delegated to featureFlag with its
 * own flag key.
 */
package com.solveren.foodlogging.review

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

val Parameters.hasAiMealInsights: Boolean by featureFlag(FeatureFlagKeyProto.Value.HAS_AI_MEAL_INSIGHTS)
val Parameters.hasFoodSwapSearch: Boolean by featureFlag(FeatureFlagKeyProto.Value.FOOD_SWAP_SEARCH)
