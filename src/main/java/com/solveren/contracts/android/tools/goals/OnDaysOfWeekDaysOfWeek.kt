/*
 * Reads daysOfWeek from a Cadence.OnDaysOfWeek, the value that CadenceOnDaysOfWeek returns. The
 * descriptor types it only as a java.util.List.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object OnDaysOfWeekDaysOfWeek : PropertyReference1Impl(
        GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek::class.java,
        "daysOfWeek", "getDaysOfWeek()Ljava/util/List;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.Schedule.Cadence.OnDaysOfWeek).daysOfWeek
}
