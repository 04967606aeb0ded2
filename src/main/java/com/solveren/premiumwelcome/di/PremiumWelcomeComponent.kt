/*
 * Dagger component that injects PremiumWelcomeActivity; its Dependencies interface lists the
 * analytics, coaching repo and intent provider that the application-level component must expose.
 */
package com.solveren.premiumwelcome.di

import com.solveren.android.base.BaseComponent
import com.solveren.coaching.repo.CoachingRepo
import com.solveren.premiumwelcome.PremiumWelcomeActivity
import com.solveren.premiumwelcome.PremiumWelcomeIntentProvider
import com.solveren.service.analytics.FirebaseAnalytics
import dagger.Component

@Component
interface PremiumWelcomeComponent {

  fun inject(activity: PremiumWelcomeActivity)

  /**
   * The host component is cast to this interface, so it must implement every method here.
   */
  interface Dependencies : BaseComponent.Dependencies {

    fun firebaseAnalytics(): FirebaseAnalytics

    fun coachingRepo(): CoachingRepo

    fun premiumWelcomeIntentProvider(): PremiumWelcomeIntentProvider
  }
}
