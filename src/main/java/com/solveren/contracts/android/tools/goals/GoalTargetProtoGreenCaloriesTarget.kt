/*
 * Singleton property reference that reads the greenCaloriesTarget sub-message from a
 * GoalTargetProto through the untyped get call.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object GoalTargetProtoGreenCaloriesTarget : PropertyReference1Impl(GoalTargetProto::class.java, "greenCaloriesTarget", "getGreenCaloriesTarget()Lcom/solveren/contracts/android/tools/goals/GoalTargetProto\$GreenCaloriesTarget;", 0) {
    /**
     * The cast rejects any other receiver with a ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto).greenCaloriesTarget
}
