/*
 * Reads the String target of a Side through a singleton property reference.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object SideTarget : PropertyReference1Impl(
        GoalConfigurationProto.EvaluationCriteria.Side::class.java,
        "target", "getTarget()Ljava/lang/String;",
        0
    ) {
    /**
     * A receiver that is not a Side makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.EvaluationCriteria.Side).target
}
