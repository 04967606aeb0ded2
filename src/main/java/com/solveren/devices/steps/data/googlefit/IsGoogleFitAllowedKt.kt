/*
 * Exposes the Google Fit feature flag on Parameters through the featureFlag delegate, with true as
 * its default value.
 */
package com.solveren.devices.steps.data.googlefit

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

val Parameters.isGoogleFitAllowed: Boolean by
    featureFlag(
        FeatureFlagKeyProto.Value.GOOGLE_FIT_ENABLED,
        defaultValue = true,
    )
