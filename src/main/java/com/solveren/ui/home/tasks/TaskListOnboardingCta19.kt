/*
 * Records an onboarding tap in analytics, then opens the given URI as a deeplink or embedded web
 * view.
 */
package com.solveren.ui.home.tasks

import com.solveren.home.NavigationIntent
import com.solveren.telehealth.TelehealthAnalytics
import java.net.URI

internal class TaskListOnboardingCta19(
  private val telehealthAnalytics: TelehealthAnalytics,
  private val onNavigation: (NavigationIntent) -> Unit
) : (String?, String?, URI) -> Unit {
  override fun invoke(categoryId: String?, categoryName: String?, uri: URI) {
    // Analytics needs both values, so if either is null the tap is not logged, but navigation
    // still happens.
    if (categoryId != null && categoryName != null) {
      telehealthAnalytics.onboardingCtaTapped(categoryId, categoryName)
    }
    onNavigation(NavigationIntent.DeeplinkOrEmbeddedWebView(uri))
  }
}
