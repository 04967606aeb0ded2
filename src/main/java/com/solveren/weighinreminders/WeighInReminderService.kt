/*
 * Manages the weigh-in reminder. It saves the reminder through the reminders repository, with a
 * time derived from the wake-up hour. It keeps a separate interstitial flag in a preferences
 * DataStore. Writes are launched on the IO scope and return at once. The blocking extensions at
 * the end wrap the suspend read and join the write job. Whether a notification should show is
 * decided from today's weight tasks.
 */
package com.solveren.weighinreminders

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.solveren.android.calorific.database.CalorificSettings
import com.solveren.program.config.ReminderType
import com.solveren.reminders.Reminder
import com.solveren.reminders.RemindersRepo
import com.solveren.system.Clock
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.isCompleted
import com.solveren.util.coroutines.IoSupervisor
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class WeighInReminderService @Inject constructor(
    private val calorificSettings: CalorificSettings,
    private val clock: Clock,
    private val dayTaskReader: DayTaskReader,
    @IoSupervisor private val ioScope: CoroutineScope,
    @WeighInReminderPreferences private val preferences: DataStore<Preferences>,
    private val remindersRepo: RemindersRepo,
) {

    private fun createWeighInReminder(enabled: Boolean): Reminder =
        Reminder(ReminderType.WeighIn, enabled, reminderTime)

    /**
     * Recomputed on each read, so a changed wake-up hour applies at the next save; for example,
     * wake-up hour 7 gives 07:15.
     */
    private val reminderTime: LocalTime
        get() = LocalTime.of(calorificSettings.wakeupHour, REMINDER_MINUTES)

    /**
     * True if any stored weigh-in reminder is enabled; false when none are stored.
     */
    suspend fun areRemindersEnabled(): Boolean =
        remindersRepo.reminders(listOf(ReminderType.WeighIn)).any { it.isEnabled }

    fun rescheduleReminders() {
        ioScope.launch {
            // Only re-saves an enabled reminder, refreshing its time; a disabled reminder is left
            // unchanged.
            if (areRemindersEnabled()) {
                setReminders(true)
            }
        }
    }

    /**
     * Returns before the reminder is saved; the returned job completes once it is.
     */
    fun setReminders(enabled: Boolean) =
        ioScope.launch {
            remindersRepo.setReminder(createWeighInReminder(enabled))
        }

    fun setRemindersInterstitial(show: Boolean) {
        ioScope.launch {
            preferences.edit {
                it[weighInRemindersInterstitialKey] = show
            }
        }
    }

    suspend fun shouldShowReminderNotification(): Boolean {
        val today: LocalDate = clock.date

        // Takes only the first emission of the stream for the single-day range; null if the stream
        // ends without emitting.
        val todayWeightTask =
            dayTaskReader.tasksStream(
                today..today,
                QueryOrdering.Ascending,
                WeightDayTask::class
            ).firstOrNull()

        // True when no weight task today is completed, including when the list is empty or nothing
        // was emitted.
        return todayWeightTask?.let { it.none { task -> task.isCompleted } } ?: true
    }

    fun shouldShowRemindersInterstitial(): Flow<Boolean> = preferences.data.map {
        // False until the flag has been written.
        it[weighInRemindersInterstitialKey] ?: false
    }
}

@Suppress("ktlint:standard:property-naming")
private const val REMINDER_MINUTES = 15

internal val weighInRemindersInterstitialKey = booleanPreferencesKey("weighInRemindersInterstitial")

fun WeighInReminderService.areRemindersEnabledBlocking(): Boolean =
    runBlocking { areRemindersEnabled() }

fun WeighInReminderService.setRemindersBlocking(enabled: Boolean) {
    // Joining the launched job makes the reminder saved before this returns; the calling thread
    // blocks until then.
    runBlocking { setReminders(enabled).join() }
}
