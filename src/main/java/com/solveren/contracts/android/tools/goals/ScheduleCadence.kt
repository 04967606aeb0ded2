/*
 * Reads cadence from a Schedule as a property reference. The result is the Cadence that
 * CadenceOnDaysOfWeek reads from.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object ScheduleCadence : PropertyReference1Impl(
        GoalConfigurationProto.Schedule::class.java,
        "cadence", "getCadence()Lcom/solveren/contracts/android/tools/goals/GoalConfigurationProto\$Schedule\$Cadence;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto.Schedule).cadence
}
