/*
 * Dagger singleton component that injects CapabilityOnBoardingActivity, taking its bindings from a
 * Dependencies instance that must supply Parameters on top of what BaseComponent.Dependencies
 * provides.
 */
package com.solveren.home

import com.solveren.android.base.BaseComponent
import com.solveren.home.nx1.CapabilityOnBoardingActivity
import com.solveren.parameters.Parameters
import dagger.Component
import javax.inject.Singleton

@Component(dependencies = [CapabilityOnboardingComponent.Dependencies::class])
@Singleton
interface CapabilityOnboardingComponent {
  fun inject(capabilityOnBoardingActivity: CapabilityOnBoardingActivity)

  interface Dependencies : BaseComponent.Dependencies {
    fun parameters(): Parameters
  }

  @dagger.Module
  interface CapabilityOnboardingModule
}
