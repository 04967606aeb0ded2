package com.solveren.diabetesmanagement.alert.ui

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

/**
 * Whether Blood glucose alerts is enabled
 */
val Parameters.areBloodGlucoseAlertsEnabled: Boolean by featureFlag(FeatureFlagKeyProto.Value.BLOOD_GLUCOSE_ALERTS_ENABLED)
