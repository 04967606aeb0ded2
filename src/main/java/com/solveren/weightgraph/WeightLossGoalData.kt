/*
 * Groups the optional weight-loss goal, start date and initial target date.
 */
package com.solveren.weightgraph

import com.solveren.goal.Goal
import com.solveren.goal.WeightLossStartDate
import com.solveren.goal.WeightLossTargetDate

/**
 * Every field is nullable, and internal keeps this type inside its module.
 */
internal data class WeightLossGoalData(
    val goal: Goal.WeightLoss?,
    val startDate: WeightLossStartDate?,
    val initialTargetDate: WeightLossTargetDate?,
)
