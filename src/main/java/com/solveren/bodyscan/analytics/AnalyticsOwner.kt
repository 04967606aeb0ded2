/*
 * Gives implementers one shared analytics client to record body scan events.
 */
package com.solveren.bodyscan.analytics

internal interface AnalyticsOwner {
  val analytics: BodyScanAnalyticsClient
}
