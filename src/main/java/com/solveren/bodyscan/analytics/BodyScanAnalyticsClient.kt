/*
 * Records body scan analytics events, each tied to a screen identified by its wrapped name.
 * trigger and source default to null and may be left out.
 */
package com.solveren.bodyscan.analytics

interface BodyScanAnalyticsClient {
  fun trackButtonTapped(
    screen: BodyScanScreen,
    button: BodyScanButton,
  )

  fun trackListItemTapped(
    screen: BodyScanScreen,
    contentType: String,
    position: Int,
  )

  fun trackPageViewed(
    screen: BodyScanScreen,
    context: String,
  )

  /**
   * trigger sits between two required parameters, so callers that skip it must pass newValue by
   * name.
   */
  fun trackPreferenceChanged(
    name: String,
    trigger: String? = null,
    newValue: String,
  )

  fun trackScreenViewed(
    screen: BodyScanScreen,
    source: String? = null,
  )
}
