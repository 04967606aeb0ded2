/*
 * Exposes Frequency.aggregatedBy as a property reference. The descriptor shows the value is a
 * DatapointAggregationProto Grouping from the measurements package.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object FrequencyAggregatedBy : PropertyReference1Impl(
        GoalConfigurationProto.EvaluationCriteria.Frequency::class.java,
        "aggregatedBy", "getAggregatedBy()Lcom/solveren/contracts/android/tools/measurements/DatapointAggregationProto\$Grouping;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.EvaluationCriteria.Frequency).aggregatedBy
}
