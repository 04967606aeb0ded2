/*
 * Singleton property reference that reads the waterTarget sub-message from a GoalTargetProto
 * through the untyped get call.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object GoalTargetProtoWaterTarget : PropertyReference1Impl(GoalTargetProto::class.java, "waterTarget", "getWaterTarget()Lcom/solveren/contracts/android/tools/goals/GoalTargetProto\$WaterTarget;", 0) {
    /**
     * The cast rejects any other receiver with a ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto).waterTarget
}
