/*
 * Names the JSON parameter inlineOnboardingConfig, which is read as an
 * InlineOnboardingConfigProto.
 */
package com.solveren.day0to7improvements

import com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto
import com.solveren.parameters.JsonParameterKey

object Day0to7ImprovementsParameters {
	val inlineOnboardingConfigParameterKey =
		JsonParameterKey("inlineOnboardingConfig", InlineOnboardingConfigProto::class.java)
}
