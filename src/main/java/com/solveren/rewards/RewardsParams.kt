/*
 * Exposes three boolean feature flags as read-only extension properties on Parameters, each
 * delegated to featureFlag with its key and false.
 */
package com.solveren.rewards

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

val Parameters.areRewardsEnabled by featureFlag(FeatureFlagKeyProto.Value.NOOM_REWARDS, false)
val Parameters.newRewardsHeaderEnabled by featureFlag(FeatureFlagKeyProto.Value.NOOM_REWARDS_NEW_HOME_SCREEN_HEADER, false)
val Parameters.areEngagementStreaksEnabled by featureFlag(FeatureFlagKeyProto.Value.NOOM_ENGAGEMENT_ACTION_STREAK, false)
