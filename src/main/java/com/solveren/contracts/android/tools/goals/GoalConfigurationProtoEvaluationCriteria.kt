/*
 * Reads a GoalConfigurationProto's evaluationCriteria through a singleton property reference.
 * EvaluationCriteriaFormula and EvaluationCriteriaFrequency then read from that object.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object GoalConfigurationProtoEvaluationCriteria : PropertyReference1Impl(
        GoalConfigurationProto::class.java,
        "evaluationCriteria", "getEvaluationCriteria()Lcom/solveren/contracts/android/tools/goals/GoalConfigurationProto\$EvaluationCriteria;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto).evaluationCriteria
}
