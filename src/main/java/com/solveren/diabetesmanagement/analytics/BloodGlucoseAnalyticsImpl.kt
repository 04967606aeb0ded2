/*
 * Turns each blood glucose analytics call into one typed app event and passes it to the injected
 * internal analytics client; the class keeps no state of its own. Three private helpers convert
 * app values to proto enums: the overview period, the alert severity and the alerts toggle flag.
 * Screen views and button taps use the generic ScreenViewed and ButtonTapped events, named by the
 * string constants in the companion object. The interstitial's show event and its two button taps
 * all carry the same out-of-range toast screen name.
 */
package com.solveren.diabetesmanagement.analytics

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseAlertReceivedProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseAlertsToggledProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOutOfRangeAlertsSeverityProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOutOfRangeAlertsToggleStateProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewDataFetchedProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewScreenViewedProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.diabetesmanagement.deepdive.state.BloodGlucoseOverviewType
import com.solveren.diabetesmanagement.range.data.GlucoseRange
import javax.inject.Inject

class BloodGlucoseAnalyticsImpl @Inject constructor(
    val internalAnalyticsClient: InternalAnalyticsClient
) : BloodGlucoseAnalytics {

	/**
	 * The when has no else branch, so it covers DAY, WEEK and MONTH exhaustively. A new
	 * BloodGlucoseOverviewType value will not compile until it is mapped here.
	 */
	private fun getProtoPeriod(protoPeriod: BloodGlucoseOverviewType): BloodGlucoseOverviewProto.Period {
		return when (protoPeriod) {
			BloodGlucoseOverviewType.DAY -> BloodGlucoseOverviewProto.Period.DAY
			BloodGlucoseOverviewType.WEEK -> BloodGlucoseOverviewProto.Period.WEEK
			BloodGlucoseOverviewType.MONTH -> BloodGlucoseOverviewProto.Period.MONTH
		}
	}

	/**
	 * Only the four out-of-range values map to a named severity. Null and any other GlucoseRange
	 * value fall to UNKNOWN, so an alert with a null severity is still reported instead of
	 * failing.
	 */
	private fun getProtoSeverity(protoSeverity: GlucoseRange?): BloodGlucoseOutOfRangeAlertsSeverityProto.Value {
		return when (protoSeverity) {
			GlucoseRange.VeryHigh -> BloodGlucoseOutOfRangeAlertsSeverityProto.Value.VERY_HIGH
			GlucoseRange.High -> BloodGlucoseOutOfRangeAlertsSeverityProto.Value.HIGH
			GlucoseRange.Low -> BloodGlucoseOutOfRangeAlertsSeverityProto.Value.LOW
			GlucoseRange.VeryLow -> BloodGlucoseOutOfRangeAlertsSeverityProto.Value.VERY_LOW
			else -> BloodGlucoseOutOfRangeAlertsSeverityProto.Value.UNKNOWN
		}
	}

	/**
	 * Maps true to ENABLED and false to DISABLED. Both the toggle event and the alert-received
	 * event use it, so the two always encode the flag the same way.
	 */
	private fun getProtoState(protoState: Boolean): BloodGlucoseOutOfRangeAlertsToggleStateProto.Value {
		return if (protoState) BloodGlucoseOutOfRangeAlertsToggleStateProto.Value.ENABLED else BloodGlucoseOutOfRangeAlertsToggleStateProto.Value.DISABLED
	}

	override fun trackAlertSettingsScreenViewed() {
		internalAnalyticsClient.track(AppEventProto.EventType.ScreenViewed(
			ScreenViewedProto(BLOOD_GLUCOSE_ALERT_SETTINGS_SCREEN_NAME)
		))
	}

	override fun trackAlertToggleUpdated(isEnabled: Boolean) {
		internalAnalyticsClient.track(AppEventProto.EventType.BloodGlucoseAlertsToggled(
			BloodGlucoseAlertsToggledProto(outOfRangeAlertsToggleState = getProtoState(isEnabled))
		))
	}

	/**
	 * Records the severity together with the alerts toggle state at that moment. An alert that
	 * arrives while alerts are off is still tracked, with DISABLED.
	 */
	override fun trackBloodGlucoseAlertReceived(severity: GlucoseRange?, areAlertsEnabled: Boolean) {
		internalAnalyticsClient.track(AppEventProto.EventType.BloodGlucoseAlertReceived(
			BloodGlucoseAlertReceivedProto(
				alertSeverity = getProtoSeverity(severity),
				toggleState = getProtoState(areAlertsEnabled)
			)
		))
	}

	/**
	 * The count is sent unchanged, so zero or any other value is reported as given, tagged with
	 * the page's period.
	 */
	override fun trackDataFetched(measurementsCount: Int, page: BloodGlucoseOverviewType) {
		internalAnalyticsClient.track(AppEventProto.EventType.BloodGlucoseOverviewDataFetched(
			BloodGlucoseOverviewDataFetchedProto(measurementsCount = measurementsCount, period = getProtoPeriod(page))
		))
	}

	override fun trackDeepDivePageViewed(page: BloodGlucoseOverviewType) {
		internalAnalyticsClient.track(AppEventProto.EventType.BloodGlucoseOverviewScreenViewed(
			BloodGlucoseOverviewScreenViewedProto(period = getProtoPeriod(page))
		))
	}

	/**
	 * The tap's context is the toast screen name, the same name trackInterstitialShown sends,
	 * which ties the tap to that screen.
	 */
	override fun trackInterstitialLearnMoreClicked() {
		internalAnalyticsClient.track(AppEventProto.EventType.ButtonTapped(
			ButtonTappedProto(
				buttonName = LEARN_MORE_BUTTON_NAME,
				buttonContext = ButtonTappedProto.ButtonContext.ScreenName(
					OUT_OF_RANGE_TOAST_SCREEN_NAME
				)
			)
		))
	}

	override fun trackInterstitialShown() {
		internalAnalyticsClient.track(AppEventProto.EventType.ScreenViewed(
			ScreenViewedProto(OUT_OF_RANGE_TOAST_SCREEN_NAME)
		))
	}

	override fun trackInterstitialTurnOffAlertsClicked() {
		internalAnalyticsClient.track(AppEventProto.EventType.ButtonTapped(
			ButtonTappedProto(
				buttonName = TURN_OFF_ALERTS_BUTTON_NAME,
				buttonContext = ButtonTappedProto.ButtonContext.ScreenName(
					OUT_OF_RANGE_TOAST_SCREEN_NAME
				)
			)
		))
	}

	/**
	 * Uses the same screen name as the context of trackSubmitManualLog's button tap.
	 */
	override fun trackManualLoggerScreenViewed() {
		internalAnalyticsClient.track(AppEventProto.EventType.ScreenViewed(
			ScreenViewedProto(
				screenName = MANUAL_LOGGER_SCREEN_NAME
			)
		))
	}

	override fun trackRangeEducationOpened() {
		internalAnalyticsClient.track(AppEventProto.EventType.ScreenViewed(
			ScreenViewedProto(
				screenName = BLOOD_GLUCOSE_RANGE_EDUCATION
			)
		))
	}

	/**
	 * The button tap carries MANUAL_LOGGER_SCREEN_NAME as its context, matching the screen-view
	 * event.
	 */
	override fun trackSubmitManualLog() {
		internalAnalyticsClient.track(AppEventProto.EventType.ButtonTapped(
			ButtonTappedProto(
				buttonName = SUBMIT_BLOOD_GLUCOSE_LOG,
				buttonContext = ButtonTappedProto.ButtonContext.ScreenName(
					screenName = MANUAL_LOGGER_SCREEN_NAME,
				)
			)
		))
	}

	/**
	 * These strings are the event identifiers that get reported. Renaming one changes the name
	 * recorded for that screen or button.
	 */
	private companion object {
		const val MANUAL_LOGGER_SCREEN_NAME = "ManualBloodGlucoseLogger"
		const val SUBMIT_BLOOD_GLUCOSE_LOG = "SubmitBloodGlucoseLog"
		const val LEARN_MORE_BUTTON_NAME = "LearnMore"
		const val TURN_OFF_ALERTS_BUTTON_NAME = "TurnOffTheseAlerts"
		const val OUT_OF_RANGE_TOAST_SCREEN_NAME = "BloodGlucoseOutOfRangeToast"
		const val BLOOD_GLUCOSE_ALERT_SETTINGS_SCREEN_NAME = "BloodGlucoseAlertSettings"
		const val BLOOD_GLUCOSE_RANGE_EDUCATION = "BloodGlucoseRangeEducation"
	}
}
