/*
 * Reads measurement from a Side as a property reference. It returns the MeasurementValue that
 * MeasurementValueAttribute and MeasurementValueType read from.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object SideMeasurement : PropertyReference1Impl(
        GoalConfigurationProto.EvaluationCriteria.Side::class.java,
        "measurement", "getMeasurement()Lcom/solveren/contracts/android/tools/goals/GoalConfigurationProto\$EvaluationCriteria\$Side\$MeasurementValue;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.EvaluationCriteria.Side).measurement
}
