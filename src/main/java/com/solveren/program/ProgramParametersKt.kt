package com.solveren.program

import androidx.annotation.VisibleForTesting

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

/**
 * Backed by the FREE_NX1_PROGRAM_ENABLED feature flag, off by default.
 */
var Parameters.isFreemium: Boolean by featureFlag(FeatureFlagKeyProto.Value.FREE_NX1_PROGRAM_ENABLED, false)
  /**
   * The setter is annotated for test use; normal reads go through the feature flag.
   */
  @VisibleForTesting set
