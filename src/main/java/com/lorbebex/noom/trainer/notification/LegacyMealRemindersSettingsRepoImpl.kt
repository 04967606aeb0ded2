/*
 * Answers the legacy meal-reminder settings query by reading the time slots enabled for meal
 * logging from the settings table.
 */
package com.lorbebex.noom.trainer.notification

import android.content.Context
import com.solveren.mealreminders.settings.LegacyMealRemindersSettingsRepo
import com.solveren.timeslot.TimeSlot
import com.lorbebex.calorific.SettingsTableHelper
import javax.inject.Inject

internal class LegacyMealRemindersSettingsRepoImpl
    @Inject
    constructor(private val context: Context) : LegacyMealRemindersSettingsRepo {
        // The injected Context is passed straight through on each call, so results reflect the
        // settings at call time.
        override fun activeMealReminders(): Set<TimeSlot> {
            return SettingsTableHelper.getMealsToLog(context)
        }
    }
