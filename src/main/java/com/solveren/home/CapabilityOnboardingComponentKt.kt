/*
 * Builds the onboarding component from the application's component; both casts throw
 * ClassCastException unless the application is an ApplicationWithComponent whose component
 * implements Dependencies.
 */
@file:JvmName("CapabilityOnboardingComponentKt")

package com.solveren.home

import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

fun capabilityOnboardingComponent(application: Application): CapabilityOnboardingComponent {
  return DaggerCapabilityOnboardingComponent.builder()
    .dependencies((application as ApplicationWithComponent<*>).component as CapabilityOnboardingComponent.Dependencies)
    .build()
}
