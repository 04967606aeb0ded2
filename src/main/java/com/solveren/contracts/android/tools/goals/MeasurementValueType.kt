/*
 * Reads type from a Side.MeasurementValue as a property reference. The descriptor gives the value
 * as a MeasurementTypeProto.Id from the measurements package.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object MeasurementValueType : PropertyReference1Impl(
        GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue::class.java,
        "type", "getType()Lcom/solveren/contracts/android/tools/measurements/MeasurementTypeProto\$Id;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.EvaluationCriteria.Side.MeasurementValue).type
}
