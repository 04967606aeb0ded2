/*
 * Builds a no-goal move state. The date and flags come from the constructor, while the steps task,
 * exercise tasks and workout plan arrive with each call and are placed into MoveState.NoGoal.
 */
package com.solveren.move.repo

import com.solveren.move.model.MoveState
import com.solveren.usermodel.data.baseline.features.premium.workoutplan.PremiumWorkoutPlan
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.StepsDayTask
import java.time.LocalDate

class NoGoalCombiner(
    private val forDate: LocalDate,
    private val shouldShowSlides: Boolean,
    private val isPremiumWorkoutPlanActive: Boolean,
    private val isToolEnabled: Boolean
) : suspend (StepsDayTask?, List<ExerciseDayTask>, PremiumWorkoutPlan?) -> MoveState.NoGoal {

    /**
     * A missing steps task stays null, and a null plan gives false for the last field.
     */
    override suspend fun invoke(
        st: StepsDayTask?, edt: List<ExerciseDayTask>, pwp: PremiumWorkoutPlan?
    ) = MoveState.NoGoal(
        forDate,
        st,
        shouldShowSlides,
        isPremiumWorkoutPlanActive,
        isToolEnabled,
        edt,
        // true only for a plan that is both active and eligible
        pwp?.run { active && eligible } ?: false
    )
}
