/*
 * Singleton property reference that reads the outOfRangeBloodGlucoseTarget sub-message from a
 * GoalTargetProto, with a nested-class return type in its descriptor.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object GoalTargetProtoOutOfRangeBloodGlucoseTarget : PropertyReference1Impl(GoalTargetProto::class.java, "outOfRangeBloodGlucoseTarget", "getOutOfRangeBloodGlucoseTarget()Lcom/solveren/contracts/android/tools/goals/GoalTargetProto\$OutOfRangeBloodGlucoseTarget;", 0) {
    /**
     * The cast rejects any other receiver with a ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto).outOfRangeBloodGlucoseTarget
}
