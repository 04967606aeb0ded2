package com.solveren.sustainabilityphase

import com.solveren.goal.WeightLossGoalService
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.program.ProgramRepo
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.system.Clock
import com.solveren.util.time.LocalDates
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class WeightGoalAchievedChecker @Inject constructor(
    private val actionRepo: ActionRepo,
    private val weightLossGoalService: WeightLossGoalService,
    private val programRepo: ProgramRepo,
    private val clock: Clock,
) {
    private suspend fun hasBeenEnrolledForSevenDays(): Boolean {
        val programDay7 = programDay7() ?: return false
        return clock.date >= programDay7
    }

    /**
     * @return null if there is no weight loss goal to compare to
     */
    private suspend fun targetWeightKg(): Double? {
        val weightLossGoal = weightLossGoalService.latestGoalForCurrentProgram()
        return weightLossGoal?.target?.get(Mass.Kilograms)
    }

    suspend fun hasAchievedWeightGoal(): Boolean {
        // make sure at least a week has passed since the user started their program
        if (!hasBeenEnrolledForSevenDays()) {
            return false
        }
        val targetWeightKg = targetWeightKg() ?: return false
        val weighIns = actionRepo.getLatestBlocking(
            WeighInAction::class.java,
            LocalDates.distantPast..LocalDates.distantFuture,
            NUM_DAYS_AT_GOAL_WEIGHT
        )
        // need at least two weigh-ins to switch to sustaining weight
        if (weighIns.size < NUM_DAYS_AT_GOAL_WEIGHT) {
            return false
        }
        // the latest weigh-in must be on or after program day 7
        val firstWeighInDate = weighIns.first().date
        // Cannot be null here unless the enrollment date vanished since
        // hasBeenEnrolledForSevenDays, which returned false when it was missing.
        val programDay7 = programDay7()!!
        if (firstWeighInDate < programDay7) {
            return false
        }
        // the latest two weigh-ins are at or below the goal weight, so the weight goal is
        // considered achieved
        val allWeightsAtOrBelowGoal = weighIns.none { weighIn ->
            weighIn.weightInKg > targetWeightKg + WeightGoalAchievedChecker.FLOATING_POINT_EPSILON
        }
        return allWeightsAtOrBelowGoal
    }

    suspend fun hasNewlyAchievedWeightGoal(): Boolean {
        // the goal is newly achieved when it is achieved now and either:
        // - the third latest weigh-in is above the goal, or
        // - the latest weigh-in is on or after program day 7 while the one before it is not, or
        // - there are only two weigh-ins, so the goal could not have been achieved before
        if (!hasAchievedWeightGoal()) {
            return false
        }
        val weightLossGoal = weightLossGoalService.latestGoalForCurrentProgram() ?: return false
        val targetWeightKg = weightLossGoal.target.get(Mass.Kilograms)
        val weighIns =
            actionRepo.getLatestBlocking(
                WeighInAction::class.java,
                LocalDates.distantPast..LocalDates.distantFuture,
                NUM_DAYS_AT_GOAL_WEIGHT + 1
            )
        if (weighIns.size < NUM_DAYS_AT_GOAL_WEIGHT + 1) {
            return true
        }
        // Destructuring a list throws when it has fewer elements than components; the size check
        // above guarantees three.
        val (weighInAfterSustain, sustainsThirdDay, sustainsFourthDay) = weighIns.take(3)
        if (sustainsFourthDay.weightInKg > targetWeightKg + FLOATING_POINT_EPSILON) {
            return true // third latest weigh-in is above the target
        }
        val programDay7 = programDay7()!!
        // Reached only when all three latest weigh-ins are at goal, so the goal is new only if day
        // 7 is what just made it count.
        val onlyLatestWeighInFromDay7 =
            weighInAfterSustain.date >= programDay7 &&
                    sustainsThirdDay.date < programDay7
        return onlyLatestWeighInFromDay7
    }

    /**
     * @return null if there is no program enrollment date
     */
    suspend fun programDay7(): LocalDate? {
        val localDate = programRepo.enrollmentDate().first()?.value ?: return null
        // The enrollment day counts as day 1, so day 7 is six days later; enrolling on a Monday
        // makes the following Sunday day 7.
        return localDate.plusDays(6L)
    }

    companion object {
        private const val FLOATING_POINT_EPSILON = .001
        private const val NUM_DAYS_AT_GOAL_WEIGHT = 2
    }
}
