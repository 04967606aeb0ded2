/*
 * Reads the String attribute of a Side.MeasurementValue as a property reference.
 * MeasurementValueType reads the same object's type.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object MeasurementValueAttribute : PropertyReference1Impl(
        GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue::class.java,
        "attribute", "getAttribute()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue).attribute
}
