/*
 * Exposes Formula.operator as a singleton property reference. Its descriptor gives the value as an
 * Operator.Value, not an Operator wrapper.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object FormulaOperator : PropertyReference1Impl(
        GoalConfigurationProto.EvaluationCriteria.Formula::class.java,
        "operator", "getOperator()Lcom/solveren/contracts/android/tools/goals/GoalConfigurationProto\$EvaluationCriteria\$Operator\$Value;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.EvaluationCriteria.Formula).operator
}
