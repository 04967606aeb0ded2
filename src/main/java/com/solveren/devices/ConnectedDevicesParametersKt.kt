/*
 * Exposes the HEALTH_INTEGRATION_V2 feature flag as a Boolean property on Parameters.
 */
package com.solveren.devices

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

val Parameters.isHealthIntegrationV2Enabled: Boolean by featureFlag(FeatureFlagKeyProto.Value.HEALTH_INTEGRATION_V2)
