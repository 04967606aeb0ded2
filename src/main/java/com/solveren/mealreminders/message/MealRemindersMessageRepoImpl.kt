/*
 * Builds a meal reminder message for one day and slot. It gathers the user's age, all logged
 * consumption days, the meal and week streaks and the locale, then hands them to
 * MealReminderGenerator. It also keeps, per time slot, the last theme shown, stored as one Moshi
 * JSON record in a SharedPreferences file. markMealReminderAsShown writes that record, and
 * mealReminderMessage reads it back so the generator receives the previous theme for the slot.
 */
package com.solveren.mealreminders.message

import android.content.SharedPreferences

import androidx.core.content.edit

import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.datasync.model.foodlogging.FoodConsumptionTime
import com.solveren.di.MealReminderThemesPreferences
import com.solveren.food.MealStreakRepo
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.solveren.system.SystemRepo
import com.solveren.timeslot.TimeSlot
import com.solveren.util.coroutines.IoSupervisor
import com.squareup.moshi.Moshi

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import kotlin.reflect.typeOf

@Singleton
class MealRemindersMessageRepoImpl @Inject constructor(
  private val foodEntriesTable: FoodEntriesTable,
  private val mealStreakRepo: MealStreakRepo,
  private val mealReminderGenerator: MealReminderGenerator,
  private val userProfileTable: UserProfileTable,
  private val systemRepo: SystemRepo,
  private val moshi: Moshi,
  @IoSupervisor private val scope: CoroutineScope,
  @MealReminderThemesPreferences private val preferences: SharedPreferences,
) : MealRemindersMessageRepo {
  /**
   * Runs on the injected IO scope's dispatcher but strips that scope's Job, so the work stays a
   * child of the caller's Job and is cancelled with the caller, not with the scope.
   */
  override suspend fun mealReminderMessage(consumptionTime: FoodConsumptionTime<out TimeSlot>): MealReminderMessage = withContext(scope.coroutineContext.minusKey(Job)) {
    val age = userProfileTable.latestProfile?.ageInYears
    val daysData = foodEntriesTable.foodConsumptionDay.associateBy({ it.date }, { it.slots })
    // Only meal slots have a meal streak; for a snack slot the safe cast yields null, the streak
    // lookup is skipped and the generator gets mealStreak = null.
    val timeSlot = consumptionTime.slot as? TimeSlot.MealTimeSlot
    val mealStreak = if (timeSlot != null) {
      // first() takes only the flow's first emitted value and then stops collecting.
      mealStreakRepo.mealStreak(FoodConsumptionTime(consumptionTime.date, timeSlot), false).first()
    } else {
      null
    }
    val weekStreak = mealStreakRepo.weekStreak(consumptionTime.date)
    val lastShownTheme = getLastShownTheme(consumptionTime.slot)
    mealReminderGenerator.generate(
      MealReminderGenerationArguments(
        date = consumptionTime.date,
        userAge = age,
        locale = systemRepo.locale,
        timeSlot = consumptionTime.slot,
        foodConsumptionDays = daysData,
        mealStreak = mealStreak,
        weekStreak = weekStreak,
        lastUsedTheme = lastShownTheme,
      )
    )
  }

  private fun getLastShownTheme(timeSlot: TimeSlot): MealReminderMessageTheme? {
    return getLastUsedThemesRecord()?.lastUsedThemes?.get(timeSlot.toTimeslotJson())
  }

  private fun getLastUsedThemesRecord(): LastUsedThemesRecord? {
    val recordString = preferences.getString(PREF_KEY_LAST_USED_THEMES, null)
    return recordString?.let {
      // Malformed stored JSON makes fromJson throw, and that exception propagates to the caller of
      // mealReminderMessage.
      moshi.adapter<LastUsedThemesRecord>(typeOf<LastUsedThemesRecord>().toMoshiType()).fromJson(recordString)!!
    }
  }

  /**
   * Read-modify-write of the whole record that keeps other slots and replaces only this one, e.g.
   * stored {Breakfast: A} plus Lunch/B becomes {Breakfast: A, Lunch: B}.
   */
  private fun saveLastShownTheme(timeSlot: TimeSlot, theme: MealReminderMessageTheme) {
    val themesUsedRecord = getLastUsedThemesRecord()?.lastUsedThemes ?: emptyMap()
    val newThemesRecord = themesUsedRecord.toMutableMap().apply {
      this[timeSlot.toTimeslotJson()] = theme
    }
    val recordAsString = moshi.toJson(LastUsedThemesRecord(newThemesRecord))
    // The edit block from core-ktx applies asynchronously by default, so the write is not awaited
    // here.
    preferences.edit {
      putString(PREF_KEY_LAST_USED_THEMES, recordAsString)
    }
  }

  override suspend fun markMealReminderAsShown(theme: MealReminderMessageTheme, slot: TimeSlot) {
    saveLastShownTheme(slot, theme)
  }
}
