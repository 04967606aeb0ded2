/*
 * Reads Frequency.outOfLast through a property reference. The getter returns a primitive int,
 * which get boxes because its return type is Any?.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object FrequencyOutOfLast : PropertyReference1Impl(
        GoalConfigurationProto.EvaluationCriteria.Frequency::class.java,
        "outOfLast", "getOutOfLast()I",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.EvaluationCriteria.Frequency).outOfLast
}
