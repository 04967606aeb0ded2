/*
 * Exposes Formula.rightSide as a singleton property reference. Like FormulaLeftSide, its getter
 * descriptor returns a Side.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object FormulaRightSide : PropertyReference1Impl(
        GoalConfigurationProto.EvaluationCriteria.Formula::class.java,
        "rightSide", "getRightSide()Lcom/solveren/contracts/android/tools/goals/GoalConfigurationProto\$EvaluationCriteria\$Side;",
        0
    ) {
    /**
     * A receiver of the wrong type fails at the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.EvaluationCriteria.Formula).rightSide
}
