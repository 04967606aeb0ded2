/*
 * Reads constantValue from a Side through a property reference. Unlike the int getters on
 * Frequency, its descriptor returns a boxed java.lang.Integer.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object SideConstantValue : PropertyReference1Impl(
        GoalConfigurationProto.EvaluationCriteria.Side::class.java,
        "constantValue", "getConstantValue()Ljava/lang/Integer;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.EvaluationCriteria.Side).constantValue
}
