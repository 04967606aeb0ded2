/*
 * Wraps Cadence.onDaysOfWeek as a singleton property reference, so it can be passed around
 * wherever a getter value is needed.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object CadenceOnDaysOfWeek : PropertyReference1Impl(
        GoalConfigurationProto.Schedule.Cadence::class.java,
        "onDaysOfWeek", "getOnDaysOfWeek()Lcom/solveren/contracts/android/tools/goals/GoalConfigurationProto\$Schedule\$Cadence\$OnDaysOfWeek;",
        0
    ) {
    /**
     * A null receiver, or one that is not a Cadence, makes the cast throw instead of returning
     * null.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.Schedule.Cadence).onDaysOfWeek
}
