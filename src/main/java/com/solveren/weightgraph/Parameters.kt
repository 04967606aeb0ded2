/*
 * Adds a Parameters property whose Boolean value comes from the featureFlag delegate for the
 * plateau upsell key.
 */
package com.solveren.weightgraph

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

val Parameters.isPlateauWeighInEnabled: Boolean by featureFlag(FeatureFlagKeyProto.Value.PLATEAU_UPSELL_AD_IN_WEIGHTGRAPH_ENABLED)
