/*
 * Sends medication reminder analytics events through the internal analytics client, each wrapped
 * in an AppEventProto event type. The notification shown and tapped events carry the same
 * notification type and pass the message UUID as text. The reminder configured event includes the
 * medication name only when the extra analytics data parameter is on. Settings taps are sent as a
 * button tap on the settings screen.
 */
package com.solveren.telehealth.reminders

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.NotificationShownProto
import com.solveren.contracts.android.events.app.generic.NotificationTappedProto
import com.solveren.contracts.android.events.app.reminders.ReminderConfiguredProto
import com.solveren.parameters.Parameters
import com.solveren.telehealth.TelehealthParameters
import com.solveren.util.toProto

import java.time.LocalTime
import java.util.UUID

import javax.inject.Inject

private const val NOTIFICATION_TYPE = "medication_reminder"

class MedicationRemindersAnalytics
@Inject
constructor(
    private val analytics: InternalAnalyticsClient,
    private val parameters: Parameters,
) {

    // Read from Parameters on each access rather than cached, so a change to the parameter applies
    // from the next reminderConfigured call.
    private val shouldSendExtraAnalyticsData: Boolean
        get() = parameters.get(TelehealthParameters.isMedTrackerExtraAnalyticsDataEnabled)

    fun notificationShown(notificationMessageId: UUID) {
        analytics.track(
            AppEventProto.EventType.NotificationShown(
                NotificationShownProto(
                    notificationType = NOTIFICATION_TYPE,
                    notificationMessageId = notificationMessageId.toString()
                )
            )
        )
    }

    fun notificationTapped(notificationMessageId: UUID) {
        analytics.track(
            AppEventProto.EventType.NotificationTapped(
                NotificationTappedProto(
                    notificationType = NOTIFICATION_TYPE,
                    notificationMessageId = notificationMessageId.toString()
                )
            )
        )
    }

    // The reminder time is converted to its proto form, and the event type is always "medication".
    fun reminderConfigured(medicationName: String, isEnabled: Boolean, reminderTime: LocalTime) {
        analytics.track(
            AppEventProto.EventType.ReminderConfigured(
                ReminderConfiguredProto(
                    type = "medication",
                    isEnabled = isEnabled,
                    timeLocal = reminderTime.toProto(),
                    subCategory = medicationName.takeIf { shouldSendExtraAnalyticsData },
                )
            )
        )
    }

    // Records a tap on the medication reminders entry, with "settings" as the screen name.
    fun settingsItemTapped() {
        analytics.track(
            AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    "medication_reminders",
                    ButtonTappedProto.ButtonContext.ScreenName("settings")
                )
            )
        )
    }
}
