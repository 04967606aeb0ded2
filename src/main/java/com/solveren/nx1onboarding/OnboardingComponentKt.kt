/*
 * Builds a new onboarding component from the application's own component on every call.
 */
@file:JvmName("OnboardingComponentKt")

package com.solveren.nx1onboarding

import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

public fun onboardingComponent(application: Application): OnboardingComponent {
  // Both casts throw if the application or its component lacks the expected type.
  return DaggerOnboardingComponent.builder()
    .dependencies((application as ApplicationWithComponent<*>).component as OnboardingComponent.Dependencies)
    .build()
}
