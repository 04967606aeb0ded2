/*
 * Turns each tapering analytics call into an InternalAnalyticsClient event. Enrollment failures go
 * out as a module enrollment proto, while taps and views are recorded against two screen names:
 * the tapering question and the info pop-up. The class keeps no state beyond the client.
 */
package com.solveren.tapering.analytics

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.analytics.internal.trackScreenViewed
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.nx1.ModuleEnrollmentFailedProto
import javax.inject.Inject

class TaperingAnalyticsImpl @Inject constructor(
    private val analyticsClient: InternalAnalyticsClient
) : TaperingAnalytics {
    /**
     * This is the only method that sends a typed event; it carries the module ID rather than a
     * button or screen name.
     */
    override fun logTaperingEnrollmentFailed(moduleId: String) {
        analyticsClient.track(
            AppEventProto.EventType.ModuleEnrollmentFailed(
                ModuleEnrollmentFailedProto(moduleId)
            )
        )
    }

    /**
     * For example, tapping "not now" is logged as button not_now on screen enable_tapering.
     */
    override fun logNotNowSelected() {
        analyticsClient.trackButtonTapped(
            buttonName = CANCEL_TAPERING_BUTTON_NAME,
            screenName = PROMPT_QUESTION_SCREEN_NAME,
        )
    }

    /**
     * Logs button tapering on the same enable_tapering screen, so the two answers differ only by
     * button name.
     */
    override fun logConfirmTaperingSelected() {
        analyticsClient.trackButtonTapped(
            buttonName = CONFIRM_TAPERING_BUTTON_NAME,
            screenName = PROMPT_QUESTION_SCREEN_NAME,
        )
    }

    /**
     * Pop-up actions use tapering_glp1_info as the screen name; this one logs button
     * enable_glp1_tapering.
     */
    override fun logEnabledTaperingSelected() {
        analyticsClient.trackButtonTapped(
            buttonName = ENABLE_TAPERING_BUTTON_NAME,
            screenName = PROMPT_POP_UP_SCREEN_NAME,
        )
    }

    override fun logCloseTaperingSelected() {
        analyticsClient.trackButtonTapped(
            buttonName = CLOSE_PROMPT_BUTTON_NAME,
            screenName = PROMPT_POP_UP_SCREEN_NAME,
        )
    }

    /**
     * Screen views reuse the screen names of the matching button taps, so view and tap events
     * share the same screen value.
     */
    override fun logTaperingQuestionViewed() {
        analyticsClient.trackScreenViewed(PROMPT_QUESTION_SCREEN_NAME)
    }

    override fun logTaperingScreenViewed() {
        analyticsClient.trackScreenViewed(PROMPT_POP_UP_SCREEN_NAME)
    }

    /**
     * These strings are the values actually sent to analytics; renaming one changes what is
     * recorded.
     */
    companion object {
        private const val CANCEL_TAPERING_BUTTON_NAME = "not_now"
        private const val CONFIRM_TAPERING_BUTTON_NAME = "tapering"

        private const val ENABLE_TAPERING_BUTTON_NAME = "enable_glp1_tapering"
        private const val CLOSE_PROMPT_BUTTON_NAME = "close"

        private const val PROMPT_QUESTION_SCREEN_NAME = "enable_tapering"
        private const val PROMPT_POP_UP_SCREEN_NAME = "tapering_glp1_info"
    }
}
