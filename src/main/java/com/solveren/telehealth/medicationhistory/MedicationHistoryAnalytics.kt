/*
 * Sends medication-history screen events to the internal analytics client, with one method per
 * screen or user action. Each method builds a typed event proto and calls track at once; no state
 * is kept between calls. Generic screen-viewed and button-tapped events are tagged with the shared
 * screen name, while medication-specific actions use their own event types. Medication names are
 * attached only when a telehealth parameter allows it, but dates and date-times are always sent.
 */
package com.solveren.telehealth.medicationhistory

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmDeleteLogTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryDeleteLogTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryEditLogTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistorySnapshotEntryShownProto
import com.solveren.contracts.android.events.app.med.MedicationHistorySnapshotEntryTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryUpcomingDoseTappedProto
import com.solveren.parameters.Parameters
import com.solveren.telehealth.TelehealthParameters
import com.solveren.util.toProto
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * Shared by the screen-viewed event and both button-tapped events, so all three report the same
 * screen.
 */
private const val SCREEN_NAME = "medication_history"

class MedicationHistoryAnalytics @Inject constructor(
    private val analytics: InternalAnalyticsClient,
    private val parameters: Parameters,
) {

    fun screenViewed() {
        analytics.track(
            AppEventProto.EventType.ScreenViewed(
                ScreenViewedProto(SCREEN_NAME),
            ),
        )
    }

    /**
     * Reported as a generic button tap with the id "add_medication", not as a medication-specific
     * event type.
     */
    fun logMedicationTapped() {
        analytics.track(
            AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    "add_medication",
                    ButtonTappedProto.ButtonContext.ScreenName(SCREEN_NAME),
                ),
            ),
        )
    }

    /**
     * Carries no fields; the event type alone records that the snapshot entry was shown.
     */
    fun snapshotEntryShown() {
        analytics.track(
            AppEventProto.EventType.MedicationHistorySnapshotEntryShown(
                MedicationHistorySnapshotEntryShownProto(),
            ),
        )
    }

    fun snapshotEntryTapped() {
        analytics.track(
            AppEventProto.EventType.MedicationHistorySnapshotEntryTapped(
                MedicationHistorySnapshotEntryTappedProto(),
            ),
        )
    }

    /**
     * takeIf yields null when the parameter is off, so the event is still sent, just without a
     * name.
     */
    fun upcomingItemTapped(medicationName: String) {
        analytics.track(
            AppEventProto.EventType.MedicationHistoryUpcomingDoseTapped(
                MedicationHistoryUpcomingDoseTappedProto(
                    medicationName = medicationName.takeIf { shouldSendExtraAnalyticsData() },
                ),
            ),
        )
    }

    /**
     * The log date is always attached here, while the names are sent only when the extra-data
     * parameter is on. Otherwise the list is empty.
     */
    fun logEditMedicationTapped(date: LocalDate, medicationNames: List<String>) {
        analytics.track(
            AppEventProto.EventType.MedicationHistoryEditLogTapped(
                MedicationHistoryEditLogTappedProto(
                    medicationNames = medicationNames.takeIf { shouldSendExtraAnalyticsData() }.orEmpty(),
                    logDate = date.toProto(),
                ),
            ),
        )
    }

    /**
     * Sends the same fields as deleteLogConfirmationTapped but under a different event type, so
     * the first tap and the confirmation are counted apart.
     */
    fun deleteLogTapped(medicationName: String, medicationDateTime: LocalDateTime) {
        analytics.track(
            AppEventProto.EventType.MedicationHistoryDeleteLogTapped(
                MedicationHistoryDeleteLogTappedProto(
                    logDateTime = medicationDateTime.toProto(),
                    medicationName = medicationName.takeIf { shouldSendExtraAnalyticsData() },
                ),
            ),
        )
    }

    /**
     * The name follows the same null rule as deleteLogTapped, while the date-time is always
     * converted and attached.
     */
    fun deleteLogConfirmationTapped(medicationName: String, medicationDateTime: LocalDateTime) {
        analytics.track(
            AppEventProto.EventType.MedicationHistoryConfirmDeleteLogTapped(
                MedicationHistoryConfirmDeleteLogTappedProto(
                    logDateTime = medicationDateTime.toProto(),
                    medicationName = medicationName.takeIf { shouldSendExtraAnalyticsData() },
                ),
            ),
        )
    }

    /**
     * Uses the same generic button event as logMedicationTapped, told apart only by the "close"
     * id.
     */
    fun screenCloseTapped() {
        analytics.track(
            AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    "close",
                    ButtonTappedProto.ButtonContext.ScreenName(SCREEN_NAME),
                ),
            ),
        )
    }

    // Medication names are only attached to events when this parameter is enabled
    private fun shouldSendExtraAnalyticsData(): Boolean {
        // Read on each call rather than cached, so a change to the parameter applies to the next
        // event sent.
        return parameters.get(TelehealthParameters.isMedTrackerExtraAnalyticsDataEnabled)
    }
}
