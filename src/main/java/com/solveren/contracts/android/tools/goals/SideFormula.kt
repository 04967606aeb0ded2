/*
 * Reads formula from a Side. The result is again a Formula, whose leftSide and rightSide are
 * Sides, so formulas can nest.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object SideFormula : PropertyReference1Impl(
        GoalConfigurationProto.EvaluationCriteria.Side::class.java,
        "formula", "getFormula()Lcom/solveren/contracts/android/tools/goals/GoalConfigurationProto\$EvaluationCriteria\$Formula;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.EvaluationCriteria.Side).formula
}
