/*
 * Singleton property reference that reads the stepTarget sub-message from a GoalTargetProto
 * through the untyped get call.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object GoalTargetProtoStepTarget : PropertyReference1Impl(GoalTargetProto::class.java, "stepTarget", "getStepTarget()Lcom/solveren/contracts/android/tools/goals/GoalTargetProto\$StepTarget;", 0) {
    /**
     * The cast rejects any other receiver with a ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto).stepTarget
}
