/*
 * Maps each high-five analytics event to the name sent to Mixpanel; several sent names differ from
 * the constant names, such as Tap for Press.
 */
package com.solveren.highfives.analytics

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class HighFivesAnalyticsEvent(override val eventName: String) : MixpanelEvent {
  HighFivesUnlockedInterstitialShown("HighFivesUnlockedInterstitialShown"),
  HighFivesUnlockedInterstitialButtonPress("HighFivesUnlockedInterstitialButtonTap"),
  HighFivesButtonShown("HighFivesButtonShown"),
  HighFivesButtonPress("HighFivesButtonTap"),
  /**
   * trackHighFivesNotificationReceived sends this constant, so a received notification is recorded
   * under this Shown name.
   */
  HighFivesNotificationShown("HighFivesPushNotificationShown"),
  HighFivesReceivedInterstitialShown("HighFivesReceivedInterstitialShown"),
  HighFivesReceivedInterstitialPressed("HighFivesReceivedInterstitialTapped"),
  OpenedThroughHighFive("OpenedThroughHighFive");
}
