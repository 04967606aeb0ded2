/*
 * Exposes Formula.leftSide as a singleton property reference. It is the counterpart of
 * FormulaRightSide, and both descriptors return a Side.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object FormulaLeftSide : PropertyReference1Impl(
        GoalConfigurationProto.EvaluationCriteria.Formula::class.java,
        "leftSide", "getLeftSide()Lcom/solveren/contracts/android/tools/goals/GoalConfigurationProto\$EvaluationCriteria\$Side;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.EvaluationCriteria.Formula).leftSide
}
