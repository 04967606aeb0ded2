package com.solveren.successkit

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.BooleanParameterKey

/**
 * On for users who are eligible for the Success Kit; off by default.
 */
val successKitFeatureFlag = BooleanParameterKey(FeatureFlagKeyProto.Value.SUCCESS_KIT_ELIGIBLE.name!!)
