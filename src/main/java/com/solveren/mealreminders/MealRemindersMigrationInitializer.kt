/*
 * Migrates the old meal reminder slots into the new settings repository once, and records a
 * preference flag when it finishes. onStart launches the work on the IO scope and reports
 * initialization at once, without waiting for it. The work first waits for login-scoped
 * parameters. Then, if the flag is unset, it converts each active legacy slot and stores it.
 * onStop cancels the job held in the field.
 */
package com.solveren.mealreminders

import android.content.SharedPreferences
import androidx.core.content.edit
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.android.calorific.database.CalorificSettings
import com.solveren.android.calorific.notifications.NotificationSettings
import com.solveren.di.MealRemindersPreferences
import com.solveren.mealreminders.settings.LegacyMealRemindersSettingsRepo
import com.solveren.mealreminders.settings.MealReminderSetting
import com.solveren.mealreminders.settings.MealRemindersSettingsRepo
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.timeslot.appropriateConsumptionHour
import com.solveren.util.coroutines.IoSupervisor
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Once this is true, later starts skip the migration.
 */
private const val PREF_KEY_HAS_MIGRATED_LEGACY_REMINDERS = "hasMigratedLegacyRemindersPrefKey"

class MealRemindersMigrationInitializer @Inject constructor(
    @IoSupervisor private val scope: CoroutineScope,
    private val parameters: Parameters,
    internal val mealRemindersSettingsRepo: MealRemindersSettingsRepo,
    @MealRemindersPreferences private val preferences: SharedPreferences,
    private val calorificSettings: CalorificSettings,
    private val legacyMealRemindersSettingsRepo: LegacyMealRemindersSettingsRepo,
    private val notificationSettings: NotificationSettings,
) : Initializer {

    private var job: Job? = null

    override fun onStart(initializerListener: InitializerListener) {
        initialize()
        // Called before the launched migration has run, so listeners must not expect migrated
        // reminders yet.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        job?.cancel()
        job = null
    }

    private fun hasMigratedLegacyReminders(): Boolean {
        return preferences.getBoolean(PREF_KEY_HAS_MIGRATED_LEGACY_REMINDERS, false)
    }

    private fun initialize() {
        job = scope.launch {
            // Suspends until login-scoped parameters are ready, before the flag is read.
            parameters.waitForInitialization(ProviderScope.LOGIN)
            if (!hasMigratedLegacyReminders()) {
                scope.launch {
                    for (setting in remindersToMigrate()) {
                        mealRemindersSettingsRepo.setReminder(setting)
                    }
                    // Written only after every setting is stored, so an exception partway leaves
                    // the flag false and the migration runs again on the next start.
                    setHasMigratedLegacyReminders()
                }
            }
        }
    }

    private fun remindersToMigrate(): List<MealReminderSetting> {
        // A single notification switch gives every migrated reminder the same enabled state.
        val enabled = notificationSettings.isMealNotificationEnabled()
        val slots = legacyMealRemindersSettingsRepo.activeMealReminders()
        val wakeupHour = calorificSettings.wakeupHour

        return slots.map { slot ->
            val hour = slot.appropriateConsumptionHour(wakeupHour)
            // Minutes are always zero: an hour of 8 becomes 08:00.
            val time = LocalTime.of(hour, 0)
            MealReminderSetting(slot, time, enabled)
        }
    }

    private fun setHasMigratedLegacyReminders() {
        preferences.edit {
            putBoolean(PREF_KEY_HAS_MIGRATED_LEGACY_REMINDERS, true)
        }
    }
}
