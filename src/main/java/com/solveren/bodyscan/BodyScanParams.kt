/*
 * Declares Parameters extension properties for the body scan feature flag and for JSON and boolean
 * configs, read through the featureFlag and parameter delegates. Getters derive enablement and a
 * URL from those configs.
 */
package com.solveren.bodyscan

import androidx.annotation.VisibleForTesting
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.contracts.android.noom_configuration.EngagementQuizConfigProto
import com.solveren.contracts.android.noom_configuration.SocialShareContentConfigProto
import com.solveren.contracts.android.noom_configuration.body_scan.BodyScanGuidanceConfigProto
import com.solveren.contracts.android.noom_configuration.body_scan.BodyScanSettingsConfigProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag
import com.solveren.parameters.parameter

var Parameters.bodyScanEnabled: Boolean by featureFlag(FeatureFlagKeyProto.Value.BODY_SCAN_ELIGIBLE)
    @VisibleForTesting
    set

val Parameters.guidanceConfig by parameter(
    JsonParameterKey("bodyScanGuidanceConfig", BodyScanGuidanceConfigProto::class.java)
)

val Parameters.bodyScanFreeShareConfig by parameter(
    JsonParameterKey("bodyScanFreeShareConfig", SocialShareContentConfigProto::class.java)
)

/**
 * Private, so outside code sees only its url through engagementQuizUrl.
 */
private val Parameters.engagementQuizConfig by parameter(
  JsonParameterKey("engagementQuizConfig", EngagementQuizConfigProto::class.java)
)

/**
 * The key name is used exactly as written, and the value is false when none is stored.
 */
val Parameters.engagementQuizEnabled by parameter(
  BooleanParameterKey(
    name = "ENAGEMENT_QUIZ_ENABLED",
    defaultValue = false
  )
)

val Parameters.settingsConfig by parameter(
    JsonParameterKey("bodyScanSettingsConfig", BodyScanSettingsConfigProto::class.java)
)

/**
 * True only when the config exists and its settings are non-empty; a missing config or null
 * settings falls through ?: to false.
 */
val Parameters.bodyScanSettingsEnabled get() =
    settingsConfig?.settings?.isNotEmpty() ?: false

/**
 * Null when either the config or its url is absent.
 */
val Parameters.engagementQuizUrl get() =
  engagementQuizConfig?.url

/**
 * isDevOrDebug returns the constant false, so this is always false.
 */
val Parameters.retainCaptureFile get() = isDevOrDebug()

private fun isDevOrDebug() = false
