/*
 * Sends analytics events for the medication reminders prompt by wrapping each event in an
 * AppEventProto type and passing it to the internal analytics client. There is one event for
 * viewing the prompt and one for each of its two buttons. All three carry the same screen name.
 */
package com.solveren.telehealth.remindersprompt

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.PromptViewedProto
import javax.inject.Inject

/**
 * Used both as the prompt name and as the button context, which ties the view and tap events to
 * one screen.
 */
private const val SCREEN_NAME = "enable_medication_reminders"

class MedicationRemindersPromptAnalytics @Inject constructor(
    private val analytics: InternalAnalyticsClient,
) {
    fun promptViewed() {
        analytics.track(
            AppEventProto.EventType.PromptViewed(
                PromptViewedProto(
                    SCREEN_NAME,
                ),
            ),
        )
    }

    /**
     * The button names "turn_on" and "maybe_later" are the only thing that tells the two
     * button events apart.
     */
    fun setReminderTapped() {
        // "turn_on" marks the tap on the button that enables reminders.
        analytics.track(
            AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = "turn_on",
                    buttonContext = ButtonTappedProto.ButtonContext.ScreenName(SCREEN_NAME),
                ),
            ),
        )
    }

    fun maybeLaterTapped() {
        // "maybe_later" marks the dismiss tap.
        analytics.track(
            AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = "maybe_later",
                    buttonContext = ButtonTappedProto.ButtonContext.ScreenName(SCREEN_NAME),
                ),
            ),
        )
    }
}
