/*
 * Supplies the home screen with at most one video-visit card, chosen from the user's next consult
 * time and from the consult times whose cards the user has already dismissed. cards() combines the
 * consult time from the user model with two dismissal times read live from SharedPreferences.
 * Pressing a card's button writes that consult time under the matching key. The preference
 * listener then re-emits the value, and the recomputed list no longer holds that card.
 */
package com.solveren.telehealth

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.solveren.RgbHexColor
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.dataproviders.NotificationCard.Body
import com.solveren.home.dataproviders.NotificationCard.Button
import com.solveren.home.dataproviders.NotificationCard.Color
import com.solveren.home.dataproviders.NotificationCard.LocalImage
import com.solveren.home.dataproviders.NotificationCard.Title
import com.solveren.home.dataproviders.NotificationCardProvider
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.usermodel.UserModelRepo
import com.solveren.util.coroutines.combine
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class TelehealthNotificationCardProvider @Inject constructor(
    private val userModelRepo: UserModelRepo,
    private val context: Context,
    private val clock: Clock,
    @TelehealthPreferences private val sharedPreferences: SharedPreferences,
    private val parameters: Parameters,
) : NotificationCardProvider {
    /**
     * The card ids become each card's actionId. Each preference key holds, as an ISO string, the
     * consult time for which that card was last dismissed.
     */
    companion object {
        const val CARD_ID_CONFIRMATION = "VideoVisitConfirmation"
        const val CARD_ID_REMINDER = "VideoVisit48Hour"

        const val PREF_KEY_CONFIRMATION_SHOWN = "CONFIRMATION_SHOWN"
        const val PREF_KEY_REMINDER_SHOWN = "REMINDER_SHOWN"
        private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
    }

    /**
     * Storing the consult time rather than a flag means a rescheduled consult gets its card again,
     * because the stored value no longer equals the new time.
     */
    private fun markConfirmationShown(appointmentTime: ZonedDateTime) {
        sharedPreferences.edit {
            putString(PREF_KEY_CONFIRMATION_SHOWN, appointmentTime.format(formatter))
        }
    }

    private fun markReminderShown(appointmentTime: ZonedDateTime) {
        sharedPreferences.edit {
            putString(PREF_KEY_REMINDER_SHOWN, appointmentTime.format(formatter))
        }
    }

    /**
     * These are cold flows. Each collection of cards() registers its own preference listener and
     * parses the stored value back to a ZonedDateTime, or null when the value is absent or
     * unparsable.
     */
    private val confirmationShownFlow = sharedPreferences
        .observeStringValue(PREF_KEY_CONFIRMATION_SHOWN)
        .confirmationShownTime()

    private val reminderShownFlow = sharedPreferences
        .observeStringValue(PREF_KEY_REMINDER_SHOWN)
        .reminderShownTime()

    /**
     * Returns null when formatting fails, so callers wrap the result in listOfNotNull and simply
     * show no card.
     */
    private fun notificationCard(
        type: TelehealthNotificationType,
        consultTime: ZonedDateTime,
    ): NotificationCard? {
        val lagoon = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.lagoon))
        val sky = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.sky))
        val almostBlack = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.almost_black))
        val white = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.white))

        // The pattern gives a 12-hour time with an AM/PM marker, then month/day, using the default
        // locale. An IllegalArgumentException is logged and ends the build with null.
        val formattedTime = try {
            DateTimeFormatter.ofPattern("h:mm a 'on' MM/dd").format(consultTime)
        } catch (e: IllegalArgumentException) {
            NoomLogger.e(message = e.message ?: "IllegalArgumentException formatting date for Telehealth Notification")
            return null
        }

        // The type picks the id, the title and the preference key the button writes. Both cards
        // share colors, icon, body text and HIGH priority.
        val actionId = when (type) {
            TelehealthNotificationType.Confirmation -> CARD_ID_CONFIRMATION
            TelehealthNotificationType.Reminder -> CARD_ID_REMINDER
        }
        val title = when (type) {
            TelehealthNotificationType.Confirmation -> context.getString(R.string.confirmation)
            TelehealthNotificationType.Reminder -> context.getString(R.string.reminder)
        }

        return NotificationCard(
            actionId,
            Title(
                text = title,
                color = almostBlack,
            ),
            Body(
                text = context.getString(R.string.your_video_visit_is_at, formattedTime),
                color = almostBlack,
            ),
            Color(value = sky),
            LocalImage(R.drawable.ic_thunder),
            null,
            Button(
                text = context.getString(R.string.got_it),
                textColor = white,
                backgroundColor = lagoon,
                action = when (type) {
                    // Each callback captures this card's consultTime, so dismissing records
                    // exactly the appointment that was shown.
                    TelehealthNotificationType.Confirmation ->
                        Button.Callback { markConfirmationShown(consultTime) }
                    TelehealthNotificationType.Reminder ->
                        Button.Callback { markReminderShown(consultTime) }
                },
                dismissesMessage = true,
            ),
            null,
            NotificationCard.Priority.HIGH,
            {},
        )
    }

    override fun cards(): Flow<List<NotificationCard>> {
        // The flag is read once per cards() call. When it is off, one empty list is emitted and
        // neither preferences nor the user model are observed.
        if (!parameters[TelehealthParameters.isNotificationCardEnabled]) {
            return flowOf(emptyList())
        }

        val consultTimeFlow = userModelRepo.userModel().cardsConsultTime()
        // Nothing is emitted until the consult time and both shown times have each emitted once.
        // The shown flows emit their stored value at once, so the user model gates the first list.
        // The clock is read only when an upstream value arrives, so the passing of time alone
        // never switches a confirmation to a reminder.
        return consultTimeFlow.combine(combine(confirmationShownFlow, reminderShownFlow)) { consultTime, (confirmationShownTime, reminderShownTime) ->
            // Reminder when the consult is less than two days away, confirmation otherwise;
            // each is skipped once it was dismissed for this consult time
            val now = clock.zonedDateTime
            val twoDaysFromNow = clock.zonedDateTime.plusDays(2)
            when {
                // A missing consult, or one already in the past, produces no card.
                consultTime == null -> emptyList()
                consultTime < now -> emptyList()
                // Example: at 10:00, a consult 47 hours away falls before twoDaysFromNow and gets
                // a Reminder, while one 49 hours away gets a Confirmation.
                consultTime < twoDaysFromNow && consultTime != reminderShownTime ->
                    listOfNotNull(notificationCard(TelehealthNotificationType.Reminder, consultTime))
                // The != check uses ZonedDateTime.equals, which also compares offset and zone, so
                // the stored value must parse back with the same zone as the consult time to
                // suppress the card.
                consultTime >= twoDaysFromNow && consultTime != confirmationShownTime ->
                    listOfNotNull(notificationCard(TelehealthNotificationType.Confirmation, consultTime))
                else -> emptyList()
            }
        }
    }
}

// Emits the current value stored under [forKey], then the value again whenever that key changes.
private fun SharedPreferences.observeStringValue(forKey: String): Flow<String?> = callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == forKey) {
            // Each change to the key re-reads it, so a removed key emits null.
            trySend(getString(forKey, null))
        }
    }
    // The initial emission lets combine start before any preference has changed.
    trySend(getString(forKey, null))
    registerOnSharedPreferenceChangeListener(listener)
    // awaitClose keeps the channel open until the collector cancels, then unregisters the
    // listener. It also keeps the listener referenced, which matters because SharedPreferences
    // holds its listeners only weakly.
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}
