/*
 * Exposes two feature flags as Parameters extension properties delegated to featureFlag, each
 * keyed by a FeatureFlagKeyProto.Value. It also adds a plain function that reads the progress flag
 * and is visible to the JVM as neoNavProgressEnabledOf.
 */
package com.solveren.neonav.nav

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

val Parameters.neoNavProgressEnabled: Boolean by featureFlag(
  FeatureFlagKeyProto.Value.NEO_NAV_PROGRESS_ENABLED,
)

val Parameters.showInterstitialsOnlyWhenResumed: Boolean by featureFlag(
  FeatureFlagKeyProto.Value.SHOW_INTERSTITIALS_ONLY_WHEN_RESUMED,
)

/**
 * The form in which callers read neoNavProgressEnabled: getNeoNavProgressEnabled(parameters).
 */
@JvmName("neoNavProgressEnabledOf")
fun getNeoNavProgressEnabled(parameters: Parameters): Boolean = parameters.neoNavProgressEnabled
