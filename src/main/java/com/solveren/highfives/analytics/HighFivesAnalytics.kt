/*
 * Declares the high-five tracking calls; the three that take a text string pass it on for the
 * implementation to record with the event.
 */
package com.solveren.highfives.analytics

interface HighFivesAnalytics {
  fun trackHighFivesUnlockedInterstitialShown()
  fun trackHighFivesUnlockedInterstitialButtonPress()
  fun trackHighFivesButtonShown(text: String)
  fun trackHighFivesButtonPress()
  fun trackHighFivesNotificationReceived(text: String)
  fun trackHighFivesReceivedInterstitialShown(text: String)
  fun trackHighFivesReceivedInterstitialPress()
  fun trackHomeOpenedThroughHighFive()
}
