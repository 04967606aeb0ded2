/*
 * Declares analytics events for tool onboarding cards and the extra-credit button.
 */
package com.solveren.day0to7improvements

interface Day07Analytics {
		fun toolOnboardingCardSeen(tool: Tool)
	fun toolOnboardingCardLearnMoreTapped(tool: Tool)
	fun toolOnboardingInfoTapped(tool: Tool)
	fun showExtraCreditButtonTapped()
}
