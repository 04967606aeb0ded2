/*
 * Reads targetByDefault, a GoalTargetProto, from a GoalConfigurationProto through a singleton
 * property reference.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

object GoalConfigurationProtoTargetByDefault : PropertyReference1Impl(
        GoalConfigurationProto::class.java,
        "targetByDefault", "getTargetByDefault()Lcom/solveren/contracts/android/tools/goals/GoalTargetProto;",
        0
    ) {
    /**
     * The cast throws for a null or differently typed receiver.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalConfigurationProto).targetByDefault
}
