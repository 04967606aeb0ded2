/*
 * Exposes three Day 0-7 feature flags as Parameters properties, each delegated to featureFlag with
 * its key and a default of false.
 */
package com.solveren.day0to7improvements

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

/**
 * The Phase 1 flag reads DAY_07_IMPROVEMENTS_ENABLED, which has no phase number in its key.
 */
val Parameters.isDay07ImprovementsPhase1Enabled by featureFlag(FeatureFlagKeyProto.Value.DAY_07_IMPROVEMENTS_ENABLED, false)
val Parameters.isDay07ImprovementsPhase2Enabled by featureFlag(FeatureFlagKeyProto.Value.DAY_07_IMPROVEMENTS_PHASE_2_ENABLED, false)
val Parameters.isDay07InlineOnboardingEnabled by featureFlag(FeatureFlagKeyProto.Value.DAY_07_INLINE_ONBOARDING_ENABLED, false)
