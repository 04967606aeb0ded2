@file:JvmName("UserPolicyServiceKt")

package com.solveren.policy.consent

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

/**
 * When false, requiredUserConsent always returns null.
 */
internal val Parameters.isPolicyConsentEnabled: Boolean
    by featureFlag(FeatureFlagKeyProto.Value.BLOCKING_POLICY_RECONSENT_ENABLED)
