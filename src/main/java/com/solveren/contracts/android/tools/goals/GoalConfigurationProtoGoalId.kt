/*
 * Reads goalId from a GoalConfigurationProto as a property reference. The getter descriptor gives
 * the value as a GoalIdEnumProto.Value.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object GoalConfigurationProtoGoalId : PropertyReference1Impl(
        GoalConfigurationProto::class.java,
        "goalId", "getGoalId()Lcom/solveren/contracts/android/tools/goals/GoalIdEnumProto\$Value;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto).goalId
}
