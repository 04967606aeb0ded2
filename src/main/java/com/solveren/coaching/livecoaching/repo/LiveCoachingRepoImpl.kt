package com.solveren.coaching.livecoaching.repo

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

/**
 * The key is the feature flag enum's name, so renaming that constant changes the flag looked up.
 */
private val PremiumPlusUpsellEnabled = BooleanParameterKey(
    requireNotNull(FeatureFlagKeyProto.Value.TIERING_PREMIUM_PLUS_ENABLED.name),
)

public val Parameters.isPremiumPlusUpsellEnabled: Boolean by parameter(PremiumPlusUpsellEnabled)
