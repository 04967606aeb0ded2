/*
 * Declares the blood glucose analytics events: overview page views and data fetches per period,
 * manual logging, alert settings and toggles, received alerts, range education and the
 * interstitial's actions.
 */
package com.solveren.diabetesmanagement.analytics

import com.solveren.diabetesmanagement.deepdive.state.BloodGlucoseOverviewType
import com.solveren.diabetesmanagement.range.data.GlucoseRange

interface BloodGlucoseAnalytics {
	fun trackDeepDivePageViewed(page: BloodGlucoseOverviewType)

	fun trackDataFetched(measurementsCount: Int, page: BloodGlucoseOverviewType)

	fun trackManualLoggerScreenViewed()

	fun trackSubmitManualLog()

	fun trackAlertSettingsScreenViewed()

	fun trackAlertToggleUpdated(isEnabled: Boolean)

	/**
	 * Severity may be null; the shown implementation reports null as UNKNOWN.
	 */
	fun trackBloodGlucoseAlertReceived(severity: GlucoseRange?, areAlertsEnabled: Boolean)

	fun trackRangeEducationOpened()

	fun trackInterstitialLearnMoreClicked()

	fun trackInterstitialTurnOffAlertsClicked()

	fun trackInterstitialShown()
}
