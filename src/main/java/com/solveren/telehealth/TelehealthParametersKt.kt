/*
 * Adds two read-only feature flag properties to Parameters, delegated to featureFlag with a proto
 * flag key.
 */
package com.solveren.telehealth

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

val Parameters.snapshotEnabled: Boolean by featureFlag(FeatureFlagKeyProto.Value.MEDICATION_WEEKLY_SNAPSHOT_ENABLED)

val Parameters.multiMedTrackerEnabled: Boolean by featureFlag(FeatureFlagKeyProto.Value.MULTI_MED_ENABLED)
