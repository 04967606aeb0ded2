/*
 * Collects the parameter keys that gate the coin features, plus a Parameters extension that reads
 * the reminder feature flag.
 */
package com.solveren.noomcoin

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.FeatureParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

object NoomcoinParameters {
    val isNoomcoin = FeatureParameterKey("noomcoin")
    val isNoomcoinLegacy = FeatureParameterKey("androidNoomcoinLegacy")
    /**
     * The only plain boolean key here; isNoomcoinEarnable reads it to allow earning for days other
     * than today.
     */
    val isNoomcoinForPreviousDays = BooleanParameterKey("noomcoinPreviousDays")
    val isNoomcoinUserRewardsCompoundGoal = FeatureParameterKey("noomcoinuserrewardsea1")
    val isNoomcoinUserRewardsRepeatingGoal = FeatureParameterKey("noomcoinuserrewardsea2")
    val isWinbackNoomcoinReset = FeatureParameterKey("winbackNoomcoinReset")
}

val Parameters.noomcoinReminderEnabled by featureFlag(FeatureFlagKeyProto.Value.NOOMCOIN_REMINDER)
