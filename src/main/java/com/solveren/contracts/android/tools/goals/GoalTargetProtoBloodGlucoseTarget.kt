/*
 * Singleton property reference that reads the bloodGlucoseTarget sub-message from a
 * GoalTargetProto, matching the nested return type in its descriptor.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object GoalTargetProtoBloodGlucoseTarget : PropertyReference1Impl(GoalTargetProto::class.java, "bloodGlucoseTarget", "getBloodGlucoseTarget()Lcom/solveren/contracts/android/tools/goals/GoalTargetProto\$BloodGlucoseTarget;", 0) {
    /**
     * The cast rejects any other receiver with a ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto).bloodGlucoseTarget
}
