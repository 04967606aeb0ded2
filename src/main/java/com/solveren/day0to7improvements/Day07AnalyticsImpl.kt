/*
 * Sends each onboarding event as an experimental event whose tool property comes from Tool.toName.
 * The extra-credit tap is logged as a plain button tap instead.
 */
package com.solveren.day0to7improvements

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import javax.inject.Inject

class Day07AnalyticsImpl @Inject constructor(private val internalAnalyticsClient: InternalAnalyticsClient): Day07Analytics {

	override fun toolOnboardingCardSeen(tool: Tool) {
		internalAnalyticsClient.trackExperimental(
			eventName = "ToolOnboardingViewed",
			experimentalProperties = mapOf("tool" to tool.toName())
		)
	}

	override fun toolOnboardingCardLearnMoreTapped(tool: Tool) {
		internalAnalyticsClient.trackExperimental(
			eventName = "ToolOnboardingLearnMoreTapped",
			experimentalProperties = mapOf("tool" to tool.toName())
		)
	}

	override fun toolOnboardingInfoTapped(tool: Tool) {
		internalAnalyticsClient.trackExperimental(
			eventName = "ToolOnboardingInfoTapped",
			experimentalProperties = mapOf("tool" to tool.toName())
		)
	}

	override fun showExtraCreditButtonTapped() {
		// This is logged under the MORE_LESSONS button name, not as an event named after extra
		// credit.
		internalAnalyticsClient.trackButtonTapped("MORE_LESSONS")
	}
}
