/*
 * Handles meal and snack reminder alarms. The time slot travels in the broadcast intent's URI
 * fragment and is decoded when the alarm fires. The work then runs on an IO coroutine while the
 * broadcast is held open. If the slot's reminder is enabled, it is not a treat day and nothing is
 * logged for the slot today, a notification is posted and recorded. An enabled reminder then
 * schedules tomorrow's alarm with a random offset. serialize and deserializeTimeslot must stay in
 * step, or fired alarms decode to null.
 */
package com.solveren.mealreminders

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.getSystemService
import androidx.core.graphics.drawable.toBitmap
import com.solveren.datasync.model.foodlogging.FoodConsumptionTime
import com.solveren.logger.NoomLogger
import com.solveren.mealreminders.di.mealRemindersComponent
import com.solveren.mealreminders.message.MealReminderMessage
import com.solveren.mealreminders.message.MealRemindersMessageRepo
import com.solveren.mealreminders.settings.MealRemindersSettingsRepo
import com.solveren.notifications.NotificationParameters
import com.solveren.notifications.R as NotificationsR
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.timeslot.TimeSlot
import com.solveren.timeslot.TimeSlot.MealTimeSlot
import com.solveren.timeslot.TimeSlot.SnackTimeSlot
import com.solveren.treatday.TreatDayRepo
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import com.solveren.ui.util.getDrawableCompat
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.MealSlot
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.hasLogged
import com.solveren.util.coroutines.Io
import java.time.ZoneId
import java.util.UUID
import javax.inject.Inject
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class MealRemindersReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Putting the slot in the data URI makes intents for different slots unequal under
         * Intent.filterEquals, which is how PendingIntents are matched, so each slot keeps its own
         * alarm.
         */
        fun intent(context: Context, timeSlot: TimeSlot): Intent =
            Intent(context, MealRemindersReceiver::class.java).apply {
                action = "com.solveren.android.MEALREMINDERS"
                data = encodeUri(timeSlot)
            }
    }

    @Inject
    lateinit var addItemsToMealIntentFactory: MealReminderNotificationIntentFactory

    @Inject
    lateinit var alarmManager: AlarmManager

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var dayTaskReader: DayTaskReader

    @Inject
    @Io
    lateinit var ioScope: CoroutineScope

    @Inject
    lateinit var mealRemindersAnalytics: MealRemindersAnalytics

    @Inject
    lateinit var mealRemindersMessageRepo: MealRemindersMessageRepo

    @Inject
    lateinit var mealRemindersSettingsRepo: MealRemindersSettingsRepo

    @Inject
    lateinit var parameters: Parameters

    @Inject
    lateinit var treatDayRepo: TreatDayRepo

    /**
     * Injection has to come first because every dependency is lateinit; reading one before inject
     * throws. If the data is missing or the fragment is unknown, the reminder is only logged and
     * no next alarm is scheduled.
     */
    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as Application).mealRemindersComponent().inject(this)

        val timeSlot = intent.data?.let(::decodeUri)
        if (timeSlot != null) {
            goAsync(ioScope) { handleMealReminder(context, timeSlot) }
        } else {
            NoomLogger.e(LOG_TAG, "Unknown slot from uri: ${intent.data}")
        }
    }

    /**
     * Checks the reminder's conditions, may post a notification, and then reschedules. Every early
     * return skips rescheduling, so that slot's daily alarm chain stops.
     */
    private suspend fun handleMealReminder(context: Context, slot: TimeSlot) {
        val channelId = context.getString(NotificationsR.string.default_notification_channel_id)

        // With no NotificationManager, the method returns before rescheduling.
        val notificationManager = context.getSystemService<NotificationManager>() ?: return

        // The message is fetched before the enabled check, so it is requested even when the
        // reminder is disabled.
        val mealReminderMessage = mealRemindersMessageRepo.mealReminderMessage(FoodConsumptionTime(clock.date, slot))

        val notificationId = UUID.randomUUID()

        // Expects a settings entry whose slot equals this one.
        val mealSettings = mealRemindersSettingsRepo.reminders()
            .first { it.slot == slot}

        // A disabled reminder returns here, without a notification or a next alarm.
        if(!mealSettings.isEnabled) return

        val dayStart = clock.date
        // The range starts and ends on the same day, so only today's meal tasks are read.
        val mealsDayTasks = dayTaskReader.tasksStream(dayStart..dayStart, QueryOrdering.Ascending, MealsDayTask::class)
            .first()
        val hasLogged = mealsDayTasks.any { mealsDayTask -> mealsDayTask.hasLogged(slot.toMealSlot()) }
        // If the stream ends without emitting, the null is treated as a treat day, which
        // suppresses the notification.
        val isTreatDay = treatDayRepo.isTreatDayActive(clock.date).firstOrNull() ?: true
        if (!isTreatDay && !hasLogged) {
            sendReminderNotification(notificationManager, context, channelId, notificationId, mealReminderMessage, slot)

            // A message without a theme is still shown, but it is not marked as shown.
            mealReminderMessage.theme?.let { mealRemindersMessageRepo.markMealReminderAsShown(it, slot) }
            mealRemindersAnalytics.trackNotificationShown(
                mealReminderMessage.condition,
                mealReminderMessage.theme,
                mealReminderMessage.message,
                slot,
                notificationId
            )
        }

        // Uses the configured time on tomorrow's date in the device zone. For example, a 12:30
        // setting that fires today gives 12:30 tomorrow local time.
        val nextTriggerTime = mealSettings.time.atDate(clock.date.plusDays(1)).atZone(ZoneId.systemDefault())

        // Shift the next trigger time by a random offset within the configured range
        val notificationTimeOffset = parameters.get(NotificationParameters.notificationTimeOffsetInSeconds)
        // The range is inclusive on both ends. With an offset of 300, the value falls in
        // -300..300, so the 12:30 alarm lands between 12:25 and 12:35. A negative parameter makes
        // the range empty, and nextInt rejects an empty range.
        val randomTimeOffset = Random.nextInt(-notificationTimeOffset..notificationTimeOffset)
        val randomizedTime = nextTriggerTime.plusSeconds(randomTimeOffset.toLong())
        alarmManager.scheduleReminder(context, randomizedTime, slot)
    }

    private fun sendReminderNotification(
        notificationManager: NotificationManager,
        context: Context,
        channelId: String,
        notificationId: UUID,
        mealReminderMessage: MealReminderMessage,
        timeSlot: TimeSlot,
    ) {
        // The when is exhaustive over the six slots, so adding a slot means updating this,
        // serialize, deserializeTimeslot and toMealSlot.
        val drawableRes = when (timeSlot) {
            SnackTimeSlot.MorningSnack,
            SnackTimeSlot.AfternoonSnack,
            SnackTimeSlot.EveningSnack -> R.drawable.meal_reminder_notification_icon_snack
            MealTimeSlot.Breakfast -> R.drawable.meal_reminder_notification_icon_breakfast
            MealTimeSlot.Lunch -> R.drawable.meal_reminder_notification_icon_lunch
            MealTimeSlot.Dinner -> R.drawable.meal_reminder_notification_icon_dinner
        }
        val drawable = context.getDrawableCompat(drawableRes)
        // If the drawable cannot be loaded, the bitmap is null and the notification has no large
        // icon.
        val bitmap = drawable?.toBitmap()

        // BigTextStyle shows the whole message when the notification is expanded. setAutoCancel
        // dismisses the notification once its content intent is tapped.
        val builder =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.meal_reminder_notification_icon)
                .setColor(NoomColor.Tarocco.toColorInt())
                .setLargeIcon(bitmap)
                .setContentTitle(mealReminderMessage.title)
                .setContentText(mealReminderMessage.message)
                .setStyle(
                    NotificationCompat.BigTextStyle().bigText(mealReminderMessage.message),
                )
                .setContentIntent(addItemsToMealIntentFactory.getIntent(
                    context = context,
                    slot = timeSlot,
                    notificationInfo = MealReminderNotificationInfo(mealReminderMessage.condition, mealReminderMessage.theme, messageText = mealReminderMessage.message, messageId = notificationId),
                    theme = mealReminderMessage.theme,
                ))
                .setAutoCancel(true)

        val notification = builder.build()
        // The id comes from a random UUID, so each reminder posts a new notification instead of
        // replacing an earlier one. The same UUID goes to analytics and the content intent as the
        // message id.
        notificationManager.notify(notificationId.hashCode(), notification)
    }
}

private const val LOG_TAG = "MealRemindersReceiver"

/**
 * A URI with no fragment, or with an unrecognised fragment, yields null.
 */
private fun decodeUri(uri: Uri): TimeSlot? = uri.fragment?.let { deserializeTimeslot(it) }

/**
 * These strings must equal the ones serialize produces.
 */
private fun deserializeTimeslot(timeSlotString: String): TimeSlot? =
    when (timeSlotString) {
        "breakfast" -> TimeSlot.MealTimeSlot.Breakfast
        "dinner" -> TimeSlot.MealTimeSlot.Dinner
        "eveningSnack" -> TimeSlot.SnackTimeSlot.EveningSnack
        "lunch" -> TimeSlot.MealTimeSlot.Lunch
        "afternoonSnack" -> TimeSlot.SnackTimeSlot.AfternoonSnack
        "morningSnack" -> TimeSlot.SnackTimeSlot.MorningSnack
        else -> null
    }

/**
 * Builds an opaque URI with scheme noom, part mealreminders and the slot as fragment, e.g.
 * noom:mealreminders#lunch.
 */
private fun encodeUri(timeSlot: TimeSlot): Uri =
    Uri.fromParts("noom", "mealreminders", timeSlot.serialize())

/**
 * Runs [block] in [coroutineScope] while keeping the broadcast alive until it completes.
 */
private fun BroadcastReceiver.goAsync(
    coroutineScope: CoroutineScope,
    block: suspend () -> Unit,
) {
    // This call with no arguments resolves to the framework's member goAsync, not to this
    // extension. finish runs in finally, so the broadcast is released whether block returns or
    // throws.
    val pendingResult = goAsync()
    coroutineScope.launch {
        try {
            block()
        } catch (e: InterruptedException) {
            NoomLogger.e(LOG_TAG, "Error showing meal reminder notification")
            NoomLogger.log(e)
        } finally {
            pendingResult.finish()
        }
    }
}

/**
 * Produces the fragment text that encodeUri stores and deserializeTimeslot reads back.
 */
private fun TimeSlot.serialize(): String =
    when (this) {
        TimeSlot.MealTimeSlot.Breakfast -> "breakfast"
        TimeSlot.MealTimeSlot.Dinner -> "dinner"
        TimeSlot.MealTimeSlot.Lunch -> "lunch"
        TimeSlot.SnackTimeSlot.AfternoonSnack -> "afternoonSnack"
        TimeSlot.SnackTimeSlot.EveningSnack -> "eveningSnack"
        TimeSlot.SnackTimeSlot.MorningSnack -> "morningSnack"
    }

/**
 * Maps the alarm's slot to the task model's slot, so hasLogged checks the matching meal.
 */
private fun TimeSlot.toMealSlot(): MealSlot =
    when (this) {
        TimeSlot.MealTimeSlot.Breakfast -> MealSlot.Main.Breakfast
        TimeSlot.SnackTimeSlot.MorningSnack -> MealSlot.Snack.Morning
        TimeSlot.MealTimeSlot.Lunch -> MealSlot.Main.Lunch
        TimeSlot.SnackTimeSlot.AfternoonSnack -> MealSlot.Snack.Afternoon
        TimeSlot.MealTimeSlot.Dinner -> MealSlot.Main.Dinner
        TimeSlot.SnackTimeSlot.EveningSnack -> MealSlot.Snack.Evening
    }
