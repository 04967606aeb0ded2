/*
 * Produces a relative-day label such as today, yesterday or a count of days ago for the most
 * recent weight date. invoke first looks for the latest weigh-in action and, only if there is
 * none, uses the weight-loss goal's important event date. It then converts that date to a Calendar
 * and hands it to inDays to pick a string resource. Each lookup reads only the first value its
 * flow emits. invoke returns null when neither date exists.
 */
package com.solveren.bodyscan.data

import com.solveren.android.R
import com.solveren.common.utils.DateUtils
import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalDataRepo
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.repository.curriculum.latestActionFlow
import com.solveren.res.domain.StringValue
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.system.Clock
import com.solveren.util.asCalendar
import com.solveren.util.time.LocalDates
import java.time.LocalDate
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class GetLastWeighInRelativeDaysImpl @Inject constructor(
    private val clock: Clock,
    private val actionRepo: ActionRepo,
    private val userGoalDataRepo: UserGoalDataRepo,
) : GetLastWeighInRelativeDays {

    private suspend fun dateOfLastWeighIn(): LocalDate? {
        // The weigh-in search spans every date, while the goal search below stops at the clock's
        // current date.
        return actionRepo.latestActionFlow(WeighInAction::class.java, LocalDates.distantPast..LocalDates.distantFuture)
            .map { it?.date }
            .firstOrNull()
    }

    private suspend fun dateOfLastWeightGoal() : LocalDate? {
        // The nullable cast yields null when no goal data is stored, and the chain is also null
        // when that goal has no important event.
        return userGoalDataRepo.userGoalStateData(UserGoalData.WeightLoss::class, LocalDates.distantPast..clock.date)
            .map { (it?.data as UserGoalData.WeightLoss?)?.importantEvent?.date }
            .firstOrNull()
    }

    // Falls back to the weight goal's important event date when there is no weigh-in.
    private suspend fun getLastWeightDate() : LocalDate? {
        return dateOfLastWeighIn() ?: dateOfLastWeightGoal()
    }

    private fun inDays(calendar: Calendar): StringValue =
        when {
            // Today and yesterday are checked first, so the plural branch only handles other
            // dates.
            DateUtils.isToday(calendar, clock) -> StringValue.of(R.string.day_name_today_lowercase)
            DateUtils.isYesterday(calendar, clock) -> StringValue.of(R.string.day_name_yesterday_lowercase)
            else -> {
                // The difference is measured against the clock's current date, not the system
                // date.
                val dayDifference = DateUtils.getDayDifference(calendar, clock.date.asCalendar())
                StringValue.of(R.plurals.time_relative_days_ago, dayDifference, dayDifference)
            }
        }

    override suspend fun invoke(): StringValue? {
        return getLastWeightDate()
            ?.asCalendar()
            ?.let { inDays(it) }
    }

}
