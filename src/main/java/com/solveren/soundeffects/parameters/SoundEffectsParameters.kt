/*
 * Adds a read-only Boolean to Parameters whose value is delegated to the SOUND_EFFECTS_ENABLED
 * feature flag.
 */
package com.solveren.soundeffects.parameters

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

val Parameters.soundEffectsEnabled: Boolean by featureFlag(FeatureFlagKeyProto.Value.SOUND_EFFECTS_ENABLED)
