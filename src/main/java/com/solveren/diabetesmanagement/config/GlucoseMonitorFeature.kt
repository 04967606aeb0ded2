/*
 * Exposes the blood glucose feature flag as Parameters.isGlucoseMonitorEnabled through the
 * featureFlag delegate.
 */
package com.solveren.diabetesmanagement.config

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

val Parameters.isGlucoseMonitorEnabled by featureFlag(FeatureFlagKeyProto.Value.ENABLE_BLOOD_GLUCOSE_FEATURE)
