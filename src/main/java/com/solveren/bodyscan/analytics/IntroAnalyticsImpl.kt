/*
 * Records analytics for the body scan intro screen and its hide dialog through the internal
 * analytics client, using the names held in the companion object. Opening the intro logs a screen
 * view and Continue logs a tap. Later logs a tap, and for the default variant it also logs the
 * hide dialog view. Dismissing that dialog turns a date adjuster into a preference-change event,
 * using the injected clock for today's date.
 */
package com.solveren.bodyscan.analytics

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.analytics.internal.trackScreenViewed
import com.solveren.android.preference.trackPreferenceChanged
import com.solveren.bodyscan.userflow.BodyScanFlowStepIntro
import com.solveren.system.Clock
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjuster
import javax.inject.Inject

class IntroAnalyticsImpl @Inject constructor(private val client: InternalAnalyticsClient,
                                             private val clock: Clock
) : IntroAnalytics {
    override fun trackIntroOpen() {
        client.trackScreenViewed(INTRO_BODY_SCAN_SCREEN_NAME)
    }

    override fun trackIntroContinue() {
        client.trackButtonTapped(INTRO_BODY_SCAN_CONTINUE_BUTTON, screenName = INTRO_BODY_SCAN_SCREEN_NAME)
    }

    /**
     * The free variant records only the tap, while the default variant also logs the hide dialog
     * view through trackShowHideBodyScan.
     */
    override fun trackIntroLater(variant: BodyScanFlowStepIntro.IntroVariant) {
        client.trackButtonTapped(INTRO_BODY_SCAN_LATER_BUTTON, screenName = INTRO_BODY_SCAN_SCREEN_NAME)
        when (variant) {
            BodyScanFlowStepIntro.IntroVariant.Default -> trackShowHideBodyScan()
            BodyScanFlowStepIntro.IntroVariant.Free -> Unit
        }
    }

    override fun trackShowHideBodyScan() {
        client.trackScreenViewed(HIDE_DIALOG_BODY_SCAN_SCREEN_NAME, source = INTRO_BODY_SCAN_SCREEN_NAME)
    }

    /**
     * Applies the adjuster to today's date. A result of LocalDate.MAX means hidden for good and is
     * logged as ShowBodyScan set to false; any other result is logged under DismissBodyScan with a
     * day count.
     */
    override fun trackDismissDialogBodyScan(adjuster: TemporalAdjuster, trigger: String) {
        val date = clock.date.with(adjuster)
        if (date == LocalDate.MAX) {
            client.trackPreferenceChanged(
                PREF_NAME_SHOW_BODY_SCAN, "${trigger}.forever", newValue = false
            )
        } else {
            // An adjuster that leaves the sentinel date unchanged hides the scan for today only
            val fromWithDuration = if (SENTINEL_DATE == SENTINEL_DATE.with(adjuster)) {
                "${trigger}.today"
            } else {
                "${trigger}.week"
            }
            // The count includes today: an adjuster that moves a Monday to the following Sunday
            // gives 6 days between, logged as "+7", and one that keeps today gives "+1".
            client.trackPreferenceChanged(
                PREF_NAME_HIDE_BODY_SCAN, fromWithDuration, newValue = "+${ChronoUnit.DAYS.between(clock.date, date) + 1}"
            )
        }
    }

    companion object {
        private const val INTRO_BODY_SCAN_CONTINUE_BUTTON = "Continue"
        private const val INTRO_BODY_SCAN_LATER_BUTTON = "Dismiss"
        private const val INTRO_BODY_SCAN_SCREEN_NAME = "BodyScanIntro"
        private const val HIDE_DIALOG_BODY_SCAN_SCREEN_NAME = "HideBodyScan"
        private const val PREF_NAME_SHOW_BODY_SCAN = "ShowBodyScan"
        private const val PREF_NAME_HIDE_BODY_SCAN = "DismissBodyScan"
        /**
         * Fixed reference date, used only to test whether an adjuster moves a date at all.
         */
        private val SENTINEL_DATE = LocalDate.of(2024, 5, 1)
    }
}
