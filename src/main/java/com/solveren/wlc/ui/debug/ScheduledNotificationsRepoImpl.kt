/*
 * Lists the reminder broadcasts the system currently holds for this app, as shown on a debug
 * screen. There are four sources: medication, Noomcoin, general (mood, activities, weigh-in) and
 * meal reminders. For each candidate it rebuilds the receiver Intent and asks
 * PendingIntent.getBroadcast with FLAG_NO_CREATE, which returns null unless a matching
 * PendingIntent already exists. So only reminders that are really registered are reported. Trigger
 * times are not read from the alarm itself; they are recomputed from the stored reminder time and
 * the injected Clock. getScheduledNotifications runs the four lookups in turn and wraps each
 * non-empty result in a titled NotificationSection.
 */
package com.solveren.wlc.ui.debug

import android.app.PendingIntent
import android.content.Context

import com.solveren.android.reminders.RemindersReceiver
import com.solveren.mealreminders.MealRemindersReceiver
import com.solveren.mealreminders.settings.MealRemindersSettingsRepo
import com.solveren.noomcoin.reminder.NoomcoinReminderMessage
import com.solveren.noomcoin.reminder.NoomcoinReminderReceiver
import com.solveren.program.config.ReminderType
import com.solveren.program.config.toTrackingString
import com.solveren.reminders.RemindersRepo
import com.solveren.system.Clock
import com.solveren.telehealth.reminders.MedicationReminderSetting
import com.solveren.telehealth.reminders.MedicationRemindersReceiver
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepo
import com.solveren.timeslot.TimeSlot
import com.solveren.weighinreminders.getWeighInReminderBody
import com.lorbebex.common.android.utils.MEDICATION_REMINDER_REQUEST_CODE
import com.lorbebex.common.android.utils.NOOMCOIN_REMINDER_REQUEST_CODE
import com.lorbebex.noom.R

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps no mutable state, so each call to getScheduledNotifications queries the repos and the
 * system again and reflects whatever is registered at that moment.
 */
@Singleton
class ScheduledNotificationsRepoImpl @Inject constructor(
    private val context: Context,
    private val clock: Clock,
    private val medicationRemindersSettingsRepo: MedicationRemindersSettingsRepo,
    private val remindersRepo: RemindersRepo,
    private val mealRemindersSettingsRepo: MealRemindersSettingsRepo,
) : ScheduledNotificationsRepo {


    /**
     * Picks the next occurrence of reminderTime in the system default zone. It is today if that
     * time is still ahead of the clock, otherwise tomorrow. For example, at 09:30 a 08:00 reminder
     * gives tomorrow 08:00 and a 21:00 reminder gives today 21:00. A reminder exactly at the
     * current time counts as passed, because isAfter is false for equal times.
     */
    private fun calculateNextGeneralTriggerTime(reminderTime: LocalTime): ZonedDateTime {
        val currentTime = clock.systemDateTime.toLocalTime()
        val currentDate = clock.systemDateTime.toLocalDate()

        return LocalDateTime.of(
            if (reminderTime.isAfter(currentTime)) currentDate else currentDate.plusDays(1),
            reminderTime
        ).atZone(ZoneId.systemDefault())
    }

    /**
     * Uses the same today-or-tomorrow rule as the general calculation, applied to a meal
     * reminder's time.
     */
    private fun calculateNextMealTriggerTime(reminderTime: LocalTime): ZonedDateTime {
        val currentTime = clock.systemDateTime.toLocalTime()
        val currentDate = clock.systemDateTime.toLocalDate()

        return LocalDateTime.of(
            if (reminderTime.isAfter(currentTime)) currentDate else currentDate.plusDays(1),
            reminderTime
        ).atZone(ZoneId.systemDefault())
    }

    /**
     * Uses the same today-or-tomorrow rule, taking the time from the medication setting. The
     * returned value has no link to the day pattern or other fields of the setting.
     */
    private fun calculateNextMedicationTriggerTime(setting: MedicationReminderSetting): ZonedDateTime {
        val currentTime = clock.systemDateTime.toLocalTime()
        val currentDate = clock.systemDateTime.toLocalDate()

        return LocalDateTime.of(
            if (setting.time.isAfter(currentTime)) currentDate else currentDate.plusDays(1),
            setting.time
        ).atZone(ZoneId.systemDefault())
    }

    /**
     * Lists only the Mood, Activities and WeighIn reminder types. Every type in this list must
     * also have a branch in the title and body when expressions below.
     */
    private suspend fun getGeneralReminders(): List<GeneralNotification> {
        val generalReminders = remindersRepo.reminders(
            listOf(
                ReminderType.Mood,
                ReminderType.Activities,
                ReminderType.WeighIn
            )
        )

        return generalReminders.mapNotNull { reminder ->
            if (!reminder.isEnabled) return@mapNotNull null

            val intent = RemindersReceiver.intent(context, reminder.type)
            // The Intent is rebuilt with request code 0, and FLAG_NO_CREATE turns the call into a
            // lookup. An enabled reminder with no registered broadcast is skipped instead of being
            // created here.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            ) ?: return@mapNotNull null

            GeneralNotification(
                pendingIntent = pendingIntent,
                intent = intent,
                reminderType = reminder.type.toTrackingString(),
                title = when (reminder.type) {
                    ReminderType.Mood -> context.getString(R.string.mood_logging_reminder_notification_title)
                    ReminderType.Activities -> context.getString(R.string.activity_reminder_notification_title)
                    ReminderType.WeighIn -> context.getString(R.string.weigh_in_reminders_notification_title)
                },
                nextTriggerTime = calculateNextGeneralTriggerTime(reminder.time),
                notificationBody = when (reminder.type) {
                    ReminderType.Mood -> context.getString(R.string.mood_logging_reminder_notification_message)
                    ReminderType.Activities -> context.getString(R.string.activity_reminder_notification_message)
                    // The weigh-in body comes from a Context extension rather than a fixed string
                    // resource, so it may differ from the resource-based titles and bodies above.
                    ReminderType.WeighIn -> context.getWeighInReminderBody()
                },
                notificationChannelId = context.getString(com.solveren.notifications.R.string.default_notification_channel_id)
            )
        }
    }

    /**
     * A meal reminder is listed only if its broadcast is registered and it is enabled. A
     * registered but disabled reminder is still dropped.
     */
    private suspend fun getMealReminders(): List<MealNotification> {
        val mealReminders = mealRemindersSettingsRepo.reminders()

        return mealReminders.mapNotNull { reminder ->
            val intent = MealRemindersReceiver.intent(context, reminder.slot)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            ) ?: return@mapNotNull null

            // This check runs after the PendingIntent lookup. Either failing check drops the
            // reminder, so the result does not depend on their order.
            if (!reminder.isEnabled) return@mapNotNull null

            MealNotification(
                pendingIntent = pendingIntent,
                intent = intent,
                timeSlot = reminder.slot.serialize(),
                nextTriggerTime = calculateNextMealTriggerTime(reminder.time),
                notificationBody = "It's time for your meal!",
                notificationChannelId = context.getString(com.solveren.notifications.R.string.default_notification_channel_id)
            )
        }
    }

    private suspend fun getMedicationReminders(): List<MedicationNotification> {
        // A failed settings load (getOrNull gives null) yields an empty list, so the medication
        // section is simply left out rather than raising an error.
        val medicationReminders = medicationRemindersSettingsRepo.getSettings().getOrNull()
            ?: return emptyList()

        return medicationReminders.mapNotNull { reminder ->
            val triggerTime = calculateNextMedicationTriggerTime(reminder)
            val intent = MedicationRemindersReceiver.intent(context, reminder.uuid)

            // Every medication reminder uses the same MEDICATION_REMINDER_REQUEST_CODE. Telling
            // them apart depends only on how the Intent built for each uuid differs.
            PendingIntent.getBroadcast(
                context,
                MEDICATION_REMINDER_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            )?.let {
                MedicationNotification(
                    pendingIntent = it,
                    intent = intent,
                    uuid = reminder.uuid,
                    nextTriggerTime = triggerTime,
                    notificationBody = context.getString(com.solveren.telehealth.R.string.medication_reminder_notification_message),
                    notificationChannelId = context.getString(com.solveren.notifications.R.string.reminders_notification_channel_id)
                )
            }
        }
    }

    private fun getNoomcoinReminders(): List<NoomcoinNotification> {
        // Every NoomcoinReminderMessage entry is looked up, and only scheduled ones are listed. Their trigger time is reported as null.
        val noomcoinReminders = NoomcoinReminderMessage.entries

        return noomcoinReminders.mapNotNull { message ->
            val intent = NoomcoinReminderReceiver.intent(context, message)

            PendingIntent.getBroadcast(
                context,
                NOOMCOIN_REMINDER_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            )?.let {
                // The body is picked by the entry's name string. Any entry other than "Default" or
                // "Seeds" gets the literal fallback text.
                NoomcoinNotification(
                    pendingIntent = it,
                    intent = intent,
                    messageId = message.name,
                    nextTriggerTime = null,
                    notificationBody = when (message.name) {
                        "Default" -> context.getString(com.solveren.noomcoin.R.string.noomcoin_reminder_default_message)
                        "Seeds" -> context.getString(com.solveren.noomcoin.R.string.noomcoin_reminder_seeds_message)
                        else -> "Unknown message type"
                    },
                    notificationChannelId = context.getString(com.solveren.notifications.R.string.reminders_notification_channel_id)
                )
            }
        }
    }

    /**
     * Turns a meal slot into the lowercase or camelCase label stored as timeSlot. Since the when
     * has no else branch, a new TimeSlot subtype must be added here before this compiles.
     */
    private fun TimeSlot.serialize(): String {
        return when (this) {
            TimeSlot.MealTimeSlot.Breakfast -> "breakfast"
            TimeSlot.MealTimeSlot.Lunch -> "lunch"
            TimeSlot.MealTimeSlot.Dinner -> "dinner"
            TimeSlot.SnackTimeSlot.MorningSnack -> "morningSnack"
            TimeSlot.SnackTimeSlot.AfternoonSnack -> "afternoonSnack"
            TimeSlot.SnackTimeSlot.EveningSnack -> "eveningSnack"
        }
    }

    /**
     * Runs the four lookups one after another before building anything. If none finds a registered
     * broadcast, the result is an empty list.
     */
    override suspend fun getScheduledNotifications(): List<NotificationSection> {
        val medications = getMedicationReminders()
        val noomcoins = getNoomcoinReminders()
        val general = getGeneralReminders()
        val meals = getMealReminders()


        // Sections always come in the order medication, Noomcoin, general, meal, and any empty
        // group gets no section.
        return buildList {
            if (medications.isNotEmpty()) {
                add(
                    NotificationSection(
                        "Medication Reminders",
                        medications
                    )
                )
            }
            if (noomcoins.isNotEmpty()) {
                add(
                    NotificationSection(
                        "Noomcoin Reminders",
                        noomcoins
                    )
                )
            }
            if (general.isNotEmpty()) {
                add(
                    NotificationSection(
                        "General Reminders",
                        general
                    )
                )
            }
            if (meals.isNotEmpty()) {
                add(
                    NotificationSection(
                        "Meal Reminders",
                        meals
                    )
                )
            }
        }
    }
}
