/*
 * Bundles weight-day tasks, an optional weight-loss goal and start date, the mass unit and today's
 * date into one value.
 */
package com.solveren.weightgraph

import com.solveren.goal.Goal
import com.solveren.goal.WeightLossStartDate
import com.solveren.measurement.Mass
import com.solveren.usertasks.WeightDayTask
import java.time.LocalDate

/**
 * Goal and startDate may be null, so readers must handle their absence.
 */
data class WeightLossData(
    val tasks: List<WeightDayTask>,
    val goal: Goal.WeightLoss?,
    val unitType: Mass,
    val today: LocalDate,
    val startDate: WeightLossStartDate?,
    val canEstimateGoalAchieveDate: Boolean
)
