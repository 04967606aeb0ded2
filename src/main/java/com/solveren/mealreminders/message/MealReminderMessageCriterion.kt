/*
 * Predicates over MealReminderGenerationArguments that decide whether a reminder message variant
 * applies. Each subclass checks one thing: whether anything has been logged yet, the locale, the
 * slot kind, whether the previous slot was logged, the meal count, the user's age, the meal streak
 * length or the week streak. `and` joins two criteria into an And. The criteria keep no state
 * beyond their constructor values, so the objects and data classes can be shared between
 * generators.
 */
package com.solveren.mealreminders.message

import com.solveren.datasync.model.foodlogging.FoodConsumptionTime
import com.solveren.datasync.model.foodlogging.getPreviousConsumptionTime
import com.solveren.food.length
import com.solveren.system.isSpeakerOfAny
import com.solveren.timeslot.TimeSlot
import com.solveren.timeslot.isMeal
import java.util.Locale

sealed class MealReminderMessageCriterion {

  abstract fun isSatisfied(args: MealReminderGenerationArguments): Boolean

  /**
   * Chaining a.and(b).and(c) nests to the left as And(And(a, b), c), so the criteria are checked
   * in the order they were written.
   */
  infix fun and(other: MealReminderMessageCriterion): And {
    return And(this, other)
  }

  class And(
    private val first: MealReminderMessageCriterion,
    private val second: MealReminderMessageCriterion,
  ) : MealReminderMessageCriterion() {

    /**
     * Because && short-circuits, the second criterion is evaluated only when the first one passes.
     */
    override fun isSatisfied(
      args: MealReminderGenerationArguments
    ): Boolean =
      first.isSatisfied(args) && second.isSatisfied(args)
  }

  /**
   * True only while the consumption-day map has no entries at all, meaning nothing has been logged
   * on any day.
   */
  object IsFirstMeal : MealReminderMessageCriterion() {
    override fun isSatisfied(
      args: MealReminderGenerationArguments
    ): Boolean =
      args.foodConsumptionDays.isEmpty()
  }

  object IsEnglish : MealReminderMessageCriterion() {
    override fun isSatisfied(
      args: MealReminderGenerationArguments
    ): Boolean =
      args.locale.isSpeakerOfAny(Locale.ENGLISH)
  }

  object IsMeal : MealReminderMessageCriterion() {
    override fun isSatisfied(
      args: MealReminderGenerationArguments
    ): Boolean =
      args.timeSlot.isMeal()
  }

  object MissedLastMeal : MealReminderMessageCriterion() {
    override fun isSatisfied(
      args: MealReminderGenerationArguments
    ): Boolean {
      val currentTimeSlot = args.timeSlot as? TimeSlot.MealTimeSlot
        ?: return true // snack slots always satisfy this criterion

      // The map lookup below uses the date of the previous consumption time, not args.date,
      // because the previous slot can fall on another date.
      val previousConsumptionTime =
        FoodConsumptionTime(args.date, currentTimeSlot).getPreviousConsumptionTime()

      val previousConsumptionDay = args.foodConsumptionDays[previousConsumptionTime.date]
        ?: return true // nothing logged on the previous consumption day means the last meal was missed

      // Example: previous slot Lunch, and that day holds only Breakfast, so Lunch is not in the
      // day and the criterion passes.
      return previousConsumptionTime.slot !in previousConsumptionDay
    }
  }

  data class Milestone(val milestoneStep: Int) : MealReminderMessageCriterion() {
    override fun isSatisfied(
      args: MealReminderGenerationArguments
    ): Boolean {
      // Counts meal entries across all logged days and ignores snacks. Example: with step 10, 20
      // meals gives 20 % 10 == 0, which passes. Zero meals also passes, and milestoneStep must not
      // be 0 because Int % 0 throws.
      val consumedMealsNumber = args.foodConsumptionDays.values.flatten().count { it.isMeal() }

      // satisfied when the number of logged meals falls on the milestone step (i.e. 10th, 20th, 30th, ...)
      return consumedMealsNumber % milestoneStep == 0
    }
  }

  data class MinimumAge(private val age: Int) : MealReminderMessageCriterion() {
    override fun isSatisfied(
      args: MealReminderGenerationArguments
    ): Boolean {
      // An unknown age fails. The comparison is strict, so with age 35 a user aged 35 fails and a
      // user aged 36 passes.
      val currentAge = args.userAge ?: return false
      return currentAge > age
    }
  }

  data class MealStreakLength(private val length: Int) : MealReminderMessageCriterion() {
    override fun isSatisfied(
      args: MealReminderGenerationArguments
    ): Boolean {
      // A missing streak fails, and only an exact length match passes.
      val mealStreak = args.mealStreak ?: return false
      return mealStreak.length == length
    }
  }

  data class MealStreakLengthIn(private val range: IntRange) : MealReminderMessageCriterion() {
    override fun isSatisfied(
      args: MealReminderGenerationArguments
    ): Boolean =
      args.mealStreak?.length?.let(range::contains) == true
  }

  data class MealStreakLengthHigherOrEqualTo(
    private val minimum: Int,
  ) : MealReminderMessageCriterion() {
    override fun isSatisfied(
      args: MealReminderGenerationArguments
    ): Boolean =
      args.mealStreak?.let { it.length >= minimum } == true
  }

  data class MealStreakLengthLowerOrEqualTo(
    private val maximum: Int,
  ) : MealReminderMessageCriterion() {
    override fun isSatisfied(
      args: MealReminderGenerationArguments
    ): Boolean {
      // Unlike the other streak criteria, a missing streak passes here: no streak counts as being
      // within the maximum.
      val mealStreak = args.mealStreak ?: return true
      return mealStreak.length <= maximum
    }
  }

  data class WeekStreakHigherOrEqualTo(
    val minLength: Int,
  ) : MealReminderMessageCriterion() {

    override fun isSatisfied(
      args: MealReminderGenerationArguments
    ): Boolean =
      args.weekStreak >= minLength
  }
}
