/*
 * Singleton property reference that reads the caloriesTarget sub-message from a GoalTargetProto
 * through the untyped get call.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object GoalTargetProtoCaloriesTarget : PropertyReference1Impl(GoalTargetProto::class.java, "caloriesTarget", "getCaloriesTarget()Lcom/solveren/contracts/android/tools/goals/GoalTargetProto\$CaloriesTarget;", 0) {
    /**
     * The cast rejects any other receiver with a ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto).caloriesTarget
}
