/*
 * Reads a Schedule's period, a PeriodProto from the lib.time package, through a singleton property
 * reference.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object SchedulePeriod : PropertyReference1Impl(
        GoalConfigurationProto.Schedule::class.java,
        "period", "getPeriod()Lcom/solveren/contracts/android/lib/time/PeriodProto;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.Schedule).period
}
