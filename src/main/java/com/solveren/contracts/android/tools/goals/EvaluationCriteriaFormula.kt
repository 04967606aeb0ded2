/*
 * Exposes EvaluationCriteria.formula as a singleton property reference. The JVM descriptor given
 * to the base class names the getter it mirrors.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object EvaluationCriteriaFormula : PropertyReference1Impl(
        GoalConfigurationProto.EvaluationCriteria::class.java,
        "formula", "getFormula()Lcom/solveren/contracts/android/tools/goals/GoalConfigurationProto\$EvaluationCriteria\$Formula;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.EvaluationCriteria).formula
}
