/*
 * Declares FitOn settings as extension properties on Parameters. They are a JSON config read into
 * FitonConfigProto under the key fitonConfig, plus boolean feature flags declared with false as
 * their default. Setters marked VisibleForTesting let tests override values, while
 * isFitOnSideNavEnabled is read-only.
 */
@file:JvmName("FitOnParamsKt")

package com.solveren.exercise.video.fiton

import androidx.annotation.VisibleForTesting
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.contracts.android.noom_configuration.FitonConfigProto
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag
import com.solveren.parameters.parameter

/** JSON parameter whose value represents the feature config. */
private val CONFIG = JsonParameterKey("fitonConfig", FitonConfigProto::class.java)
/**
 * The config is nullable, so readers must handle its absence.
 */
@set:VisibleForTesting
var Parameters.fitonConfig: FitonConfigProto? by parameter(CONFIG)

@set:VisibleForTesting
var Parameters.hasFitOnPhaseTwo: Boolean by featureFlag(FeatureFlagKeyProto.Value.FITON_PHASE_2, false)

/**
 * Returns the phase-two flag as is, so recommendations switch on and off with it.
 */
fun Parameters.isFitOnRecommendationEnabled(): Boolean = hasFitOnPhaseTwo

/** Show side nav fitness experience */
val Parameters.isFitOnSideNavEnabled: Boolean by featureFlag(FeatureFlagKeyProto.Value.ENABLE_FITON_SIDE_MENU_ENTRY, false)

/** Whether the FitOn upsell ad flag is enabled. */
@set:VisibleForTesting
var Parameters.isFitOnUpsellAdEnabled: Boolean by featureFlag(FeatureFlagKeyProto.Value.GROWTH_FITON_UPSELL_AD, false)
