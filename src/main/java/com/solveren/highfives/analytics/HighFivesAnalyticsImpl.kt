/*
 * Sends each HighFivesAnalytics call to MixpanelClient.track with its matching
 * HighFivesAnalyticsEvent, and keeps no state beyond the injected client. The calls that receive
 * text add it under the "text" property inside the track builder block, and the others add no
 * properties.
 */
package com.solveren.highfives.analytics

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import javax.inject.Inject

class HighFivesAnalyticsImpl @Inject constructor(
  private val mixpanelClient: MixpanelClient,
) : HighFivesAnalytics {

  override fun trackHighFivesUnlockedInterstitialShown() {
    mixpanelClient.track(HighFivesAnalyticsEvent.HighFivesUnlockedInterstitialShown)
  }

  override fun trackHighFivesUnlockedInterstitialButtonPress() {
    mixpanelClient.track(HighFivesAnalyticsEvent.HighFivesUnlockedInterstitialButtonPress)
  }

  override fun trackHighFivesButtonPress() {
    mixpanelClient.track(HighFivesAnalyticsEvent.HighFivesButtonPress)
  }

  override fun trackHighFivesButtonShown(text: String) {
    mixpanelClient.track(HighFivesAnalyticsEvent.HighFivesButtonShown) {
      property("text", text)
    }
  }

  /**
   * Reported under the name HighFivesPushNotificationShown, with the notification text attached as
   * its property.
   */
  override fun trackHighFivesNotificationReceived(text: String) {
    mixpanelClient.track(HighFivesAnalyticsEvent.HighFivesNotificationShown) {
      property("text", text)
    }
  }

  override fun trackHighFivesReceivedInterstitialShown(text: String) {
    mixpanelClient.track(HighFivesAnalyticsEvent.HighFivesReceivedInterstitialShown) {
      property("text", text)
    }
  }

  override fun trackHighFivesReceivedInterstitialPress() {
    mixpanelClient.track(HighFivesAnalyticsEvent.HighFivesReceivedInterstitialPressed)
  }

  override fun trackHomeOpenedThroughHighFive() {
    mixpanelClient.track(HighFivesAnalyticsEvent.OpenedThroughHighFive) { }
  }
}
