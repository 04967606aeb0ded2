/*
 * Abstracts navigation from onboarding screens to program progress and user tools.
 */
package com.solveren.nx1onboarding

import android.content.Context

public interface OnboardingLauncher {
  public fun launchProgramProgress(context: Context)
  public fun launchUserTools(context: Context)
}
