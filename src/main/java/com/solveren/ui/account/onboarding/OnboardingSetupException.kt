/*
 * Unchecked exception that wraps the underlying cause of an onboarding setup failure.
 */
package com.solveren.ui.account.onboarding

internal class OnboardingSetupException(cause: Throwable) : RuntimeException(cause)
