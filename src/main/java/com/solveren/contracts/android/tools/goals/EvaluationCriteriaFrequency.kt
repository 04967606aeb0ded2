/*
 * Reads frequency from an EvaluationCriteria through a reusable singleton property reference.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object EvaluationCriteriaFrequency : PropertyReference1Impl(
        GoalConfigurationProto.EvaluationCriteria::class.java,
        "frequency", "getFrequency()Lcom/solveren/contracts/android/tools/goals/GoalConfigurationProto\$EvaluationCriteria\$Frequency;",
        0
    ) {
    /**
     * The receiver is cast, not checked, so any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.EvaluationCriteria).frequency
}
