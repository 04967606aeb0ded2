package com.solveren.mealreminders

import android.app.AlarmManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.solveren.logger.NoomLogger
import com.solveren.mealreminders.di.mealRemindersComponent
import com.solveren.mealreminders.message.MealRemindersMessageRepo
import com.solveren.mealreminders.settings.MealRemindersSettingsRepo
import com.solveren.timeslot.TimeSlot
import com.solveren.treatday.TreatDayRepo
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.MealSlot
import com.solveren.util.coroutines.Io
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val INTENT_ACTION = "com.solveren.android.MEALREMINDERS"

/**
 * Receives the meal reminder alarms and shows the reminder notification for the
 * time slot encoded in the intent data.
 */
class MealRemindersReceiver : BroadcastReceiver() {
    @Inject
    @Io
    internal lateinit var ioScope: CoroutineScope

    @Inject
    internal lateinit var treatDayRepo: TreatDayRepo

    @Inject
    internal lateinit var dayTaskReader: DayTaskReader

    @Inject
    internal lateinit var mealRemindersSettingsRepo: MealRemindersSettingsRepo

    @Inject
    internal lateinit var mealRemindersMessageRepo: MealRemindersMessageRepo

    @Inject
    internal lateinit var notificationIntentFactory: MealReminderNotificationIntentFactory

    @Inject
    internal lateinit var alarmManager: AlarmManager

    /**
     * Receivers are created by the system, so fields are injected here on each broadcast, before
     * any of them is read.
     */
    @Suppress("NAME_SHADOWING")
    override fun onReceive(context: Context, intent: Intent) {
        val context = context.applicationContext
        (context as Application).mealRemindersComponent().inject(this)

        goAsync(ioScope) {
            // A missing or unknown slot returns before the reschedule below, so that slot's daily
            // alarm chain ends here.
            val timeSlot = decodeUri(intent.data ?: return@goAsync) ?: return@goAsync

            val time = LocalTime.now()
            val date = LocalDate.now()
            // getValue throws unless the returned map holds an entry for date.
            val isTreatDay = treatDayRepo.getTreatDays(date, date).getValue(date)

            // Disabled notifications still fall through to the reschedule below, which keeps the
            // daily alarm alive.
            if (mealRemindersSettingsRepo.isNotificationEnabled(timeSlot, isTreatDay)) {
                // See if user needs to log a meal during this time slot
                val dayTask = dayTaskReader.getMealTaskBetween(
                    date = date,
                    startTime = timeSlot.toMealSlot().defaultTimeRange.start,
                    endTime = time,
                )

                // A meal task between the slot's default start and now means the meal was already
                // logged, so no reminder is shown.
                if (dayTask == null) {
                    val reminderMessage =
                        mealRemindersMessageRepo.getMealReminderMessage(timeSlot.toMealSlot())

                    val notification = notificationIntentFactory.createNotification(
                        slot = timeSlot,
                        isTreatDay = isTreatDay,
                        reminderMessage = reminderMessage
                    )

                    context.notify(timeSlot.toMealSlot(), notification)
                }
            }

            // Schedule notification for tomorrow
            setMealReminder(
                context = context,
                date = date,
                timeSlot = timeSlot,
                goalTime = mealRemindersSettingsRepo.getReminderTime(time, timeSlot, isTreatDay),
                isTreatDay = isTreatDay,
            )
        }
    }

    companion object {
        /**
         * The slot is carried in the intent data, which Intent.filterEquals compares, so each slot
         * gets its own PendingIntent despite the shared request code 0.
         */
        fun intent(context: Context, timeSlot: TimeSlot): Intent =
            Intent(context, MealRemindersReceiver::class.java)
                .setAction(INTENT_ACTION)
                .setData(encodeUri(timeSlot))
    }
}

/**
 * Reads the fragment written by encodeUri; a missing or unrecognised fragment yields null.
 */
private fun decodeUri(uri: Uri): TimeSlot? = uri.fragment?.let { deserializeTimeslot(it) }

/**
 * Must stay the exact inverse of serialize.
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
 * Produces noom:mealreminders#<slot>, for example noom:mealreminders#lunch.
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
    // Keeps the broadcast alive past onReceive until finish is called.
    val pendingResult = goAsync()
    coroutineScope.launch {
        try {
            block()
        } catch (e: InterruptedException) {
            NoomLogger.e("MealRemindersReceiver", "Error showing meal reminder notification")
            NoomLogger.log(e)
        } finally {
            pendingResult.finish()
        }
    }
}

/**
 * These strings must match deserializeTimeslot, or the alarm decodes to null and is never
 * rescheduled.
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

private fun TimeSlot.toMealSlot(): MealSlot =
    when (this) {
        TimeSlot.MealTimeSlot.Breakfast -> MealSlot.Main.Breakfast
        TimeSlot.SnackTimeSlot.MorningSnack -> MealSlot.Snack.Morning
        TimeSlot.MealTimeSlot.Lunch -> MealSlot.Main.Lunch
        TimeSlot.SnackTimeSlot.AfternoonSnack -> MealSlot.Snack.Afternoon
        TimeSlot.MealTimeSlot.Dinner -> MealSlot.Main.Dinner
        TimeSlot.SnackTimeSlot.EveningSnack -> MealSlot.Snack.Evening
    }
