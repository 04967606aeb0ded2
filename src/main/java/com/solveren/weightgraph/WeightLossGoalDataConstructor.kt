/*
 * Exposes the WeightLossGoalData constructor as a suspend function value, for callers that expect
 * a suspending factory.
 */
package com.solveren.weightgraph

import com.solveren.goal.Goal
import com.solveren.goal.WeightLossStartDate
import com.solveren.goal.WeightLossTargetDate

internal val weightLossGoalDataConstructor: suspend (Goal.WeightLoss, WeightLossStartDate?, WeightLossTargetDate?) -> WeightLossGoalData =
    { weightLossGoal, startDate, targetDate ->
        WeightLossGoalData(weightLossGoal, startDate, targetDate)
    }
