/*
 * Reads scheduleByDefault, a Schedule, from a GoalConfigurationProto. ScheduleCadence,
 * ScheduleDuration and SchedulePeriod can then read inside that Schedule.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object GoalConfigurationProtoScheduleByDefault : PropertyReference1Impl(
        GoalConfigurationProto::class.java,
        "scheduleByDefault", "getScheduleByDefault()Lcom/solveren/contracts/android/tools/goals/GoalConfigurationProto\$Schedule;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto).scheduleByDefault
}
