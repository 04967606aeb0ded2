/*
 * Reads Frequency.requireAtLeast through a singleton property reference. The int result is boxed
 * when get returns it.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object FrequencyRequireAtLeast : PropertyReference1Impl(
        GoalConfigurationProto.EvaluationCriteria.Frequency::class.java,
        "requireAtLeast", "getRequireAtLeast()I",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.EvaluationCriteria.Frequency).requireAtLeast
}
