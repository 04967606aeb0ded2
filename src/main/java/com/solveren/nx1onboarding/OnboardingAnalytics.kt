/*
 * Sends experimental analytics events for the onboarding screens, banners, interstitial and
 * tooltips through the injected client. Only the welcome screen event carries a property, which is
 * read from the repo when the call is made; the rest send just an event name.
 */
package com.solveren.nx1onboarding

import com.solveren.analytics.internal.InternalAnalyticsClient
import javax.inject.Inject

public class OnboardingAnalytics @Inject constructor(
  private val internalAnalyticsClient: InternalAnalyticsClient,
  private val onboardingRepo: OnboardingRepo,
) {

  /**
   * Reads preMigrationFeatureAvailability synchronously on each call and maps it with
   * toAnalyticsString, so a null value is reported as the string "null" rather than left out.
   */
  public fun trackWelcomeScreenViewed() {
    internalAnalyticsClient.trackExperimental(
      "NX1EUMAppUpdateScreenViewed",
      mapOf(
        "onboardingGroup" to onboardingRepo.preMigrationFeatureAvailability().toAnalyticsString()
      )
    )
  }

  public fun trackCurriculumOnboardingScreenViewed() {
    internalAnalyticsClient.trackExperimental("NX1EUMCurriculumOnboardingScreenViewed")
  }

  /**
   * Tools methods report events whose names say Tracker, and banner methods report events whose
   * names say Card.
   */
  public fun trackToolsOnboardingScreenViewed() {
    internalAnalyticsClient.trackExperimental("NX1EUMTrackerOnboardingScreenViewed")
  }

  public fun trackCurriculumOnboardingBannerTapped() {
    internalAnalyticsClient.trackExperimental("NX1EUMCurriculumOnboardingCardTapped")
  }

  public fun trackToolsOnboardingBannerTapped() {
    internalAnalyticsClient.trackExperimental("NX1EUMTrackerOnboardingCardTapped")
  }

  public fun trackNoomcoinBoostInterstitialViewed() {
    internalAnalyticsClient.trackExperimental("NX1EUMNoomcoinBoostModalViewed")
  }

  public fun trackLibraryTooltipViewed() {
    internalAnalyticsClient.trackExperimental("NX1EUMCoursemapLibraryTooltipViewed")
  }

  public fun trackNoomcoinTooltipViewed() {
    internalAnalyticsClient.trackExperimental("NX1EUMNoomcoinTooltipViewed")
  }

  public fun trackToolsTooltipViewed() {
    internalAnalyticsClient.trackExperimental("NX1EUMTrackerTooltipViewed")
  }
}
