/*
 * Chooses which feedback to show for a medication intake on a given date, using weigh-ins and
 * medication actions read from DataStore. getIntakeFeedback tries getWeightLossFeedback first and
 * falls back to streak, total count or plain fallback only when it returns null. Weight-loss
 * checks depend on dates saved under KEY_WEIGHT_FEEDBACK_DATES, which only
 * markWeightFeedbackAppearanceForDate writes. Without that call the four-day gap and the baseline
 * minimum never move forward.
 */
package com.solveren.service

import android.content.Context

import com.solveren.android.datastore.DataStore
import com.solveren.android.program.ProgramSettings
import com.solveren.shared.datastore.actions.MedicationAction
import com.solveren.shared.datastore.actions.WeighInAction
import com.lorbebex.common.android.utils.PreferenceFileHelper
import com.lorbebex.common.unitConversion.WeightConversionUtils
import com.lorbebex.common.unitConversion.WeightUnitType

import org.threeten.bp.LocalDate

/**
 * This service knows how to handle all the statistics for the feedback
 * and to decide what to show next.
 */
class MedicationFeedbackService(
    val context: Context
) {

    companion object {
        /**
         * Kilograms in one pound; getWeightLossFeedback uses it as the smallest drop in kg that
         * counts as weight loss.
         */
        const val LB_IN_KG = 0.45359236F
        /**
         * Dates are stored as LocalDate.toString() strings and read back with LocalDate.parse, so
         * both sides must keep that format.
         */
        const val KEY_WEIGHT_FEEDBACK_DATES = "weight_feedback_dates"
        const val PREF_FILE_NAME = "medicationFeedback"
    }

    private val preferenceFileHelper = PreferenceFileHelper(context, PREF_FILE_NAME)

    /**
     * Returned by getIntakeFeedback; only WeightLoss carries a value in pounds, the others carry
     * day or action counts.
     */
    @Suppress("unused")
    sealed class IntakeFeedback {
        /**
         * This feedback will be shown if the user has reached a new weight low
         */
        data class WeightLoss(val differenceInLb: Float) : IntakeFeedback()

        /**
         * This feedback shows up if no new weight is available and the streak was kept
         */
        data class Streak(val numberOfDays: Int) : IntakeFeedback()

        /**
         * This feedback shows up after five medications logged, it serves as a fallback,
         * when streak is dropped, or no new weight is logged
         */
        data class TotalCount(val totalCount: Int) : IntakeFeedback()

        /**
         * This feedback is shown when no other feedback applies
         */
        data class Fallback(val streakSize: Int) : IntakeFeedback()
    }

    /**
     * Sorting before findLast makes the result the latest-dated weigh-in, skipping ones logged in
     * the signup flow.
     */
    private fun getLastWeightUntilDate(date: LocalDate): WeighInAction? {
        return DataStore.getInstance(context).actions().query()
            .byType(WeighInAction::class.java)
            .byDateRange(null, date)
            .fetchAll<WeighInAction>()
            .sortedBy { it.date }
            .findLast { !it.isLoggedInSignupFlow }
    }

    /**
     * The comparison is strict, so a weigh-in on the upgrade day itself is never the first one.
     */
    private fun getFirstWeightAfterTheProgramStarted(): WeighInAction? {
        val dayOfProgramUpgrade = ProgramSettings(context).dayOfProgramUpgrade ?: return null

        return DataStore.getInstance(context).actions().query()
            .byType(WeighInAction::class.java)
            .fetchAll<WeighInAction>()
            .filter {
                !it.isLoggedInSignupFlow && it.date > dayOfProgramUpgrade
            }
            .sortedBy { it.date }
            .firstOrNull()
    }

    /**
     * A null date means no earlier feedback exists: the earliest post-upgrade weigh-in is
     * returned. Otherwise the lowest weight up to that date is returned. Sorting only matters for
     * firstOrNull.
     */
    private fun getMinWeightAfterProgramStartedBeforeDateOrFirst(date: LocalDate?): WeighInAction? {
        val dayOfProgramUpgrade = ProgramSettings(context).dayOfProgramUpgrade ?: return null
        val filteredWeighInActions = DataStore.getInstance(context).actions().query()
            .byType(WeighInAction::class.java)
            .byDateRange(null, date)
            .fetchAll<WeighInAction>()
            .filter {
                !it.isLoggedInSignupFlow && it.date > dayOfProgramUpgrade
            }
            .sortedBy { it.date }

        return if (date == null) {
            filteredWeighInActions.firstOrNull()
        } else {
            filteredWeighInActions.minByOrNull { it.weightInKg }
        }
    }

    /**
     * Example: stored dates 1, 5 and 9 March with date 9 March sort to 9, 5, 1. Dropping 9 returns
     * 5 March. An empty set gives null.
     */
    private fun getLastWeightFeedbackAppearanceDateBeforeDate(date: LocalDate): LocalDate? {
        val feedbackDates = preferenceFileHelper.getStringSet(KEY_WEIGHT_FEEDBACK_DATES, emptySet())
            .map { LocalDate.parse(it) }
            .sortedDescending()

        // Newest stored date that lies strictly before the given date
        return feedbackDates
            .dropWhile { it >= date }
            .firstOrNull()
    }

    /**
     * Gating and reported amount use different baselines. Say the minimum since the last feedback
     * is 80.0 kg, the first post-upgrade weight is 82.0 kg and the latest is 79.5 kg. The 0.5 kg
     * drop passes the 0.4536 threshold, and the result reports 2.5 kg, about 5.5 lb.
     */
    private fun getWeightLossFeedback(date: LocalDate): IntakeFeedback.WeightLoss? {
        val lastWeightFeedbackAppearanceDateBeforeDate =
            getLastWeightFeedbackAppearanceDateBeforeDate(date)
        val minWeightAfterProgramStartedBeforeDateOrFirstDate =
            getMinWeightAfterProgramStartedBeforeDateOrFirst(lastWeightFeedbackAppearanceDateBeforeDate)
        val lastWeightUntilDate = getLastWeightUntilDate(date)

        val firstWeightAfterProgramStarted = getFirstWeightAfterTheProgramStarted()
        // Both program-based lookups return null when no upgrade day is set, so no weight-loss
        // feedback appears before the program upgrade.
        if (minWeightAfterProgramStartedBeforeDateOrFirstDate == null) {
            return null
        }

        if (lastWeightUntilDate == null) {
            return null
        }

        if (firstWeightAfterProgramStarted == null) {
            return null
        }

        val lastWeightFeedbackDifference =
            minWeightAfterProgramStartedBeforeDateOrFirstDate.weightInKg - lastWeightUntilDate.weightInKg
        val personalBestDifference =
            firstWeightAfterProgramStarted.weightInKg - lastWeightUntilDate.weightInKg

        // Skip if the last feedback was shown within the last 4 days
        lastWeightFeedbackAppearanceDateBeforeDate?.plusDays(4)?.let { threshold ->
            if (!threshold.isBefore(date)) {
                // With last feedback on 1 March the threshold is 5 March, so dates up to 5 March
                // stop here and 6 March onward continue.
                return null
            }
        }

        return if (lastWeightFeedbackDifference >= LB_IN_KG) {
            IntakeFeedback.WeightLoss(WeightConversionUtils.convertFromKg(personalBestDifference, WeightUnitType.POUNDS).weight)
        } else {
            null
        }
    }

    /**
     * Counts consecutive days ending exactly at date, or 0 if nothing is logged on date. Example:
     * days 10, 9, 8, 6 with date 10 give pairs (10,9), (9,8), (8,6). Two pairs are kept, so the
     * result is 3. distinct makes several doses on one day count once.
     */
    fun calculateStreakSize(date: LocalDate): Int {
        val distinctSortedMedicationActionDates = DataStore.getInstance(context).actions().query()
            .byType(MedicationAction::class.java)
            .byDateRange(null, date)
            .fetchAll<MedicationAction>()
            .map { it.date }
            .distinct()
            .sortedDescending()

        return if (distinctSortedMedicationActionDates.firstOrNull() == date) {
            distinctSortedMedicationActionDates
                .zipWithNext()
                .takeWhile { it.second.plusDays(1) == it.first }
                .size + 1
        } else {
            0
        }
    }

    /**
     * Counts actions, not days, so two doses on one day add 2.
     */
    fun getMedicationActionCountUntilDate(date: LocalDate): Int {
        return DataStore.getInstance(context).actions().query()
            .byType(MedicationAction::class.java)
            .byDateRange(null, date)
            .fetchAll<MedicationAction>().size
    }

    /**
     * A streak of 3 or more wins over the total. Example: streak 2 with total 7 gives
     * TotalCount(7), and streak 0 with total 2 gives Fallback(0).
     */
    fun getIntakeFeedback(date: LocalDate): IntakeFeedback {
        return getWeightLossFeedback(date) ?: let {
            val streakSize = calculateStreakSize(date)
            val totalCount = getMedicationActionCountUntilDate(date)
            when {
                streakSize >= 3 -> IntakeFeedback.Streak(streakSize)
                totalCount >= 5 -> IntakeFeedback.TotalCount(totalCount)
                else -> IntakeFeedback.Fallback(streakSize)
            }
        }
    }

    /**
     * Adds to the stored set, so marking the same date twice keeps a single entry.
     */
    fun markWeightFeedbackAppearanceForDate(date: LocalDate) {
        preferenceFileHelper.setStringSet(
            KEY_WEIGHT_FEEDBACK_DATES,
            preferenceFileHelper.getStringSet(KEY_WEIGHT_FEEDBACK_DATES, emptySet())
                .plus(date.toString())
        )
    }
}
